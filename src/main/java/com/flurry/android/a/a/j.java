/*
 * On a(), calls a() on whatever the owner's R field holds at that moment.
 */
package com.flurry.android.a.a;

import com.flurry.sdk.in;

class j extends in {
    final a_2 a;

    j(a_2 owner) {
        this.a = owner;
    }

    @Override
    public void a() {
        this.a.R.a();
    }
}
