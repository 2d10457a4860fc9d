/*
 * Reports a Void task's outcome to a BoolCallback. It calls the callback exactly once per
 * completion, with true for success and false for failure.
 */
package app.location.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SetCompleteListener<T> implements OnCompleteListener<Void>
{
    public final FireStoreRepository.BoolCallback callback;

    public SetCompleteListener(FireStoreRepository.BoolCallback callback) { this.callback = callback; }

    @Override
    public void onComplete(@NonNull Task<Void> it)
    {
        // Both branches pick the same callback and differ only in val, so the single call below
        // receives the task's success flag.
        FireStoreRepository.BoolCallback callback;
        boolean val;
        if(it.isSuccessful())
        {
            callback = this.callback;
            boolean result = true;
            val = result;
        }
        else
        {
            callback = this.callback;
            boolean result = false;
            val = result;
        }
        callback.onResult(val);
    }
}
