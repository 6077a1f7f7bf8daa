package com.normero.mvp.lib.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TUtil {
    /**
     * Creates an instance of type argument i of o's generic superclass; null when there is none or
     * it can't be created.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getT(Object o, int i) {
        try {
            Type type = o.getClass().getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                return null;
            }
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[i];
            Class<?> clazz = (Class<?>) (argument instanceof ParameterizedType ? ((ParameterizedType) argument).getRawType() : argument);
            return (T) clazz.newInstance();
        } catch (Exception | LinkageError e) {
            return null;
        }
    }

    @SuppressWarnings("rawtypes")
    public static Class forName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
