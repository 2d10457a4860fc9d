// Stand-in for com.google.firebase.firestore.DocumentSnapshot (Firebase Firestore is not on Maven Central): the state of one
// document of the in-memory store at one moment.
package com.google.firebase.firestore;

import java.util.Map;

/** One document as it was when read; data is null when the document does not exist. */
public class DocumentSnapshot {

    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    /** The field's value, or null. */
    public Object get(String field) {
        return data == null ? null : data.get(field);
    }

    /** The field's value; a value of another type throws ClassCastException. */
    public Boolean getBoolean(String field) {
        // Real Firestore throws RuntimeException, not ClassCastException, for a value of another
        // type.
        return (Boolean) get(field);
    }

    /** The fields put into a new valueType object, or null when the document does not exist. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : CustomClassMapper.toObject(data, valueType);
    }
}
