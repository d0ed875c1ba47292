// Stand-in for a Flurry SDK record (com.flurry.android.a.a.a.a.a.p), which no registry serves:
// the fields its builder r fills; a lists them.
package com.flurry.android.a.a.a.a.a;

class p {

	static final Object[] a = new Object[7];

	CharSequence b;
	long c;
	long d;
	int e;
	int f;
	int g;
	int h;
}
