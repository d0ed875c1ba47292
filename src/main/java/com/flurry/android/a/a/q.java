/*
 * Holds an a_2 and calls its K() when a() runs.
 */
package com.flurry.android.a.a;

import com.flurry.sdk.in;

class q extends in {
    final a_2 a;

    q(a_2 owner) {
        this.a = owner;
    }

    @Override
    public void a() {
        this.a.K();
    }
}
