/*
 * Generic wrapper holding a single list of BaseData items.
 */
package com.vallezo.android.sdk.data.model;

import java.util.List;

public class ProductResult<T extends BaseData> {
    public List<T> list;
}
