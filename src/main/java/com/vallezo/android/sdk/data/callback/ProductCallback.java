package com.vallezo.android.sdk.data.callback;

/**
 * Holds no members; DataStore.applyBatch passes this class to FlowManager.getDatabase.
 */
public class ProductCallback {
}
