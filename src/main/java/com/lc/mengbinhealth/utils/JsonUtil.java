/*
 * Wraps one shared Gson instance to turn JSON into objects, JSON arrays into typed lists, and
 * objects back into JSON.
 */
package com.lc.mengbinhealth.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

//Gson解析
public class JsonUtil {

    private static final Gson gson = new Gson();

    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * Each array element is converted on its own with the given class, because a plain Class
     * cannot carry a List's element type. Input that is not a JSON array makes getAsJsonArray
     * throw.
     */
    public static <T> List<T> jsonToList(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (JsonElement element : array) {
            list.add(gson.fromJson(element, clazz));
        }
        return list;
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
