// Stand-in for a Flurry SDK record (com.flurry.android.a.a.a.a.a.v), which no registry serves:
// a record the builders name as a type only.
package com.flurry.android.a.a.a.a.a;

class v {}
