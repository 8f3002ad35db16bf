/*
 * Turns a category list into one JSON text column and back for DBFlow.
 */
package com.vallezo.android.sdk.data.converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.vallezo.android.sdk.data.model.Category;

import java.util.List;

/**
 * Stores a {@code List<Category>} as fastjson text; reading keeps the element type.
 */
public class ListCategoryConverter extends com.raizlabs.android.dbflow.converter.TypeConverter<String, List<Category>> {

    @Override
    public String getDBValue(List<Category> model) {
        return JSON.toJSONString(model);
    }

    @Override
    public List<Category> getModelValue(String data) {
        // The anonymous TypeReference carries the whole generic type, so nested children lists
        // parse as Category objects too.
        return JSON.parseObject(data, new TypeReference<List<Category>>() {});
    }
}
