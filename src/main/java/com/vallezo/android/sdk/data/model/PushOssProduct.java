/*
 * Holds a `type` string and an `OssProduct` payload that extends `Product` with resource fields.
 * `setResourceData` builds a new payload by parsing a resource path with `ResourcePathParser` and
 * adding the given key.
 */
package com.vallezo.android.sdk.data.model;

import com.vallezo.android.sdk.utils.ResourcePathParser;

import java.io.Serializable;

public class PushOssProduct implements Serializable {
    public String type;
    public OssProduct data;

    public static class OssProduct extends Product {
        public String resourceType;
        public String resourceKey;
        public String resourceDisplayName;
    }

    public void setResourceData(String resourcePath, String resourceKey) {
        OssProduct ossProduct = new OssProduct();
        ossProduct.name = ResourcePathParser.parseName(resourcePath);
        // `title` is copied from the parsed name, so both fields hold the same value.
        ossProduct.title = ossProduct.name;
        ossProduct.resourceType = ResourcePathParser.parseResourceType(resourcePath);
        ossProduct.resourceKey = resourceKey;
        ossProduct.resourceDisplayName = ResourcePathParser.parseDisplayName(resourcePath);
        // Replaces `data` as a whole; fields set on an earlier payload are not kept.
        this.data = ossProduct;
    }
}
