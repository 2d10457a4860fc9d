// Stand-in for com.google.firebase.firestore.QuerySnapshot (Firebase Firestore is not on Maven Central): the documents of one
// collection of the in-memory store at one moment.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

/** The documents of a collection, ordered by id. */
public class QuerySnapshot {

    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    /** A new java.util.ArrayList of the documents. */
    public List<DocumentSnapshot> getDocuments() {
        return new ArrayList<>(documents);
    }
}
