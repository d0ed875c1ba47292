// Stand-in for a Flurry SDK type (com.flurry.android.b), which no registry serves: the sink the
// com.flurry.android.a.a tasks hand an ad event's text to.
package com.flurry.android;

public interface b {

	void a(String text);

	void b(String text);

	void d(String text);

	void f(String text);

	void g(String text);

	void h(String text);

	void i(String text);
}
