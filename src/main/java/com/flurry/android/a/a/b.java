/*
 * Holds an a_2 and, when its a() runs, calls that owner's ad().
 */
package com.flurry.android.a.a;

import com.flurry.sdk.in;

class b extends in {
    final a_2 a;

    b(a_2 owner) {
        this.a = owner;
    }

    @Override
    public void a() {
        this.a.ad();
    }
}
