// Stand-in for a Flurry SDK record (com.flurry.android.a.a.a.a.a.ad), which no registry serves:
// the field its builder af fills; a lists it.
package com.flurry.android.a.a.a.a.a;

class ad {

	static final Object[] a = new Object[1];

	int b;
}
