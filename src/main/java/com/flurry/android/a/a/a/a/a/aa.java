/*
 * Builds y records one field at a time. Each setter passes its value to the inherited a(field,
 * value), stores it, raises that slot's flag in c(), and returns this so calls can chain. a() then
 * fills a new y from all six slots. It uses the stored value where the flag is set and the
 * inherited a(field) value otherwise. Slot i must use the same index in the setter and in a(), or
 * values land in the wrong record field.
 */
package com.flurry.android.a.a.a.a.a;

import com.flurry.sdk.iz;
import com.flurry.sdk.oa;

import java.util.List;

public class aa extends oa<y> {
    private CharSequence a;
    private List<b> b;
    private List<x> c;
    private long d;
    private CharSequence e;
    private boolean f;

    aa() {
        super(y.a);
    }

    /**
     * If a(b()[0], value) throws, the two lines after it never run, so neither the field nor flag
     * 0 changes.
     */
    public aa a(CharSequence value) {
        a(b()[0], value);
        this.a = value;
        c()[0] = true;
        return this;
    }

    public aa a(List<b> value) {
        a(b()[1], value);
        this.b = value;
        c()[1] = true;
        return this;
    }

    public aa b(List<x> value) {
        a(b()[2], value);
        this.c = value;
        c()[2] = true;
        return this;
    }

    public aa a(long value) {
        a(b()[3], Long.valueOf(value));
        this.d = value;
        c()[3] = true;
        return this;
    }

    public aa b(CharSequence value) {
        a(b()[4], value);
        this.e = value;
        c()[4] = true;
        return this;
    }

    public aa a(boolean value) {
        a(b()[5], Boolean.valueOf(value));
        this.f = value;
        c()[5] = true;
        return this;
    }

    public y a() {
        try {
            y record = new y();
            // Fields that were never set are read through a(field) instead.
            record.b = c()[0] ? this.a : (CharSequence) a(b()[0]);
            record.c = c()[1] ? this.b : (List) a(b()[1]);
            record.d = c()[2] ? this.c : (List) a(b()[2]);
            // If an unset primitive slot gets null from a(field), unboxing throws
            // NullPointerException, which the catch rethrows wrapped in iz.
            record.e = c()[3] ? this.d : ((Long) a(b()[3])).longValue();
            record.f = c()[4] ? this.e : (CharSequence) a(b()[4]);
            record.g = c()[5] ? this.f : ((Boolean) a(b()[5])).booleanValue();
            return record;
        } catch (Exception e) {
            throw new iz(e);
        }
    }
}
