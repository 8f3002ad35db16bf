/*
 * Turns a member list into one JSON text column and back for DBFlow.
 */
package com.vallezo.android.sdk.data.converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.vallezo.android.sdk.data.model.Member;

import java.util.List;

/**
 * Stores a {@code List<Member>} as fastjson text; reading keeps the element type.
 */
public class ListMemberConverter extends com.raizlabs.android.dbflow.converter.TypeConverter<String, List<Member>> {

    @Override
    public String getDBValue(List<Member> model) {
        return JSON.toJSONString(model);
    }

    @Override
    public List<Member> getModelValue(String data) {
        // Each Member's account is written as a nested JSON object and read back as an
        // OnyxAccount.
        return JSON.parseObject(data, new TypeReference<List<Member>>() {});
    }
}
