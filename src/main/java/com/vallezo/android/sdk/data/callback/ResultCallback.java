/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.vallezo.android.sdk.data.callback;

public class ResultCallback {
}
