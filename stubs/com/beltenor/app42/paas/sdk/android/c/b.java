package com.beltenor.app42.paas.sdk.android.c;

/**
 * Stand-in for an App42 cloud SDK core service; the game only keeps it.
 */
public class b {
}
