/*
 * Holds an a_2 and calls its H() when a() runs.
 */
package com.flurry.android.a.a;

import com.flurry.sdk.in;

class n extends in {
    final a_2 a;

    n(a_2 owner) {
        this.a = owner;
    }

    @Override
    public void a() {
        this.a.H();
    }
}
