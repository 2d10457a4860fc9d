// Stand-in for com.google.firebase.firestore.DocumentSnapshot (Firebase Firestore is not on Maven Central): the state of one
// document of the in-memory store at one moment.
package com.google.firebase.firestore;

import java.util.Map;

/** One document as it was when read; data is null when the document does not exist. */
public class DocumentSnapshot {

    private final FirebaseFirestore firestore;
    private final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(FirebaseFirestore firestore, String path, Map<String, Object> data) {
        this.firestore = firestore;
        this.path = path;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    /** The field's value ("a.b" reaches into maps), or null. */
    public Object get(String field) {
        return data == null ? null : CustomClassMapper.getField(data, field);
    }

    public String getString(String field) {
        return typed(field, String.class);
    }

    public Boolean getBoolean(String field) {
        return typed(field, Boolean.class);
    }

    public GeoPoint getGeoPoint(String field) {
        return typed(field, GeoPoint.class);
    }

    /** A copy of all fields, or null when the document does not exist. */
    public Map<String, Object> getData() {
        return data == null ? null : CustomClassMapper.copy(data);
    }

    /** The fields put into a new valueType object, or null when the document does not exist. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : CustomClassMapper.toObject(data, valueType);
    }

    public String getId() {
        return FirebaseFirestore.idOf(path);
    }

    public DocumentReference getReference() {
        return new DocumentReference(firestore, path);
    }

    private <T> T typed(String field, Class<T> type) {
        Object value = get(field);
        if (value != null && !type.isInstance(value)) {
            throw new RuntimeException("Field '" + field + "' is not a " + type.getName());
        }
        return type.cast(value);
    }
}
