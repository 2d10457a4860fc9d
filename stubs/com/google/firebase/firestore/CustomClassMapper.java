// Stand-in for the Firestore SDK's object mapping (com.google.firebase.firestore.util.CustomClassMapper; Firebase Firestore is
// not on Maven Central): turns objects into stored field maps and stored field maps back into objects.
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/** Object to map by public fields; map to object by public fields, through the no-arg constructor. */
final class CustomClassMapper {

    private CustomClassMapper() {
    }

    /** The fields to store for set(): a Map's entries or an object's public fields. */
    static Map<String, Object> toMap(Object data) {
        if (data == null) {
            throw new NullPointerException("Provided data must not be null.");
        }
        Map<String, Object> map = new LinkedHashMap<>();
        try {
            if (data instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) data).entrySet()) {
                    map.put((String) e.getKey(), e.getValue());
                }
            } else {
                // Only public fields are read here; the real mapper also reads getters and turns
                // nested objects into maps.
                for (Field f : data.getClass().getFields()) {
                    if (!Modifier.isStatic(f.getModifiers())) {
                        map.put(f.getName(), f.get(data));
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Could not serialize object of class " + data.getClass().getName(), e);
        }
        return map;
    }

    /** A new object of the class with its public fields filled from the stored fields of the same names. */
    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (Field f : type.getFields()) {
                Object value = data.get(f.getName());
                if (!Modifier.isStatic(f.getModifiers()) && value != null) {
                    f.set(object, value);
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of class " + type.getName(), e);
        }
    }
}
