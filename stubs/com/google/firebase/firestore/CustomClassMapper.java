// Stand-in for the Firestore SDK's object mapping (com.google.firebase.firestore.util.CustomClassMapper; Firebase Firestore is
// not on Maven Central): turns objects into stored field maps and stored field maps back into objects.
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Object to map by public fields and getters; map to object by setters or fields, through the no-arg constructor. */
final class CustomClassMapper {

    private CustomClassMapper() {
    }

    /** The fields to store for set(): a Map's entries or an object's properties, converted to stored values. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> toMap(Object data) {
        if (data == null) {
            throw new NullPointerException("Provided data must not be null.");
        }
        Object plain = toPlain(data);
        if (!(plain instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was "
                    + data.getClass().getName());
        }
        return (Map<String, Object>) plain;
    }

    /** Strings, Booleans, GeoPoints, Dates and references stay; whole numbers become Long, others Double; Lists and Maps are copied. */
    private static Object toPlain(Object o) {
        if (o == null || o instanceof String || o instanceof Boolean || o instanceof GeoPoint || o instanceof Date
                || o instanceof DocumentReference) {
            return o;
        }
        if (o instanceof Integer || o instanceof Long || o instanceof Short || o instanceof Byte) {
            return ((Number) o).longValue();
        }
        if (o instanceof Number) {
            return ((Number) o).doubleValue();
        }
        if (o instanceof Enum) {
            return ((Enum<?>) o).name();
        }
        if (o instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) o) {
                list.add(toPlain(item));
            }
            return list;
        }
        if (o instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Maps with non-string keys are not supported");
                }
                map.put((String) e.getKey(), toPlain(e.getValue()));
            }
            return map;
        }
        if (o instanceof Character || o.getClass().isArray()) {
            throw new IllegalArgumentException("Serializing " + o.getClass().getName() + " is not supported, use Strings or Lists");
        }
        Map<String, Object> map = new LinkedHashMap<>();
        try {
            for (Field f : o.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                    map.put(f.getName(), toPlain(f.get(o)));
                }
            }
            for (Method m : o.getClass().getMethods()) {
                String name = m.getName();
                boolean getter = (name.startsWith("get") && name.length() > 3) || (name.startsWith("is") && name.length() > 2);
                if (getter && m.getParameterCount() == 0 && m.getReturnType() != void.class && !Modifier.isStatic(m.getModifiers())
                        && m.getDeclaringClass() != Object.class && !m.isBridge() && !m.isSynthetic()) {
                    map.put(propertyName(name), toPlain(m.invoke(o)));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not serialize object of class " + o.getClass().getName(), e);
        }
        return map;
    }

    /** getX / isX / setX -> x (the leading capitals are lowered: getURL -> url). */
    private static String propertyName(String methodName) {
        char[] chars = methodName.substring(methodName.startsWith("is") ? 2 : 3).toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    /** A deep copy of stored fields, so stored maps are never changed from outside. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> copy(Map<String, Object> map) {
        return (Map<String, Object>) copyValue(map);
    }

    private static Object copyValue(Object o) {
        if (o instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                map.put((String) e.getKey(), copyValue(e.getValue()));
            }
            return map;
        }
        if (o instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) o) {
                list.add(copyValue(item));
            }
            return list;
        }
        return o;
    }

    /** Reads a field path such as "a.b". */
    static Object getField(Map<String, Object> data, String fieldPath) {
        Object value = data;
        for (String segment : fieldPath.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(segment);
        }
        return value;
    }

    /** Writes a field path such as "a.b" into a (copied) field map, making the maps on the way. */
    @SuppressWarnings("unchecked")
    static void putField(Map<String, Object> data, String fieldPath, Object value) {
        String[] segments = fieldPath.split("\\.");
        Map<String, Object> map = data;
        for (int i = 0; i < segments.length - 1; i++) {
            Object next = map.get(segments[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                map.put(segments[i], next);
            }
            map = (Map<String, Object>) next;
        }
        map.put(segments[segments.length - 1], value);
    }

    /** A new object of the class filled from the fields; unknown fields are skipped. */
    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        T object;
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object. Class " + type.getName()
                    + " does not define a no-argument constructor.", e);
        }
        try {
            for (Map.Entry<String, Object> e : data.entrySet()) {
                setProperty(object, type, e.getKey(), e.getValue());
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of class " + type.getName(), e);
        }
        return object;
    }

    private static void setProperty(Object object, Class<?> type, String name, Object value) throws ReflectiveOperationException {
        for (Method m : type.getMethods()) {
            if (m.getName().startsWith("set") && m.getName().length() > 3 && m.getParameterCount() == 1
                    && !Modifier.isStatic(m.getModifiers()) && propertyName(m.getName()).equals(name)) {
                Type target = m.getGenericParameterTypes()[0];
                if (value != null || !m.getParameterTypes()[0].isPrimitive()) {
                    m.invoke(object, convert(value, target));
                }
                return;
            }
        }
        for (Class<?> k = type; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (f.getName().equals(name) && !Modifier.isStatic(f.getModifiers())) {
                    if (value != null || !f.getType().isPrimitive()) {
                        f.setAccessible(true);
                        f.set(object, convert(value, f.getGenericType()));
                    }
                    return;
                }
            }
        }
    }

    /** A stored value as the given type: Numbers to the number type, Maps to objects, element by element for Lists and Maps. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object value, Type type) {
        if (value == null) {
            return null;
        }
        Class<?> raw = type instanceof Class ? (Class<?>) type
                : type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : Object.class;
        Type[] args = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : new Type[0];
        if (raw == Object.class) {
            return copyValue(value);
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (raw == int.class || raw == Integer.class) return n.intValue();
            if (raw == long.class || raw == Long.class) return n.longValue();
            if (raw == double.class || raw == Double.class) return n.doubleValue();
            if (raw == float.class || raw == Float.class) return n.floatValue();
            if (raw == short.class || raw == Short.class) return n.shortValue();
            if (raw == byte.class || raw == Byte.class) return n.byteValue();
        }
        if (raw == boolean.class && value instanceof Boolean) {
            return value;
        }
        if (Collection.class.isAssignableFrom(raw) && value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(convert(item, args.length == 1 ? args[0] : Object.class));
            }
            return list;
        }
        if (Map.class.isAssignableFrom(raw) && value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                map.put((String) e.getKey(), convert(e.getValue(), args.length == 2 ? args[1] : Object.class));
            }
            return map;
        }
        if (raw.isEnum() && value instanceof String) {
            return Enum.valueOf((Class) raw, (String) value);
        }
        if (raw.isInstance(value)) {
            return value;
        }
        if (value instanceof Map && !raw.isPrimitive() && !raw.isInterface()) {
            return toObject((Map<String, Object>) value, raw);
        }
        throw new RuntimeException("Could not deserialize object. Failed to convert value of type " + value.getClass().getName()
                + " to " + raw.getName());
    }
}
