/*
 * Links a document to a library, each given by its unique id.
 */
package com.vallezo.android.sdk.data.model;

public class MetadataCollection extends BaseData {
    public String documentUniqueId;
    public String libraryUniqueId;
}
