/*
 * Turns a set of authors or publishers into one JSON text column and back for DBFlow. Each People
 * is written with its name only.
 */
package com.vallezo.android.sdk.data.converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.vallezo.android.sdk.data.model.People;

import java.util.Set;

/**
 * Stores a {@code Set<People>} as fastjson text; reading keeps the element type.
 */
public class SetPeopleConverter extends com.raizlabs.android.dbflow.converter.TypeConverter<String, Set<People>> {

    @Override
    public String getDBValue(Set<People> model) {
        return JSON.toJSONString(model);
    }

    @Override
    public Set<People> getModelValue(String data) {
        return JSON.parseObject(data, new TypeReference<Set<People>>() {});
    }
}
