/*
 * Holds a converter that stores a List as a JSON string using fastjson and reads it back as a List
 * of RectF.
 */
package com.vallezo.android.sdk.data.model;

import android.graphics.RectF;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

public class DBFlowTypeConverters {

    public static class RectangleListConverter extends com.raizlabs.android.dbflow.converter.TypeConverter<String, List> {

        @Override
        public String getDBValue(List model) {
            return JSON.toJSONString(model);
        }

        @Override
        public List getModelValue(String data) {
            // The element type is fixed to RectF whatever list was written, so only lists of RectF
            // come back with their original element type.
            return JSON.parseObject(data, new TypeReference<List<RectF>>() {});
        }
    }
}
