/*
 * Builds b records, the element type that aa and g hold as List<b>. Slot 0 is an int and slot 1 a
 * ByteBuffer, each flagged in c() when set.
 */
package com.flurry.android.a.a.a.a.a;

import com.flurry.sdk.iz;
import com.flurry.sdk.oa;

import java.nio.ByteBuffer;

public class d extends oa<b> {
    private int a;
    private ByteBuffer b_4;

    d() {
        super(b.a);
    }

    public d a(int value) {
        a(b()[0], Integer.valueOf(value));
        this.a = value;
        c()[0] = true;
        return this;
    }

    /**
     * The buffer reference itself is stored and later put into the record, so changes to its
     * contents or position show up in the built b.
     */
    public d a(ByteBuffer value) {
        a(b()[1], value);
        this.b_4 = value;
        c()[1] = true;
        return this;
    }

    public b a() {
        try {
            b record = new b();
            record.b = c()[0] ? this.a : ((Integer) a(b()[0])).intValue();
            record.c = c()[1] ? this.b_4 : (ByteBuffer) a(b()[1]);
            return record;
        } catch (Exception e) {
            throw new iz(e);
        }
    }
}
