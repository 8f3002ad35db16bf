/*
 * Carries query paging and sort defaults: a count of 30, plus a sort field and order flag read
 * from SortConfig whenever an instance is created.
 */
package com.vallezo.android.sdk.data.model;

import com.vallezo.android.sdk.data.service.SortConfig;

public class BaseQuery {

    public int count = 30;
    public String sortBy = SortConfig.getDefaultSortField();
    public Boolean sortOrder = SortConfig.isDefaultDescending();
}
