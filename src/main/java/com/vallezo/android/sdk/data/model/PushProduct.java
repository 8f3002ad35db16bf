/*
 * A `Product` with an extra local flag, `isFiLeExist`, which starts as false.
 */
package com.vallezo.android.sdk.data.model;

import com.alibaba.fastjson.annotation.JSONField;

public class PushProduct extends Product {
    /**
     * fastjson skips this field when both writing and reading JSON, so a parsed object keeps the
     * default false.
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean isFiLeExist = false;
}
