/*
 * Reports through a yes/no callback whether a following entry lets location be shared. A failed
 * read, a missing document, or a missing or false "allowed" field all give false; only a stored
 * true gives true.
 */
package app.location.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;

public final class FollowingCheckListener<T> implements OnCompleteListener<DocumentSnapshot>
{
    public final FireStoreRepository.BoolCallback callback;

    public FollowingCheckListener(FireStoreRepository.BoolCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void onComplete(@NonNull Task<DocumentSnapshot> it)
    {
        //shares only when my entry in their followers exists and is allowed
        DocumentSnapshot doc = it.isSuccessful() ? it.getResult() : null;
        this.callback.onResult(doc != null && doc.exists() && Boolean.TRUE.equals(doc.getBoolean("allowed")));
    }
}
