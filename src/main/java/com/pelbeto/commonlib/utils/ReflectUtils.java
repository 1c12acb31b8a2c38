/*
 * Looks up a named field on a class or the nearest superclass declaring it, opened to reflective
 * access.
 */
package com.pelbeto.commonlib.utils;

import java.lang.reflect.Field;

public class ReflectUtils {

    /**
     * The named field of clazz or of a superclass, made accessible.
     */
    public static Field getReflectField(Class<?> clazz, String name) throws NoSuchFieldException {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        // Reached only when no class in the chain declares the name.
        throw new NoSuchFieldException(name);
    }
}
