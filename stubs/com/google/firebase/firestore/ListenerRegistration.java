// Stand-in for com.google.firebase.firestore.ListenerRegistration (Firebase Firestore is not on Maven Central).
package com.google.firebase.firestore;

/** Handle of a snapshot listener; remove() stops it. */
public interface ListenerRegistration {
    void remove();
}
