/*
 * Turns each snapshot event into a UserLocation for a LocationCallback. Errors are logged under
 * the repository's tag and not passed on. Events without a snapshot, or whose snapshot maps to
 * null, produce no callback, so the callback only ever receives non-null locations.
 */
package app.location.firestore;

import android.util.Log;

import androidx.annotation.Nullable;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.ss.phoneLocator.dataBase.entities.UserLocation;

public final class UserLocationListener<T> implements EventListener
{
    public final FireStoreRepository repository;
    public final FireStoreRepository.LocationCallback callback;

    public UserLocationListener(FireStoreRepository repository, FireStoreRepository.LocationCallback callback)
    {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onEvent(@Nullable Object value, @Nullable FirebaseFirestoreException error)
    {
        // The raw EventListener receives an Object. The cast requires events from a document
        // reference, and any other value would throw a ClassCastException.
        DocumentSnapshot snapshot = (DocumentSnapshot)value;
        UserLocation location = null;

        if(error != null)
        {
            String localizedMessage = error.getLocalizedMessage();
            if (localizedMessage == null)
            {
                // An error with no localized message throws a NullPointerException instead of
                // being logged.
                throw null;
            }
            Log.w(this.repository.logTag, localizedMessage);
        }
        else
        {
            if(snapshot != null)
            {
                // toObject returns null for a snapshot of a document that does not exist, so a
                // missing location document is skipped silently.
                location = snapshot.toObject(UserLocation.class);
            }

            if( location != null)
            {
                this.callback.onLocationResult(location);
            }
        }
    }
}
