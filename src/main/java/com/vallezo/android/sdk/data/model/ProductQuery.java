/*
 * Query parameters for product lookups; the constructor overrides the inherited sort field and
 * direction with SortConfig's defaults.
 */
package com.vallezo.android.sdk.data.model;

import com.vallezo.android.sdk.data.service.SortConfig;

public class ProductQuery extends BaseQuery {
    public int consumer = 0;
    public String category;
    public String key;
    public int coverLimit = 10;

    public ProductQuery() {
        super.sortBy = SortConfig.getDefaultSortField();
        super.sortOrder = SortConfig.isDefaultDescending();
    }

    public void resetCategory() {
        this.category = null;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void resetKey() {
        this.key = null;
    }
}
