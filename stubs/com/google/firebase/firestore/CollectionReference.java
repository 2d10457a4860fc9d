// Stand-in for com.google.firebase.firestore.CollectionReference (Firebase Firestore is not on Maven Central): a path into the
// in-memory store of FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

/** A collection path; its documents are those whose path is this path plus one id. */
public class CollectionReference {

    final FirebaseFirestore firestore;
    final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        // Null becomes the id "null" here; real Firestore throws NullPointerException.
        return new DocumentReference(firestore, FirebaseFirestore.checkPath(path + "/" + documentPath, false));
    }

    /** All documents of this collection, ordered by id. */
    public Task<QuerySnapshot> get() {
        return FirebaseFirestore.completed(firestore.querySnapshot(path), null);
    }

    /** Called with the current documents now and after every change to one of them. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(path, true, listener);
    }
}
