/*
 * When a() runs, it converts the event's c.b() to a string at that moment and passes it to the
 * sink's f method.
 */
package com.flurry.android.a.a;

import com.flurry.sdk.adp;
import com.flurry.sdk.in;

class c extends in {
    final a_2 c;
    final com.flurry.android.b a;
    final adp b;

    c(a_2 owner, com.flurry.android.b sink, adp event) {
        this.c = owner;
        this.a = sink;
        this.b = event;
    }

    @Override
    public void a() {
        this.a.f(this.b.c.b().toString());
    }
}
