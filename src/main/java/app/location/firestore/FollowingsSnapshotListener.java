package app.location.firestore;

import android.util.Log;

import androidx.annotation.Nullable;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import com.ss.phoneLocator.dataBase.entities.Following;

import java.util.ArrayList;

/**
 * Turns each snapshot of my "following" collection into a new list of Following and hands it to
 * the list callback; an error is logged and leaves the shown list as it is.
 */
public final class FollowingsSnapshotListener implements EventListener<QuerySnapshot>
{
    public final FireStoreRepository repository;
    public final FireStoreRepository.ListCallback<Following> callback;

    public FollowingsSnapshotListener(FireStoreRepository repository, FireStoreRepository.ListCallback<Following> callback)
    {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onEvent(@Nullable QuerySnapshot value, @Nullable FirebaseFirestoreException error)
    {
        // On error the callback is skipped, so the shown list stays; String.valueOf logs "null"
        // when the exception has no message.
        if (error != null)
        {
            Log.w(repository.logTag, String.valueOf(error.getLocalizedMessage()));
            return;
        }
        // A new list each time: the callback empties the list it showed before.
        ArrayList<Following> followings = new ArrayList<>();
        // A null snapshot without an error still calls back, with an empty list, unlike the
        // followers listener, which skips it.
        if (value != null)
        {
            for (DocumentSnapshot doc : value.getDocuments())
            {
                // A document that maps to null is dropped, so the list never holds nulls.
                Following following = doc.toObject(Following.class);
                if (following != null)
                {
                    followings.add(following);
                }
            }
        }
        callback.onListResult(followings);
    }
}
