/*
 * Holds an a_2 and calls its L() when a() runs.
 */
package com.flurry.android.a.a;

import com.flurry.sdk.in;

class w extends in {
    final a_2 a;

    w(a_2 owner) {
        this.a = owner;
    }

    @Override
    public void a() {
        this.a.L();
    }
}
