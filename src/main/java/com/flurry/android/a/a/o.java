/*
 * Holds an a_2 and calls its ac() when a() runs.
 */
package com.flurry.android.a.a;

import com.flurry.sdk.in;

class o extends in {
    final a_2 a;

    o(a_2 owner) {
        this.a = owner;
    }

    @Override
    public void a() {
        this.a.ac();
    }
}
