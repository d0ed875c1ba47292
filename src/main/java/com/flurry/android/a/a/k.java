/*
 * Holds an a_2 and calls its G() when a() runs.
 */
package com.flurry.android.a.a;

import com.flurry.sdk.in;

class k extends in {
    final a_2 a;

    k(a_2 owner) {
        this.a = owner;
    }

    @Override
    public void a() {
        this.a.G();
    }
}
