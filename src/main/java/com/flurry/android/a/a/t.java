/*
 * Holds an a_2 and calls its ab() when a() runs.
 */
package com.flurry.android.a.a;

import com.flurry.sdk.in;

class t extends in {
    final a_2 a;

    t(a_2 owner) {
        this.a = owner;
    }

    @Override
    public void a() {
        this.a.ab();
    }
}
