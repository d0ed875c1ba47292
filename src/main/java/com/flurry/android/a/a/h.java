/*
 * On a(), builds the event's c.b() string once, so owner.Q.d and owner.g.b both receive the same
 * text.
 */
package com.flurry.android.a.a;

import com.flurry.sdk.adp;
import com.flurry.sdk.in;

class h extends in {
    final a_2 b;
    final adp a;

    h(a_2 owner, adp event) {
        this.b = owner;
        this.a = event;
    }

    @Override
    public void a() {
        String eventToString = this.a.c.b().toString();
        this.b.g.b(eventToString, this.b.Q.d(eventToString));
    }
}
