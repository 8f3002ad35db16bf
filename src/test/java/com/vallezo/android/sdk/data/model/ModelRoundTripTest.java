/*
 * Saves and reloads one fully filled model for each of the twenty table classes. It compares each
 * pair as JSON that carries class names, so a column that is dropped, truncated or mistyped shows
 * up as a difference. Other tests check that getFirstDownloadLink keeps storage order after a
 * database read, and that setResourceData splits a resource path into name, type and display name.
 */
package com.vallezo.android.sdk.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.graphics.RectF;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.vallezo.android.sdk.data.service.DataStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ModelRoundTripTest {

    /**
     * These are the same twenty classes that ContentDatabase registers adapters for, so a new
     * table needs an entry here to be covered.
     */
    private static final List<Class<? extends BaseModel>> TABLES = Arrays.asList(Annotation.class, AppProduct.class,
            ApplicationUpdate.class, Bookmark.class, Category.class, Comment.class, Dictionary.class,
            DownloadLink.class, DownloadTask.class, Library.class, Member.class, Metadata.class,
            MetadataCollection.class, OnyxGroup.class, OnyxStatisticsModel.class, Product.class,
            PushBroadcast.class, PushProduct.class, SearchHistory.class, Thumbnail.class);

    @Before
    public void openDatabase() {
        // Runs before each test, so each test opens its database through the same Holder.
        FlowManager.init(RuntimeEnvironment.getApplication(), new ContentDatabase.Holder());
    }

    @Test
    public void everyTableStoresAndReadsBackEveryColumn() throws Exception {
        for (Class<? extends BaseModel> table : TABLES) {
            // top is true, so the model's own lists, sets and maps are filled too.
            BaseModel model = fill(table.newInstance(), true);
            // BaseData rows are written through DataStore.replaceAll and the rest are saved
            // directly; the id read below treats any non-BaseData model as an OnyxStatisticsModel.
            if (model instanceof BaseData) {
                store((BaseData) model);
            } else {
                model.save();
            }
            List<? extends BaseModel> rows = DataStore.queryAll(table);
            assertEquals(table.getSimpleName(), 1, rows.size());
            long id = model instanceof BaseData ? ((BaseData) model).id : ((OnyxStatisticsModel) model).id;
            // A non-zero id shows that saving wrote the generated row id back into the model.
            assertNotEquals(table.getSimpleName(), 0L, id);
            assertEquals(table.getSimpleName(), json(model), json(rows.get(0)));
        }
    }

    @Test
    public void firstDownloadLinkIsTheFirstOfStorageAfterReadingBack() throws Exception {
        assertNull(new Product().getFirstDownloadLink());
        // fill puts map key "z" before "a", and the link under "z" then "z" gets idString "z". It
        // comes first only if reading the storage column keeps insertion order rather than sorting
        // the keys.
        AppProduct product = fill(new AppProduct(), true);
        store(product);
        AppProduct read = DataStore.queryAll(AppProduct.class).get(0);
        assertEquals("z", read.getFirstDownloadLink().idString);
    }

    @Test
    public void resourceDataFillsAnOssProductFromThePath() {
        PushOssProduct push = new PushOssProduct();
        // The name and title both take the last path segment; the type and display name split it
        // at its last dot.
        push.setResourceData("books/novels/Moby Dick.epub", "key-1");
        assertEquals("Moby Dick.epub", push.data.name);
        assertEquals("Moby Dick.epub", push.data.title);
        assertEquals("epub", push.data.resourceType);
        assertEquals("Moby Dick", push.data.resourceDisplayName);
        assertEquals("key-1", push.data.resourceKey);
        // With two dots, only the last one splits: the type is "gz" and the display name is
        // "archive.tar". A path with no slash is all name.
        push.setResourceData("archive.tar.gz", null);
        assertEquals("archive.tar.gz", push.data.name);
        assertEquals("gz", push.data.resourceType);
        assertEquals("archive.tar", push.data.resourceDisplayName);
    }

    /**
     * Every property, with the classes of nested objects; maps compare whatever their order.
     */
    private static Object json(Object model) {
        // WriteClassName adds an @type key to nested objects, and DisableSpecialKeyDetect keeps
        // that key as plain data when parsing. Parsing to JSONObject trees makes the comparison
        // map equality, not text equality.
        return JSON.parse(JSON.toJSONString(model, SerializerFeature.WriteClassName), Feature.DisableSpecialKeyDetect);
    }

    @SuppressWarnings("unchecked")
    private static <T extends BaseData> void store(T model) {
        // The cast only restores the generic type that getClass loses.
        DataStore.replaceAll(Collections.singletonList(model), (Class<T>) model.getClass(), true);
    }

    /**
     * Gives every stored field of the model a value that is not its default (the id is left to the
     * database). Nested models get their plain fields only; an unknown type fails the test.
     */
    private static <T> T fill(T model, boolean top) throws Exception {
        // The walk goes up the superclasses until it reaches BaseModel, so BaseData's guid,
        // idString and dates are filled as well.
        for (Class<?> c = model.getClass(); c != BaseModel.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Skipped are statics, the database-assigned id, arrays, the field named
                // isFiLeExist, and, below the top level, any generic field. Without that last
                // rule, Category.children would nest Category objects without end.
                if (Modifier.isStatic(f.getModifiers()) || f.getName().equals("id") || f.getType().isArray()
                        || f.getName().equals("isFiLeExist")
                        || (!top && f.getGenericType() instanceof ParameterizedType)) {
                    continue;
                }
                // This is needed for private fields such as Annotation.rectangles and the
                // OnyxStatisticsModel columns.
                f.setAccessible(true);
                f.set(model, value(f.getGenericType(), f.getName()));
            }
        }
        return model;
    }

    private static Object value(Type type, String name) throws Exception {
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Type[] args = p.getActualTypeArguments();
            // Every map gets the keys "z" then "a" in a LinkedHashMap, so insertion order is the
            // reverse of sorted order, and a reader that reorders keys would be caught.
            if (p.getRawType() == Map.class) {
                Map<Object, Object> map = new LinkedHashMap<>();
                map.put("z", value(args[1], "z"));
                map.put("a", value(args[1], "a"));
                return map;
            }
            // A List gets an ArrayList and any other collection gets a HashSet; each holds one
            // element built from the field's own name.
            Collection<Object> items = p.getRawType() == List.class ? new ArrayList<>() : new HashSet<>();
            items.add(value(args[0], name));
            return items;
        }
        Class<?> c = (Class<?>) type;
        if (c == String.class) {
            // Each string is the field name plus "-v", for example "title-v", so columns that are
            // mixed up with each other show up.
            return name + "-v";
        } else if (c == int.class || c == Integer.class) {
            return 7;
        } else if (c == long.class || c == Long.class) {
            // 1234567890123 exceeds the int range, so a long squeezed into a 32-bit column would
            // read back wrong.
            return 1234567890123L;
        } else if (c == float.class) {
            // 2.5 is exact in binary, so it survives the round trip unchanged and can be compared
            // exactly.
            return 2.5f;
        } else if (c == boolean.class) {
            return true;
        } else if (c == Date.class) {
            // The trailing 123 ms checks that dates keep millisecond precision.
            return new Date(1500000000123L);
        } else if (c == RectF.class) {
            return new RectF(1, 2, 3, 4);
        } else if (c.isEnum()) {
            // This takes the second constant, Large for ThumbnailKind, so the enum must have at
            // least two constants.
            return c.getEnumConstants()[1];
        } else if (c.getName().startsWith("com.vallezo.")) {
            // Nested project classes are filled with top set to false. Their idString is set to
            // the map key or field name, so, for example, the link under "z" gets idString "z".
            Object nested = fill(c.newInstance(), false);
            if (nested instanceof BaseData) {
                ((BaseData) nested).idString = name;
            }
            return nested;
        }
        // Any other field type stops the test, so a new column type needs its own case above.
        throw new AssertionError("no test value for " + type);
    }
}
