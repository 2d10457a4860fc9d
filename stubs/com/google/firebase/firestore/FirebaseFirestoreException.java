// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (Firebase Firestore is not on Maven Central).
package com.google.firebase.firestore;

/** A failed Firestore operation, e.g. an update of a document that does not exist. */
public class FirebaseFirestoreException extends Exception {

    public FirebaseFirestoreException(String detailMessage) {
        super(detailMessage);
    }
}
