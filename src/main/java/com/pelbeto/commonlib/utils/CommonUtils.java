/*
 * Deep-copies a list by writing it to an in-memory object stream and reading the bytes back as new
 * objects.
 */
package com.pelbeto.commonlib.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class CommonUtils {

    /**
     * Copies the list and its (Serializable) elements through serialization; null when that fails.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopy(List<T> src) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bos);
            out.writeObject(src);
            // Closing flushes the object stream's buffered data into bos, so toByteArray sees the
            // whole list.
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray()));
            // The elements are rebuilt from the bytes, so changing a copied element leaves the
            // source list unchanged.
            return (List<T>) in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
