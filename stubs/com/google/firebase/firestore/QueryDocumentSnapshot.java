// Stand-in for com.google.firebase.firestore.QueryDocumentSnapshot (Firebase Firestore is not on Maven Central): a document
// found by a collection read, so it always exists.
package com.google.firebase.firestore;

import java.util.Map;

/** A DocumentSnapshot that came from a QuerySnapshot. */
public class QueryDocumentSnapshot extends DocumentSnapshot {

    QueryDocumentSnapshot(FirebaseFirestore firestore, String path, Map<String, Object> data) {
        super(firestore, path, data);
    }
}
