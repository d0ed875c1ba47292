/*
 * Keeps an owner and an Android Context, and on a() passes that context to owner.Q.a.
 */
package com.flurry.android.a.a;

import android.content.Context;

import com.flurry.sdk.in;

class l extends in {
    final a_2 b;
    final Context a;

    l(a_2 owner, Context context) {
        this.b = owner;
        this.a = context;
    }

    @Override
    public void a() {
        this.b.Q.a(this.a);
    }
}
