package com.vallezo.android.sdk.data.converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

/**
 * Stores a {@code List<Integer>} as fastjson text; reading keeps the element type.
 */
public class ListIntegerConverter extends com.raizlabs.android.dbflow.converter.TypeConverter<String, List<Integer>> {

    @Override
    public String getDBValue(List<Integer> model) {
        return JSON.toJSONString(model);
    }

    @Override
    public List<Integer> getModelValue(String data) {
        return JSON.parseObject(data, new TypeReference<List<Integer>>() {});
    }
}
