/*
 * Holds an a_2 and calls its E() when a() runs.
 */
package com.flurry.android.a.a;

import com.flurry.sdk.in;

class p extends in {
    final a_2 a;

    p(a_2 owner) {
        this.a = owner;
    }

    @Override
    public void a() {
        this.a.E();
    }
}
