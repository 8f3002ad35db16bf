package com.vallezo.android.sdk.data.converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

/**
 * Stores a {@code List<String>} as fastjson text; reading keeps the element type.
 */
public class ListStringConverter extends com.raizlabs.android.dbflow.converter.TypeConverter<String, List<String>> {

    @Override
    public String getDBValue(List<String> model) {
        return JSON.toJSONString(model);
    }

    @Override
    public List<String> getModelValue(String data) {
        return JSON.parseObject(data, new TypeReference<List<String>>() {});
    }
}
