// Stand-in for Cloud Firestore's object mapper (com.google.firebase:firebase-firestore, not served):
// turns the app's objects into stored maps through their public getters and fields, and stored maps
// back into objects through a no-argument constructor, setters and fields.
package com.google.firebase.firestore;

import android.util.Log;

import com.google.firebase.Timestamp;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ClassMapper {
    private static final String TAG = "FirestoreMapper";
    private static final int MAX_DEPTH = 500;

    private ClassMapper() {
    }

    /** The fields a set() stores for data: a map is taken as it is, any other object through its properties. */
    static Map<String, Object> toFields(Object data) {
        Object value = serialize(data, 0);
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map or a suitable POJO object, but it was "
                    + (data == null ? "null" : data.getClass().getName()));
        }
        return (Map<String, Object>) value;
    }

    static Object serialize(Object value, int depth) {
        if (depth > MAX_DEPTH) {
            throw new IllegalArgumentException("Exceeded maximum depth of " + MAX_DEPTH
                    + ", which likely indicates there's an object cycle");
        }
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double || value instanceof Date || value instanceof Timestamp
                || value instanceof FieldValue || value instanceof DocumentReference) {
            return value;
        }
        // Short and Byte values are widened to long in this stub, unlike Firestore's mapper, which
        // rejects numbers other than int, long, float and double.
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        // Any other Number, such as a BigDecimal, becomes a double here, where Firestore's mapper
        // throws instead.
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        // Characters are stored as one-letter strings in this stub, unlike Firestore's mapper,
        // which rejects them and asks for Strings.
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof app.skills.RecordTimestamp) {
            // The game's records keep their time as RecordTimestamp (seconds a, nanos b): stored as a Timestamp.
            return new Timestamp(((app.skills.RecordTimestamp) value).a, ((app.skills.RecordTimestamp) value).b);
        }
        if (value instanceof Map) {
            Map<String, Object> result = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Maps with non-string keys are not supported");
                }
                result.put((String) entry.getKey(), serialize(entry.getValue(), depth + 1));
            }
            return result;
        }
        // Sets and any other Collection are stored as lists here, unlike Firestore's mapper, which
        // rejects serializing anything but Lists.
        if (value instanceof Collection) {
            List<Object> result = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                result.add(serialize(item, depth + 1));
            }
            return result;
        }
        // Arrays become lists in this stub, unlike Firestore's mapper, which refuses to serialize
        // arrays.
        if (value.getClass().isArray()) {
            List<Object> result = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) {
                result.add(serialize(Array.get(value, i), depth + 1));
            }
            return result;
        }
        // A class with no readable properties yields an empty map here, where Firestore's mapper
        // throws because there are no properties to serialize.
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Method> getter : getters(value.getClass()).entrySet()) {
            try {
                result.put(getter.getKey(), serialize(getter.getValue().invoke(value), depth + 1));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not serialize property " + getter.getKey(), e);
            }
        }
        for (Field field : value.getClass().getFields()) {
            int mods = field.getModifiers();
            if (Modifier.isStatic(mods) || Modifier.isTransient(mods) || result.containsKey(field.getName())
                    || excluded(field.getAnnotations())) {
                continue;
            }
            try {
                result.put(field.getName(), serialize(field.get(value), depth + 1));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return result;
    }

    private static Map<String, Method> getters(Class<?> cls) {
        Map<String, Method> getters = new LinkedHashMap<>();
        for (Method method : cls.getMethods()) {
            if (method.getParameterCount() != 0 || Modifier.isStatic(method.getModifiers())
                    || method.getDeclaringClass() == Object.class || method.getReturnType() == void.class) {
                continue;
            }
            String name = method.getName();
            String property;
            if (name.startsWith("get") && name.length() > 3) {
                property = name.substring(3);
            } else if (name.startsWith("is") && name.length() > 2
                    && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
                property = name.substring(2);
            } else {
                continue;
            }
            if (!excluded(method.getAnnotations())) {
                getters.put(propertyName(property), method);
            }
        }
        return getters;
    }

    /** Members marked with the app's leave-out annotations (ua.Exclude and annotation.Exposed, the SDK's @Exclude) are not stored. */
    private static boolean excluded(java.lang.annotation.Annotation[] annotations) {
        for (java.lang.annotation.Annotation annotation : annotations) {
            if (annotation.annotationType().getName().equals("ua.Exclude")
                    || annotation.annotationType().getName().equals("annotation.Exposed")) {
                return true;
            }
        }
        return false;
    }

    /** "Name" -> "name", "URL" -> "url": the leading capitals are lowered, as the SDK does. */
    static String propertyName(String suffix) {
        char[] chars = suffix.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    static Map<String, Object> deepCopy(Map<String, Object> map) {
        return (Map<String, Object>) copyValue(map);
    }

    static Object copyValue(Object value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new HashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                copy.put(entry.getKey(), copyValue(entry.getValue()));
            }
            return copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (List<?>) value) {
                copy.add(copyValue(item));
            }
            return copy;
        }
        return value;
    }

    static <T> T convert(Object stored, Class<T> cls) {
        return (T) deserialize(stored, cls);
    }

    static Object deserialize(Object value, Type type) {
        if (value == null) {
            return null;
        }
        if (type instanceof WildcardType) {
            Type[] upper = ((WildcardType) type).getUpperBounds();
            return deserialize(value, upper.length > 0 ? upper[0] : Object.class);
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Class<?> raw = (Class<?>) parameterized.getRawType();
            Type[] args = parameterized.getActualTypeArguments();
            if (Map.class.isAssignableFrom(raw) && value instanceof Map) {
                Map<String, Object> result = raw.isInterface() ? new HashMap<>() : (Map<String, Object>) newInstance(raw);
                for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                    result.put(entry.getKey(), deserialize(entry.getValue(), args[1]));
                }
                return result;
            }
            // Any Collection type, Sets included, is filled here, unlike Firestore's mapper, which
            // supports only Lists.
            if (Collection.class.isAssignableFrom(raw) && value instanceof List) {
                Collection<Object> result = newCollection(raw);
                for (Object item : (List<?>) value) {
                    result.add(deserialize(item, args[0]));
                }
                return result;
            }
            return deserialize(value, raw);
        }
        if (type instanceof GenericArrayType) {
            return deserialize(value, Object[].class);
        }
        if (!(type instanceof Class)) {
            return value;
        }
        Class<?> cls = (Class<?>) type;
        if (cls == Object.class) {
            return value;
        }
        if (cls.isPrimitive() || Number.class.isAssignableFrom(cls) || cls == Boolean.class || cls == Character.class) {
            return primitive(value, cls);
        }
        if (cls == String.class) {
            // Any stored value is turned into text through toString() here, where Firestore's
            // mapper throws unless the value is already a String.
            return value.toString();
        }
        if (cls.isEnum()) {
            return Enum.valueOf((Class<Enum>) cls, value.toString());
        }
        if (cls == Date.class && value instanceof Timestamp) {
            return ((Timestamp) value).toDate();
        }
        if (cls == Timestamp.class && value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (app.skills.RecordTimestamp.class.isAssignableFrom(cls) && (value instanceof Timestamp || value instanceof Date)) {
            return toRecordTime(value instanceof Date ? new Timestamp((Date) value) : (Timestamp) value, cls);
        }
        if (cls.isInstance(value) && !(value instanceof Map) && !(value instanceof List)) {
            return value;
        }
        // Lists are turned into arrays in this stub, unlike Firestore's mapper, which does not
        // convert to arrays.
        if (cls.isArray() && value instanceof List) {
            List<?> list = (List<?>) value;
            Object array = Array.newInstance(cls.getComponentType(), list.size());
            for (int i = 0; i < list.size(); i++) {
                Array.set(array, i, deserialize(list.get(i), cls.getComponentType()));
            }
            return array;
        }
        if (Collection.class.isAssignableFrom(cls) && value instanceof List) {
            Collection<Object> result = newCollection(cls);
            result.addAll((List<?>) value);
            return result;
        }
        if (Map.class.isAssignableFrom(cls) && value instanceof Map) {
            Map<String, Object> result = cls.isInterface() ? new HashMap<>() : (Map<String, Object>) newInstance(cls);
            result.putAll((Map<String, Object>) value);
            return result;
        }
        if (value instanceof Map) {
            return toBean((Map<String, Object>) value, cls);
        }
        throw new RuntimeException("Could not deserialize object. Can't convert " + value.getClass().getName()
                + " to " + cls.getName());
    }

    /** A stored Timestamp as the game's RecordTimestamp (or its subclass, through its (long, int) or (Date) constructor). */
    private static Object toRecordTime(Timestamp time, Class<?> cls) {
        if (cls == app.skills.RecordTimestamp.class) {
            return new app.skills.RecordTimestamp(time.getSeconds(), time.getNanoseconds());
        }
        try {
            try {
                return cls.getConstructor(long.class, int.class).newInstance(time.getSeconds(), time.getNanoseconds());
            } catch (NoSuchMethodException e) {
                return cls.getConstructor(Date.class).newInstance(time.toDate());
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize a Timestamp to " + cls.getName(), e);
        }
    }

    private static Collection<Object> newCollection(Class<?> cls) {
        if (!cls.isInterface() && !Modifier.isAbstract(cls.getModifiers())) {
            return (Collection<Object>) newInstance(cls);
        }
        return Set.class.isAssignableFrom(cls) ? new HashSet<>() : new ArrayList<>();
    }

    private static Object primitive(Object value, Class<?> cls) {
        if (cls == boolean.class || cls == Boolean.class) {
            if (value instanceof Boolean) {
                return value;
            }
            throw new RuntimeException("Failed to convert value of type " + value.getClass().getName() + " to boolean");
        }
        // Firestore's mapper rejects deserializing to char; this stub takes the first character of
        // the value's text instead.
        if (cls == char.class || cls == Character.class) {
            String text = value.toString();
            return text.isEmpty() ? '\0' : text.charAt(0);
        }
        if (!(value instanceof Number)) {
            throw new RuntimeException("Failed to convert value of type " + value.getClass().getName() + " to " + cls.getName());
        }
        Number number = (Number) value;
        // A stored number outside the int range wraps silently in this stub, unlike Firestore's
        // mapper, which throws a range error.
        if (cls == int.class || cls == Integer.class) {
            return number.intValue();
        }
        if (cls == long.class || cls == Long.class) {
            return number.longValue();
        }
        if (cls == double.class || cls == Double.class) {
            return number.doubleValue();
        }
        if (cls == float.class || cls == Float.class) {
            return number.floatValue();
        }
        // Shorts and bytes are filled by narrowing here, unlike Firestore's mapper, which does not
        // deserialize to short or byte.
        if (cls == short.class || cls == Short.class) {
            return number.shortValue();
        }
        if (cls == byte.class || cls == Byte.class) {
            return number.byteValue();
        }
        return number;
    }

    private static Object newInstance(Class<?> cls) {
        try {
            Constructor<?> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Class " + cls.getName()
                    + " does not define a no-argument constructor.", e);
        }
    }

    private static Object toBean(Map<String, Object> map, Class<?> cls) {
        Object bean = newInstance(cls);
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            String property = entry.getKey();
            try {
                if (!setProperty(bean, cls, property, entry.getValue())) {
                    Log.w(TAG, "No setter/field for " + property + " found on class " + cls.getName());
                }
            } catch (RuntimeException e) {
                Log.w(TAG, "Could not set " + property + " on " + cls.getName() + ": " + e.getMessage());
            }
        }
        return bean;
    }

    private static boolean setProperty(Object bean, Class<?> cls, String property, Object value) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                String name = method.getName();
                if (method.getParameterCount() == 1 && !Modifier.isStatic(method.getModifiers())
                        && name.startsWith("set") && name.length() > 3 && propertyName(name.substring(3)).equals(property)) {
                    try {
                        method.setAccessible(true);
                        method.invoke(bean, deserialize(value, method.getGenericParameterTypes()[0]));
                        return true;
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mods = field.getModifiers();
                if (field.getName().equals(property) && !Modifier.isStatic(mods) && !Modifier.isFinal(mods)) {
                    try {
                        field.setAccessible(true);
                        field.set(bean, deserialize(value, field.getGenericType()));
                        return true;
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return false;
    }
}
