package com.vallezo.android.sdk.data.converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;

import java.util.List;
import java.util.Map;

/**
 * Stores a {@code Map<String, List<String>>} as fastjson text; reading keeps the key order and the value type.
 */
public class MapListStringConverter extends com.raizlabs.android.dbflow.converter.TypeConverter<String, Map<String, List<String>>> {

    @Override
    public String getDBValue(Map<String, List<String>> model) {
        return JSON.toJSONString(model);
    }

    @Override
    public Map<String, List<String>> getModelValue(String data) {
        return JSON.parseObject(data, new TypeReference<Map<String, List<String>>>() {}, Feature.OrderedField);
    }
}
