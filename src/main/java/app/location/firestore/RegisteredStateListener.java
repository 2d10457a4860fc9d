/*
 * Converts a single-document fetch into a BoolCallback answer: true exactly when the fetch
 * succeeded and the document exists. FireStoreRepository.checkRegistered attaches it to its
 * REGISTERED_NUMBER lookup.
 */
package app.location.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;

public final class RegisteredStateListener<T> implements OnCompleteListener<DocumentSnapshot>
{
    public final FireStoreRepository.BoolCallback callback;

    public RegisteredStateListener(FireStoreRepository.BoolCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void onComplete(@NonNull Task<DocumentSnapshot> it)
    {
        if(it.isSuccessful())   //check if registered for that number
        {
            DocumentSnapshot doc = it.getResult();

            // A boxed Boolean lets a missing snapshot be told apart from a document that does not
            // exist.
            Boolean registered = (doc != null)? doc.exists():null;
            if (registered == null)
            {
                // A successful task with no snapshot throws a NullPointerException, so the
                // callback is never called.
                throw null;
            }
            else if(registered)
            {
                    this.callback.onResult(true);
            }
            else
            {
                this.callback.onResult(false);
            }
        }
        else
        {
            this.callback.onResult(false);
        }
    }
}
