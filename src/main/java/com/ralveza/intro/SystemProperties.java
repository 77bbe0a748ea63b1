package com.ralveza.intro;

import java.lang.reflect.Method;

/**
 * Reads a system property through the hidden android.os.SystemProperties, giving defValue when it
 * cannot be read.
 */
public class SystemProperties {

    public static String getProp(String key, String defValue) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, defValue);
        } catch (Exception e) {
            return defValue;
        }
    }
}
