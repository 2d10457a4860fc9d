/*
 * Removes the current user's document from UNREGISTERED_NUMBERS after the batch that copies its
 * following requests. FollowingQueryListener attaches it to that batch.
 */
package app.location.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class UnregisterCleanupListener<T> implements OnCompleteListener<Void>
{
    public final FireStoreRepository repository;

    public UnregisterCleanupListener(FireStoreRepository repository)
    {
        this.repository = repository;
    }

    @Override
    public void onComplete(@NonNull Task<Void> it)
    {
        // The pending requests are deleted only once they were copied.
        if (it.isSuccessful())
        {
            // On a failed batch nothing is deleted and nothing is reported.
            this.repository.fireStore
                    .collection("UNREGISTERED_NUMBERS")
                    .document(repository.getRegisteredNumber())
                    .delete();
        }
    }
}
