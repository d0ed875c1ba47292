package com.flurry.android.a.a;

import com.flurry.sdk.in;

class r extends in {
    final a_2 c;
    final com.flurry.android.b a;
    final String b;

    r(a_2 owner, com.flurry.android.b sink, String text) {
        this.c = owner;
        this.a = sink;
        this.b = text;
    }

    @Override
    public void a() {
        this.a.a(this.b);
    }
}
