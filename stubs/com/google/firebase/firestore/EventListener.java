// Stand-in for com.google.firebase.firestore.EventListener (Firebase Firestore is not on Maven Central).
package com.google.firebase.firestore;

/** Receives snapshots from addSnapshotListener; error is null in this in-memory store. */
public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
