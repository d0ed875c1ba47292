/*
 * On a(), passes the text and list to owner.g.a. The list is kept by reference, not copied, so
 * later edits to it are seen.
 */
package com.flurry.android.a.a;

import com.flurry.sdk.in;

import java.util.List;

class v extends in {
    final a_2 c;
    final String a;
    final List b;

    v(a_2 owner, String text, List items) {
        this.c = owner;
        this.a = text;
        this.b = items;
    }

    @Override
    public void a() {
        this.c.g.a(this.a, this.b);
    }
}
