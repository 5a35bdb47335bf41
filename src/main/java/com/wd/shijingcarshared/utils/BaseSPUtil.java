package com.wd.shijingcarshared.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 的读写封装，SPUtils 在此之上定义各个键。
 */
public class BaseSPUtil {

    private static final String SP_NAME = "shijingcarshared_sp";

    private final SharedPreferences sp;

    public BaseSPUtil(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 按 value 的类型保存；其它类型保存其 toString()。null 时删除该键。
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * 按 defValue 的类型读取；未保存或类型不符时返回 defValue。
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defValue) {
        try {
            Object value;
            if (defValue instanceof Integer) {
                value = sp.getInt(key, (Integer) defValue);
            } else if (defValue instanceof Boolean) {
                value = sp.getBoolean(key, (Boolean) defValue);
            } else if (defValue instanceof Long) {
                value = sp.getLong(key, (Long) defValue);
            } else if (defValue instanceof Float) {
                value = sp.getFloat(key, (Float) defValue);
            } else {
                value = sp.getString(key, defValue == null ? null : defValue.toString());
            }
            return (T) value;
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        try {
            return sp.getString(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        try {
            return sp.getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        try {
            return sp.getInt(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        try {
            return sp.getLong(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    /**
     * 删除全部数据。
     */
    public void clear() {
        sp.edit().clear().apply();
    }
}
