/*
 * Turns a group list into one JSON text column and back for DBFlow.
 */
package com.vallezo.android.sdk.data.converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.vallezo.android.sdk.data.model.OnyxGroup;

import java.util.List;

/**
 * Stores a {@code List<OnyxGroup>} as fastjson text; reading keeps the element type.
 */
public class ListGroupConverter extends com.raizlabs.android.dbflow.converter.TypeConverter<String, List<OnyxGroup>> {

    @Override
    public String getDBValue(List<OnyxGroup> model) {
        return JSON.toJSONString(model);
    }

    @Override
    public List<OnyxGroup> getModelValue(String data) {
        // The full generic type reaches fastjson, so nested children and members lists parse by
        // their declared types.
        return JSON.parseObject(data, new TypeReference<List<OnyxGroup>>() {});
    }
}
