/*
 * Builds s records from two float slots: a(float) fills slot 0 (record.b) and b(float) fills slot
 * 1 (record.c). a() falls back to the inherited a(field) value for any slot not set and wraps
 * failures in iz.
 */
package com.flurry.android.a.a.a.a.a;

import com.flurry.sdk.iz;
import com.flurry.sdk.oa;

public class u extends oa<s> {
    private float a;
    private float b;

    u() {
        super(s.a);
    }

    public u a(float value) {
        a(b()[0], Float.valueOf(value));
        this.a = value;
        c()[0] = true;
        return this;
    }

    public u b(float value) {
        a(b()[1], Float.valueOf(value));
        this.b = value;
        c()[1] = true;
        return this;
    }

    public s a() {
        try {
            s record = new s();
            record.b = c()[0] ? this.a : ((Float) a(b()[0])).floatValue();
            record.c = c()[1] ? this.b : ((Float) a(b()[1])).floatValue();
            return record;
        } catch (Exception e) {
            throw new iz(e);
        }
    }
}
