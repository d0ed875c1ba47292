/*
 * Keeps a sink and text fixed at construction; a() passes the text to the sink's h method.
 */
package com.flurry.android.a.a;

import com.flurry.sdk.in;

class m extends in {
    final a_2 c;
    final com.flurry.android.b a;
    final String b;

    m(a_2 owner, com.flurry.android.b sink, String text) {
        this.c = owner;
        this.a = sink;
        this.b = text;
    }

    @Override
    public void a() {
        this.a.h(this.b);
    }
}
