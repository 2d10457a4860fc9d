/*
 * Once the task it is attached to completes, successful or not, this deletes the current user's
 * document from the followed number's followers subcollection. A null number passes through
 * String.valueOf and becomes the document id "null".
 */
package app.location.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ss.phoneLocator.dataBase.entities.Following;

public final class FollowingRemovalListener<T> implements OnCompleteListener<Void>
{
    public final FireStoreRepository repository;
    public final Following following;

    public FollowingRemovalListener(FireStoreRepository repository, Following following)
    {
        this.repository = repository;
        this.following = following;
    }

    @Override
    public void onComplete(@NonNull Task<Void> it)
    {
        this.repository.fireStore.collection("REGISTERED_NUMBER")
                .document(String.valueOf(following.getNumber()))
                .collection("followers").document(this.repository.getRegisteredNumber()).delete();
    }
}
