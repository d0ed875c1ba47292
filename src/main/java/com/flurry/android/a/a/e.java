/*
 * Holds an a_2 and, when a() runs, calls its F() method.
 */
package com.flurry.android.a.a;

import com.flurry.sdk.in;

class e extends in {
    final a_2 a;

    e(a_2 owner) {
        this.a = owner;
    }

    @Override
    public void a() {
        this.a.F();
    }
}
