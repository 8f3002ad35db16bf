package com.vallezo.android.sdk.data.converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.Set;

/**
 * Stores a {@code Set<String>} as fastjson text; reading keeps the element type.
 */
public class SetStringConverter extends com.raizlabs.android.dbflow.converter.TypeConverter<String, Set<String>> {

    @Override
    public String getDBValue(Set<String> model) {
        return JSON.toJSONString(model);
    }

    @Override
    public Set<String> getModelValue(String data) {
        return JSON.parseObject(data, new TypeReference<Set<String>>() {});
    }
}
