/*
 * Builds ad records from one int slot. a(int) passes the value to the inherited a(field, value),
 * stores it and flags slot 0. a() copies that value, or the inherited a(field) value if unset,
 * into record.b.
 */
package com.flurry.android.a.a.a.a.a;

import com.flurry.sdk.iz;
import com.flurry.sdk.oa;

public class af extends oa<ad> {
    private int a;

    af() {
        super(ad.a);
    }

    public af a(int value) {
        a(b()[0], Integer.valueOf(value));
        this.a = value;
        c()[0] = true;
        return this;
    }

    public ad a() {
        try {
            ad record = new ad();
            record.b = c()[0] ? this.a : ((Integer) a(b()[0])).intValue();
            return record;
        } catch (Exception e) {
            throw new iz(e);
        }
    }
}
