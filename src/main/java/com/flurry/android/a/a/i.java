/*
 * On a(), passes the stored text and the result of owner.Q.d for that text to owner.g.b.
 */
package com.flurry.android.a.a;

import com.flurry.sdk.in;

class i extends in {
    final a_2 b;
    final String a;

    i(a_2 owner, String text) {
        this.b = owner;
        this.a = text;
    }

    @Override
    public void a() {
        this.b.g.b(this.a, this.b.Q.d(this.a));
    }
}
