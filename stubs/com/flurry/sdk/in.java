// Stand-in for a Flurry SDK type (com.flurry.sdk.in), which no registry serves: a task whose a()
// does its work.
package com.flurry.sdk;

public abstract class in {

	public abstract void a();
}
