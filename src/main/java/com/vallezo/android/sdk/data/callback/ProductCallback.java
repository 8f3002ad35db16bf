package com.vallezo.android.sdk.data.callback;

/**
 * Holds no members; DataStore.applyBatch passes this class to FlowManager.c.
 */
public class ProductCallback {
}
