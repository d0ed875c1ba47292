/*
 * Empty package-private class with no members or behaviour.
 */
package com.flurry.android.a.a.a.a.a;

class ae {}
