// Stand-in for a Flurry SDK record (com.flurry.android.a.a.a.a.a.k), which no registry serves:
// the fields its builder m fills; a lists them.
package com.flurry.android.a.a.a.a.a;

class k {

	static final Object[] a = new Object[6];

	int b;
	int c;
	int d;
	int e;
	float f;
	v g;
}
