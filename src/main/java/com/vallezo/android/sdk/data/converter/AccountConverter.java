/*
 * Turns an OnyxAccount into one JSON text column value and back for DBFlow. The account's only
 * field is its name, so the stored text holds just that.
 */
package com.vallezo.android.sdk.data.converter;

import com.alibaba.fastjson.JSON;
import com.vallezo.android.sdk.data.model.OnyxAccount;

/**
 * Stores an {@code OnyxAccount} as fastjson text.
 */
public class AccountConverter extends com.raizlabs.android.dbflow.converter.TypeConverter<String, OnyxAccount> {

    @Override
    public String getDBValue(OnyxAccount model) {
        return JSON.toJSONString(model);
    }

    @Override
    public OnyxAccount getModelValue(String data) {
        return JSON.parseObject(data, OnyxAccount.class);
    }
}
