/*
 * Checks, through a fastjson round trip, the values a new ProductQuery carries without being set,
 * that set fields show up in its JSON, and that the two reset methods take category and key back
 * out.
 */
package com.vallezo.android.sdk.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

public class ProductQueryTest {

    @Test
    public void defaultsComeFromSortConfigAndTravelAsJson() {
        ProductQuery query = new ProductQuery();
        query.setCategory("games");
        query.key = "chess";
        // Serializing and parsing back gives a JSONObject, so the asserts see exactly the names
        // and values that would be sent.
        JSONObject json = JSON.parseObject(JSON.toJSONString(query));
        assertEquals(30, json.getIntValue("count"));
        assertEquals("createdAt", json.getString("sortBy"));
        assertEquals(Boolean.TRUE, json.getBoolean("sortOrder"));
        assertEquals("games", json.getString("category"));
        assertEquals("chess", json.getString("key"));
        assertEquals(10, json.getIntValue("coverLimit"));

        query.resetCategory();
        query.resetKey();
        json = JSON.parseObject(JSON.toJSONString(query));
        // After the resets category is absent altogether, while the key check passes whether key
        // is missing or null.
        assertFalse(json.containsKey("category"));
        assertNull(json.get("key"));
    }
}
