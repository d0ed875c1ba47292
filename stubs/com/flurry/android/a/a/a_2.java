// Stand-in for a Flurry SDK type (com.flurry.android.a.a.a_2), which no registry serves: the owner
// the tasks in this package call back; g and Q take an event's text, R is a task.
package com.flurry.android.a.a;

import android.content.Context;

import com.flurry.sdk.in;

import java.util.List;

abstract class a_2 {

	a_2 g;
	a_2 Q;
	in R;

	abstract void ad();

	abstract void ab();

	abstract void ac();

	abstract void E();

	abstract void F();

	abstract void G();

	abstract void H();

	abstract void K();

	abstract void L();

	abstract void a(Context context);

	abstract void a(String text, List items);

	abstract void b(String text, Object value);

	abstract Object d(String text);
}
