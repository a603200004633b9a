/*
 * Wraps one private SharedPreferences file, opened by name through the application instance, with
 * typed getters and setters and a recent-items history. Every write goes through edit().apply(),
 * so it is saved in the background and the new value can be read back at once. Each history list
 * is stored as one JSON array string per type, under the key "history" plus the type, newest
 * first.
 */
package com.fenrilio.helper.app;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * SharedPreferences 的读写，及搜索历史
 */
public class AppPreferences {

    /**
     * Key prefix with the type appended, so type "search" is stored under "historysearch" and the
     * default type under "history".
     */
    private static final String HISTORY = "history";

    private final SharedPreferences preferences;

    public AppPreferences(String name) {
        // Needs AppApplication.INSTANCE to be set before any instance is built.
        preferences = AppApplication.INSTANCE.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putStringSet(String key, Set<String> values) {
        preferences.edit().putStringSet(key, values).apply();
    }

    public List<String> getHistory() {
        return getHistory("");
    }

    /**
     * 最近的在前
     */
    public List<String> getHistory(String type) {
        List<String> list = new ArrayList<>();
        try {
            // A missing key reads as "[]"; stored text that is not a JSON array throws, and the
            // caught exception leaves the list empty.
            JSONArray array = new JSONArray(getString(HISTORY + type, "[]"));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (Exception e) {
        }
        return list;
    }

    public void putHistory(String history, int maxSize) {
        putHistory(history, "", maxSize);
    }

    /**
     * 空白不记；已有的移到最前；超过 maxSize 时去掉最旧的
     */
    public void putHistory(String history, String type, int maxSize) {
        if (history == null || history.trim().isEmpty()) {
            return;
        }
        // Entries are stored trimmed, so " a " and "a" count as the same entry.
        history = history.trim();
        List<String> list = getHistory(type);
        // Removing and then inserting at 0 moves a repeat to the front instead of duplicating it;
        // e.g. [b, a, c] plus "a" becomes [a, b, c].
        list.remove(history);
        list.add(0, history);
        // Drops entries from the oldest end; with maxSize 3, [d, a, b, c] becomes [d, a, b], and a
        // maxSize of 0 or less saves an empty list.
        while (list.size() > maxSize) {
            list.remove(list.size() - 1);
        }
        putString(HISTORY + type, new JSONArray(list).toString());
    }

    public void clearHistory() {
        clearHistory("");
    }

    public void clearHistory(String type) {
        preferences.edit().remove(HISTORY + type).apply();
    }
}
