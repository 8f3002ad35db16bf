/*
 * Turns a thumbnail kind into a JSON text column value and back for DBFlow.
 */
package com.vallezo.android.sdk.data.converter;

import com.alibaba.fastjson.JSON;
import com.vallezo.android.sdk.data.compatability.OnyxThumbnail;

/**
 * Stores an {@code OnyxThumbnail.ThumbnailKind} as fastjson text.
 */
public class ThumbKindConverter extends com.raizlabs.android.dbflow.converter.TypeConverter<String, OnyxThumbnail.ThumbnailKind> {

    @Override
    public String getDBValue(OnyxThumbnail.ThumbnailKind model) {
        return JSON.toJSONString(model);
    }

    @Override
    public OnyxThumbnail.ThumbnailKind getModelValue(String data) {
        // No TypeReference is needed here, because the enum class alone names the result type.
        return JSON.parseObject(data, OnyxThumbnail.ThumbnailKind.class);
    }
}
