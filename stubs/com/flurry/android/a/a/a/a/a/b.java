// Stand-in for a Flurry SDK record (com.flurry.android.a.a.a.a.a.b), which no registry serves:
// the fields its builder d fills; a lists them.
package com.flurry.android.a.a.a.a.a;

import java.nio.ByteBuffer;

class b {

	static final Object[] a = new Object[2];

	int b;
	ByteBuffer c;
}
