package com.vallezo.android.sdk.data.converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.vallezo.android.sdk.data.model.DownloadLink;

import java.util.Map;

/**
 * Stores the links of a product as fastjson text; reading keeps their order and the DownloadLink type.
 */
public class StorageConverter extends com.raizlabs.android.dbflow.converter.TypeConverter<String, Map<String, Map<String, DownloadLink>>> {

    @Override
    public String getDBValue(Map<String, Map<String, DownloadLink>> model) {
        return JSON.toJSONString(model);
    }

    @Override
    public Map<String, Map<String, DownloadLink>> getModelValue(String data) {
        return JSON.parseObject(data, new TypeReference<Map<String, Map<String, DownloadLink>>>() {}, Feature.OrderedField);
    }
}
