// Stand-in for a Flurry SDK type (com.flurry.sdk.oa), which no registry serves: the base of the
// record builders in com.flurry.android.a.a.a.a.a, holding the record's fields and which of them
// were set.
package com.flurry.sdk;

public abstract class oa<T> {

	private final Object[] fields;
	private final boolean[] fieldsSet;

	protected oa(Object[] fields) {
		this.fields = fields;
		this.fieldsSet = new boolean[fields.length];
	}

	protected Object[] b() {
		return fields;
	}

	protected boolean[] c() {
		return fieldsSet;
	}

	/** Checks value for field before it is stored; every value passes. */
	protected void a(Object field, Object value) {}

	/** The value of a field that was never set: there are no defaults. */
	protected Object a(Object field) {
		return null;
	}
}
