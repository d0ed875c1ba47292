/*
 * On a(), turns the event's c.b() into a string once, looks it up through owner.Q.d, and hands
 * both to owner.g.b.
 */
package com.flurry.android.a.a;

import com.flurry.sdk.adp;
import com.flurry.sdk.in;

class d extends in {
    final a_2 b;
    final adp a;

    d(a_2 owner, adp event) {
        this.b = owner;
        this.a = event;
    }

    @Override
    public void a() {
        String eventToString = this.a.c.b().toString();
        this.b.g.b(eventToString, this.b.Q.d(eventToString));
    }
}
