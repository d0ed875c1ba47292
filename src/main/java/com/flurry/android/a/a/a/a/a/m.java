/*
 * Builds k records from four int slots, a float slot and a v value. Each setter passes its value
 * to the inherited a(field, value), stores it, flags its slot in c() and returns this. a() copies
 * each flagged value, or the inherited a(field) value for unset slots, into a new k and wraps any
 * failure in iz.
 */
package com.flurry.android.a.a.a.a.a;

import com.flurry.sdk.iz;
import com.flurry.sdk.oa;

public class m extends oa<k> {
    private int a;
    private int b;
    private int c;
    private int d;
    private float e;
    private v f;

    m() {
        super(k.a);
    }

    /**
     * a, b, c and d take the ints for slots 0 to 3 in that order, so c(7) fills slot 2 and ends up
     * in record.d.
     */
    public m a(int value) {
        a(b()[0], Integer.valueOf(value));
        this.a = value;
        c()[0] = true;
        return this;
    }

    public m b(int value) {
        a(b()[1], Integer.valueOf(value));
        this.b = value;
        c()[1] = true;
        return this;
    }

    public m c(int value) {
        a(b()[2], Integer.valueOf(value));
        this.c = value;
        c()[2] = true;
        return this;
    }

    public m d(int value) {
        a(b()[3], Integer.valueOf(value));
        this.d = value;
        c()[3] = true;
        return this;
    }

    public m a(float value) {
        a(b()[4], Float.valueOf(value));
        this.e = value;
        c()[4] = true;
        return this;
    }

    public m a(v value) {
        a(b()[5], value);
        this.f = value;
        c()[5] = true;
        return this;
    }

    public k a() {
        try {
            k record = new k();
            record.b = c()[0] ? this.a : ((Integer) a(b()[0])).intValue();
            record.c = c()[1] ? this.b : ((Integer) a(b()[1])).intValue();
            record.d = c()[2] ? this.c : ((Integer) a(b()[2])).intValue();
            record.e = c()[3] ? this.d : ((Integer) a(b()[3])).intValue();
            record.f = c()[4] ? this.e : ((Float) a(b()[4])).floatValue();
            record.g = c()[5] ? this.f : (v) a(b()[5]);
            return record;
        } catch (Exception e) {
            throw new iz(e);
        }
    }
}
