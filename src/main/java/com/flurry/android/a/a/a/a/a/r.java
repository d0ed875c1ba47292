package com.flurry.android.a.a.a.a.a;

import com.flurry.sdk.iz;
import com.flurry.sdk.oa;

public class r extends oa<p> {
    private CharSequence a;
    private long b;
    private long c;
    private int d;
    private int e;
    private int f;
    private int g;

    r() {
        super(p.a);
    }

    public r a(CharSequence value) {
        a(b()[0], value);
        this.a = value;
        c()[0] = true;
        return this;
    }

    public r a(long value) {
        a(b()[1], Long.valueOf(value));
        this.b = value;
        c()[1] = true;
        return this;
    }

    public r b(long value) {
        a(b()[2], Long.valueOf(value));
        this.c = value;
        c()[2] = true;
        return this;
    }

    public r a(int value) {
        a(b()[3], Integer.valueOf(value));
        this.d = value;
        c()[3] = true;
        return this;
    }

    public r b(int value) {
        a(b()[4], Integer.valueOf(value));
        this.e = value;
        c()[4] = true;
        return this;
    }

    public r c(int value) {
        a(b()[5], Integer.valueOf(value));
        this.f = value;
        c()[5] = true;
        return this;
    }

    public r d(int value) {
        a(b()[6], Integer.valueOf(value));
        this.g = value;
        c()[6] = true;
        return this;
    }

    public p a() {
        try {
            p record = new p();
            record.b = c()[0] ? this.a : (CharSequence) a(b()[0]);
            record.c = c()[1] ? this.b : ((Long) a(b()[1])).longValue();
            record.d = c()[2] ? this.c : ((Long) a(b()[2])).longValue();
            record.e = c()[3] ? this.d : ((Integer) a(b()[3])).intValue();
            record.f = c()[4] ? this.e : ((Integer) a(b()[4])).intValue();
            record.g = c()[5] ? this.f : ((Integer) a(b()[5])).intValue();
            record.h = c()[6] ? this.g : ((Integer) a(b()[6])).intValue();
            return record;
        } catch (Exception e) {
            throw new iz(e);
        }
    }
}
