/*
 * Wraps one private preferences file, share_data, behind a single shared instance and looks the
 * file up through App's context on every call.
 */
package com.chen.ibowl.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.chen.ibowl.app.App;

/**
 * The app's SharedPreferences: put stores a value by its type, getSharedPreference gives it back
 * (or the default, whose type says which getter to use).
 */
public class SPUtil {

    private static final String FILE_NAME = "share_data";
    private static final SPUtil instance = new SPUtil();

    public static SPUtil getInstance() {
        return instance;
    }

    private static SharedPreferences sp() {
        return App.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Types are tested in the order Integer, Boolean, Float, Long. A null value removes the key,
     * and any other object, such as a Double 1.5, is stored as its toString, "1.5". apply writes
     * in the background.
     */
    public void put(String key, Object object) {
        SharedPreferences.Editor editor = sp().edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object == null) {
            editor.remove(key);
        } else {
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    /**
     * The default's type chooses the getter, so it must match the stored type. A null default
     * falls through to getString. A default of any other non-String type, such as a Double, fails
     * its cast to String.
     */
    public Object getSharedPreference(String key, Object defaultObject) {
        if (defaultObject instanceof Integer) {
            return sp().getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp().getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp().getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp().getLong(key, (Long) defaultObject);
        }
        return sp().getString(key, (String) defaultObject);
    }

    /**
     * Removes every key in the file, written asynchronously.
     */
    public void clear() {
        sp().edit().clear().apply();
    }
}
