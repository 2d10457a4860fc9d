package app.location.firestore;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import com.ss.phoneLocator.dataBase.entities.Follower;

import java.util.ArrayList;

/**
 * Hands each snapshot of a followers collection to the callback as a fresh list of Followers; failed
 * snapshots are skipped.
 */
public final class FollowersSnapshotListener implements EventListener<QuerySnapshot> {
    public final FireStoreRepository.ListCallback<Follower> callback;

    public FollowersSnapshotListener(FireStoreRepository.ListCallback<Follower> callback) {
        this.callback = callback;
    }

    @Override
    public void onEvent(QuerySnapshot snapshot, FirebaseFirestoreException error) {
        // On an error or a null snapshot the callback is not called at all, so whatever list was
        // shown last stays on screen.
        if (error != null || snapshot == null) {
            return;
        }
        // A new list each time: the list callback clears the one the adapter held before.
        ArrayList<Follower> followers = new ArrayList<>();
        for (DocumentSnapshot doc : snapshot.getDocuments()) {
            // A document that maps to null is dropped, so the list handed on never holds null
            // entries.
            Follower follower = doc.toObject(Follower.class);
            if (follower != null) {
                followers.add(follower);
            }
        }
        callback.onListResult(followers);
    }
}
