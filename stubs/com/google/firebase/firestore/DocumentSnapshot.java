/*
 * Stand-in for Firestore's DocumentSnapshot (see FirebaseFirestore.java): a document's fields as
 * they were when it was read.
 */
package com.google.firebase.firestore;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    /** The fields, or null when the document does not exist. */
    public Map<String, Object> getData() {
        return data == null ? null : new LinkedHashMap<>(data);
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }

    /**
     * A new valueType (made with its no-argument constructor) whose setters get the fields of the
     * same name, or of the name in the setter's PropertyName; null when the document does not exist.
     */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : convert(data, valueType);
    }

    private static <T> T convert(Map<?, ?> fields, Class<T> type) {
        try {
            T object = type.getDeclaredConstructor().newInstance();
            // Only public setters are filled; Firestore's mapper also sets public fields, which
            // stay unset here.
            for (Method method : type.getMethods()) {
                if (!method.getName().startsWith("set") || method.getParameterTypes().length != 1
                        || method.getName().length() < 4) continue;
                PropertyName propertyName = method.getAnnotation(PropertyName.class);
                String name = propertyName != null ? propertyName.value()
                        : Character.toLowerCase(method.getName().charAt(3)) + method.getName().substring(4);
                if (fields.containsKey(name)) {
                    method.invoke(object, value(fields.get(name), method.getParameterTypes()[0], name));
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of type " + type.getName(), e);
        }
    }

    private static Object value(Object value, Class<?> type, String name) {
        if (value == null || type.isInstance(value)) return value;
        if (value instanceof Number) {
            Number number = (Number) value;
            // Narrowing is silent here, so a Long of 2147483648 becomes -2147483648, whereas
            // Firestore throws for numbers out of int range.
            if (type == Integer.class || type == int.class) return number.intValue();
            if (type == Long.class || type == long.class) return number.longValue();
            if (type == Double.class || type == double.class) return number.doubleValue();
            if (type == Float.class || type == float.class) return number.floatValue();
        }
        if (value instanceof Boolean && type == boolean.class) return value;
        if (value instanceof Map) return convert((Map<?, ?>) value, type);
        throw new RuntimeException("Field " + name + " of type " + value.getClass().getName()
                + " can't be set as " + type.getName());
    }
}
