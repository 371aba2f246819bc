// Stand-in for App Inventor's runtime: YailList, the list the blocks, components and runtime pass.
package com.google.appinventor.components.runtime.util;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This stub is backed by an ArrayList, while App Inventor's YailList is a Kawa pair list headed by
 * the *list* symbol, so here size and get count only the items.
 */
public class YailList extends ArrayList<Object> {
    public YailList() {
    }

    public YailList(Collection<?> items) {
        super(items);
    }

    /** Item at a 0-based index, as text. */
    public String getString(int index) {
        return String.valueOf(get(index));
    }

    public String toJSONString() {
        return toJSONString(this);
    }

    /** Any value of the blocks as JSON text. */
    public static String toJSONString(Object value) {
        Object json = toJson(value);
        return json instanceof String ? JSONObject.quote((String) json) : json.toString();
    }

    private static Object toJson(Object item) {
        if (item instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object element : (Collection<?>) item) {
                array.put(toJson(element));
            }
            return array;
        }
        return item instanceof Number || item instanceof Boolean ? item : String.valueOf(item);
    }

    @Override
    public String toString() {
        return toJSONString();
    }
}
