// Stand-in for a Flurry SDK type (com.flurry.sdk.iz), which no registry serves: the unchecked
// error a record builder throws when it can't build.
package com.flurry.sdk;

public class iz extends RuntimeException {

	public iz(Exception cause) {
		super(cause);
	}
}
