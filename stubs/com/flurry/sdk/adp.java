// Stand-in for a Flurry SDK type (com.flurry.sdk.adp), which no registry serves: an ad event the
// com.flurry.android.a.a tasks read as c.b().
package com.flurry.sdk;

public abstract class adp {

	public adp c;

	public abstract Object b();
}
