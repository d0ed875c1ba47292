// Stand-in for a Flurry SDK record (com.flurry.android.a.a.a.a.a.s), which no registry serves:
// the fields its builder u fills; a lists them.
package com.flurry.android.a.a.a.a.a;

class s {

	static final Object[] a = new Object[2];

	float b;
	float c;
}
