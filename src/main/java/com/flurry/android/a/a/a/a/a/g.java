/*
 * Builds e records from 28 numbered slots of text, numbers, flags, lists, maps and nested s, k, ad
 * and ac values. Each setter hands its value to the inherited a(field, value), stores it, sets the
 * slot's flag in c() and returns this for chaining. a() creates a new e and fills every field,
 * using the stored value where the flag is set and the inherited a(field) value otherwise. Any
 * failure is wrapped in iz.
 */
package com.flurry.android.a.a.a.a.a;

import com.flurry.sdk.iz;
import com.flurry.sdk.oa;

import java.util.List;
import java.util.Map;

public class g extends oa<e> {
    /**
     * Builder field names run one letter behind the record's: a fills record.b, A fills record.B
     * and B fills record.C.
     */
    private boolean A;
    private Map<CharSequence, CharSequence> B;
    private CharSequence a;
    private CharSequence b;
    private CharSequence c;
    private long d;
    private List<b> e_4;
    private s f;
    private boolean g;
    private List<Integer> h;
    private k i;
    private CharSequence j;
    private CharSequence k;
    private CharSequence l;
    private CharSequence m;
    private ad n;
    private Map<CharSequence, CharSequence> o;
    private boolean p;
    private boolean q;
    private int r;
    private List<p> s;
    private boolean t;
    private CharSequence u;
    private List<CharSequence> v;
    private CharSequence w;
    private ac x;
    private boolean y;
    private List<CharSequence> z;

    g() {
        super(e.a);
    }

    /**
     * Slot 0: if a(b()[0], value) throws, the lines after it never run, so neither field a nor
     * flag 0 changes.
     */
    public g a(CharSequence value) {
        a(b()[0], value);
        this.a = value;
        c()[0] = true;
        return this;
    }

    public g b(CharSequence value) {
        a(b()[1], value);
        this.b = value;
        c()[1] = true;
        return this;
    }

    public g c(CharSequence value) {
        a(b()[2], value);
        this.c = value;
        c()[2] = true;
        return this;
    }

    /**
     * Setters share names across types, so the argument's static type picks the slot: a(5L) fills
     * slot 3, a(true) slot 6 and a(3) slot 17.
     */
    public g a(long value) {
        a(b()[3], Long.valueOf(value));
        this.d = value;
        c()[3] = true;
        return this;
    }

    public g a(List<b> value) {
        a(b()[4], value);
        this.e_4 = value;
        c()[4] = true;
        return this;
    }

    public g a(s value) {
        a(b()[5], value);
        this.f = value;
        c()[5] = true;
        return this;
    }

    public g a(boolean value) {
        a(b()[6], Boolean.valueOf(value));
        this.g = value;
        c()[6] = true;
        return this;
    }

    /**
     * A List<Integer> fills slot 7. The list slots 4, 18, 21 and 25 are set by a, c, d and e, so
     * for the two List<CharSequence> slots only the method name tells them apart.
     */
    public g b(List<Integer> value) {
        a(b()[7], value);
        this.h = value;
        c()[7] = true;
        return this;
    }

    public g a(k value) {
        a(b()[8], value);
        this.i = value;
        c()[8] = true;
        return this;
    }

    /**
     * d also has List<CharSequence> and boolean forms; a String argument selects this one, slot 9,
     * because String implements CharSequence but not List.
     */
    public g d(CharSequence value) {
        a(b()[9], value);
        this.j = value;
        c()[9] = true;
        return this;
    }

    public g e(CharSequence value) {
        a(b()[10], value);
        this.k = value;
        c()[10] = true;
        return this;
    }

    public g f(CharSequence value) {
        a(b()[11], value);
        this.l = value;
        c()[11] = true;
        return this;
    }

    public g g(CharSequence value) {
        a(b()[12], value);
        this.m = value;
        c()[12] = true;
        return this;
    }

    /**
     * Writes slot 16 and field q, which a() copies into record.r.
     */
    public g b(boolean value) {
        a(b()[16], Boolean.valueOf(value));
        this.q = value;
        c()[16] = true;
        return this;
    }

    public g a(int value) {
        a(b()[17], Integer.valueOf(value));
        this.r = value;
        c()[17] = true;
        return this;
    }

    public g c(List<p> value) {
        a(b()[18], value);
        this.s = value;
        c()[18] = true;
        return this;
    }

    public g c(boolean value) {
        a(b()[19], Boolean.valueOf(value));
        this.t = value;
        c()[19] = true;
        return this;
    }

    public g h(CharSequence value) {
        a(b()[20], value);
        this.u = value;
        c()[20] = true;
        return this;
    }

    public g d(List<CharSequence> value) {
        a(b()[21], value);
        this.v = value;
        c()[21] = true;
        return this;
    }

    public g i(CharSequence value) {
        a(b()[22], value);
        this.w = value;
        c()[22] = true;
        return this;
    }

    /**
     * d(boolean) writes slot 24 and field y, which becomes record.z.
     */
    public g d(boolean value) {
        a(b()[24], Boolean.valueOf(value));
        this.y = value;
        c()[24] = true;
        return this;
    }

    public g e(List<CharSequence> value) {
        a(b()[25], value);
        this.z = value;
        c()[25] = true;
        return this;
    }

    /**
     * Slot 26 is the highest slot with a setter here; field A goes to record.B.
     */
    public g e(boolean value) {
        a(b()[26], Boolean.valueOf(value));
        this.A = value;
        c()[26] = true;
        return this;
    }

    /**
     * Each call creates a new e, so two calls give two records that share the same list, map and
     * nested object references.
     */
    public e a() {
        try {
            e record = new e();
            // Fields that were never set are read through a(field) instead.
            record.b = c()[0] ? this.a : (CharSequence) a(b()[0]);
            record.c = c()[1] ? this.b : (CharSequence) a(b()[1]);
            record.d = c()[2] ? this.c : (CharSequence) a(b()[2]);
            // If an unset primitive slot gets null from a(field), unboxing throws
            // NullPointerException, and a wrongly typed value throws ClassCastException. Both
            // reach the catch and are rethrown inside iz.
            record.e = c()[3] ? this.d : ((Long) a(b()[3])).longValue();
            record.f = c()[4] ? this.e_4 : (List) a(b()[4]);
            record.g = c()[5] ? this.f : (s) a(b()[5]);
            record.h = c()[6] ? this.g : ((Boolean) a(b()[6])).booleanValue();
            record.i = c()[7] ? this.h : (List) a(b()[7]);
            record.j = c()[8] ? this.i : (k) a(b()[8]);
            record.k = c()[9] ? this.j : (CharSequence) a(b()[9]);
            record.l = c()[10] ? this.k : (CharSequence) a(b()[10]);
            record.m = c()[11] ? this.l : (CharSequence) a(b()[11]);
            record.n = c()[12] ? this.m : (CharSequence) a(b()[12]);
            record.o = c()[13] ? this.n : (ad) a(b()[13]);
            record.p = c()[14] ? this.o : (Map) a(b()[14]);
            record.q = c()[15] ? this.p : ((Boolean) a(b()[15])).booleanValue();
            record.r = c()[16] ? this.q : ((Boolean) a(b()[16])).booleanValue();
            record.s = c()[17] ? this.r : ((Integer) a(b()[17])).intValue();
            record.t = c()[18] ? this.s : (List) a(b()[18]);
            record.u = c()[19] ? this.t : ((Boolean) a(b()[19])).booleanValue();
            record.v = c()[20] ? this.u : (CharSequence) a(b()[20]);
            record.w = c()[21] ? this.v : (List) a(b()[21]);
            record.x = c()[22] ? this.w : (CharSequence) a(b()[22]);
            record.y = c()[23] ? this.x : (ac) a(b()[23]);
            record.z = c()[24] ? this.y : ((Boolean) a(b()[24])).booleanValue();
            record.A = c()[25] ? this.z : (List) a(b()[25]);
            record.B = c()[26] ? this.A : ((Boolean) a(b()[26])).booleanValue();
            record.C = c()[27] ? this.B : (Map) a(b()[27]);
            return record;
        } catch (Exception e) {
            throw new iz(e);
        }
    }
}
