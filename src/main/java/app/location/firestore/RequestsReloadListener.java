/*
 * Chains the follow-request fetch after a write task. On success it calls fetchFollowRequests; on
 * failure the chain stops and nothing is reported. FollowersQueryListener attaches it to the batch
 * that copies followers.
 */
package app.location.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class RequestsReloadListener<T> implements OnCompleteListener<Void>
{
    public final FireStoreRepository repository;

    public RequestsReloadListener(FireStoreRepository repository)
    {
        this.repository = repository;
    }
    @Override
    public void onComplete(@NonNull Task<Void> it)
    {
        if (it.isSuccessful())
        {
            FireStoreRepository.fetchFollowRequests(this.repository);
        }
    }
}
