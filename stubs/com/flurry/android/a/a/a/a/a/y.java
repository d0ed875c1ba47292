// Stand-in for a Flurry SDK record (com.flurry.android.a.a.a.a.a.y), which no registry serves:
// the fields its builder aa fills; a lists them.
package com.flurry.android.a.a.a.a.a;

import java.util.List;

class y {

	static final Object[] a = new Object[6];

	CharSequence b;
	List<b> c;
	List<x> d;
	long e;
	CharSequence f;
	boolean g;
}
