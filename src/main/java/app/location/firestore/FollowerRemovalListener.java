/*
 * Once the task it is attached to completes, whether it succeeded or failed, this deletes the
 * current user's document from the stored follower's following subcollection. String.valueOf turns
 * a null follower number into the document id "null" rather than throwing.
 */
package app.location.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ss.phoneLocator.dataBase.entities.Follower;

public final class FollowerRemovalListener<T> implements OnCompleteListener<Void>
{
    public final FireStoreRepository repository;
    public final Follower follower;

    public FollowerRemovalListener(FireStoreRepository repository, Follower follower)
    {
        this.repository = repository;
        this.follower = follower;
    }

    @Override
    public void onComplete(@NonNull Task<Void> it)
    {
        this.repository.fireStore.collection("REGISTERED_NUMBER")
                .document(String.valueOf(this.follower.getNumber()))
                .collection("following").document(this.repository.getRegisteredNumber()).delete();
    }
}
