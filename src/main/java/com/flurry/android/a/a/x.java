/*
 * When a() runs, converts the event's c.b() to a string and passes it to the sink's d method; a
 * null from b() throws there.
 */
package com.flurry.android.a.a;

import com.flurry.sdk.adp;
import com.flurry.sdk.in;

class x extends in {
    final a_2 c;
    final com.flurry.android.b a;
    final adp b;

    x(a_2 owner, com.flurry.android.b sink, adp event) {
        this.c = owner;
        this.a = sink;
        this.b = event;
    }

    @Override
    public void a() {
        this.a.d(this.b.c.b().toString());
    }
}
