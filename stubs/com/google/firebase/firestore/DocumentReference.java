// Stand-in for com.google.firebase.firestore.DocumentReference (Firebase Firestore is not on Maven Central): a path into the
// in-memory store of FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A document path; reads and writes go to the in-memory store. */
public class DocumentReference {

    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /** A sub-collection; it exists whether or not this document does. */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, FirebaseFirestore.checkPath(path + "/" + collectionPath, true));
    }

    public Task<DocumentSnapshot> get() {
        return FirebaseFirestore.completed(firestore.documentSnapshot(path), null);
    }

    /** Replaces the document with the fields of a Map or of an object (public fields and getters). */
    public Task<Void> set(Object data) {
        return firestore.commit(List.of(write('s', CustomClassMapper.toMap(data))));
    }

    /** Changes the given fields; fails with FirebaseFirestoreException when there is no document. */
    public Task<Void> update(Map<String, Object> data) {
        // Keys such as "a.b" stay literal field names here; real Firestore reads dots as paths
        // into nested maps.
        return firestore.commit(List.of(write('u', CustomClassMapper.toMap(data))));
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        if (moreFieldsAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Missing value in call to update(). There must be an even number of arguments.");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        for (int i = 0; i < moreFieldsAndValues.length; i += 2) {
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(data);
    }

    public Task<Void> delete() {
        return firestore.commit(List.of(write('d', Collections.emptyMap())));
    }

    /** Called with the current state now and after every change of this document (exists() is false once deleted). */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.listen(path, false, listener);
    }

    FirebaseFirestore.Write write(char kind, Map<String, Object> data) {
        return new FirebaseFirestore.Write(kind, path, data);
    }
}
