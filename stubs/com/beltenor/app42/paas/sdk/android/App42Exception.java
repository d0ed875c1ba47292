package com.beltenor.app42.paas.sdk.android;

/**
 * Stand-in for the App42 cloud SDK core's exception; unchecked.
 */
public class App42Exception extends RuntimeException {

	public App42Exception(String message) {
		super(message);
	}

	public App42Exception(Exception cause) {
		super(cause);
	}
}
