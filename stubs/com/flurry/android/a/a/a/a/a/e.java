// Stand-in for a Flurry SDK record (com.flurry.android.a.a.a.a.a.e), which no registry serves:
// the fields its builder g fills; a lists them.
package com.flurry.android.a.a.a.a.a;

import java.util.List;
import java.util.Map;

class e {

	static final Object[] a = new Object[28];

	CharSequence b;
	CharSequence c;
	CharSequence d;
	long e;
	List<b> f;
	s g;
	boolean h;
	List<Integer> i;
	k j;
	CharSequence k;
	CharSequence l;
	CharSequence m;
	CharSequence n;
	ad o;
	Map<CharSequence, CharSequence> p;
	boolean q;
	boolean r;
	int s;
	List<p> t;
	boolean u;
	CharSequence v;
	List<CharSequence> w;
	CharSequence x;
	ac y;
	boolean z;
	List<CharSequence> A;
	boolean B;
	Map<CharSequence, CharSequence> C;
}
