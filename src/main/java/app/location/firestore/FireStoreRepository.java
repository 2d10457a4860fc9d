/*
 * Reads and writes Firestore documents that are keyed by the phone number stored locally in
 * PrefsStore. The listener classes in this package hold this repository and reach back into its
 * public fireStore and preferencesManager fields. Each call here starts a Task and returns at
 * once. Results arrive later, through the small callback interfaces or through the listener
 * objects attached to the Task. fetchFollowRequests reads the requests queued for this user's
 * number under UNREGISTERED_NUMBERS and passes them to FollowingQueryListener, which copies them
 * into the user's own following collection.
 */
package app.location.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ss.phoneLocator.dataBase.entities.Following;
import com.ss.phoneLocator.dataBase.entities.UserLocation;

import java.util.Collections;
import java.util.List;

import app.ads.core.CloudMessageSender;
import app.ads.core.PrefsStore;

public final class FireStoreRepository
{
    public final String logTag = "FireStoreRepo";
    public final PrefsStore preferencesManager;
    /**
     * Taken from the default Firestore instance when the repository is built. Listeners use this
     * field directly to build their own document paths.
     */
    public final FirebaseFirestore fireStore = FirebaseFirestore.getInstance();


    public interface ListCallback<T extends Object>
    {
        void onListResult(List<? extends T> result);
    }

    public interface BoolCallback
    {
        void onResult(boolean result);
    }

    public interface LocationCallback
    {
        void onLocationResult(UserLocation result);
    }

    public FireStoreRepository(@NonNull final PrefsStore preferencesManager)
    {
        this.preferencesManager = preferencesManager;
    }

    /**
     * Falls back to an empty string when no number is stored. The result is used as a document id
     * across this package, both for the user's own REGISTERED_NUMBER and UNREGISTERED_NUMBERS
     * entries and as the key of records written under other numbers.
     */
    public String getRegisteredNumber()
    {
        return preferencesManager.getString(PrefsStore.PrefKey.REGISTERED_MOBILE_NUMBER, "");

    }

    public String getCurrentUserName()
    {
        // This value becomes the display name in the Following, Follower and RequestNumber records
        // that the listeners write for the current user.
        return preferencesManager.getString(PrefsStore.PrefKey.CURRENT_USER_NAME,"Name not available");
    }

    /**
     * The fetched snapshot is turned into the boolean by RegisteredStateListener, so the callback
     * fires once, after the fetch completes.
     */
    public void checkRegistered(@NonNull final String number, final BoolCallback callback)
    {
        Task<DocumentSnapshot> registeredCheckTask = fireStore.collection("REGISTERED_NUMBER")
                        .document(number)
                        .get();
        // A number counts as registered when its document exists; a failed lookup answers false.
        registeredCheckTask.addOnCompleteListener(new RegisteredStateListener<>(callback));
    }

    /**
     * Sends only when the fetch succeeds and the document holds a token field. A failed fetch, a
     * missing document or a missing field all end with nothing sent and nothing reported to the
     * caller.
     */
    public void sendTokenMessage(final String messageTitle, @NonNull final String message, @NonNull final String number, final String type)
    {
        Task<DocumentSnapshot> task = fireStore.collection("REGISTERED_NUMBER").document(number).get();
        task.addOnCompleteListener(task2 ->
        {
           if(task2.isSuccessful())
           {
               DocumentSnapshot doc = task2.getResult();
               Object myToken = (doc == null)? null : doc.get("token");
               if (myToken != null)
               {
                   CloudMessageSender.INSTANCE.sendNotification(String.valueOf(myToken), messageTitle,message,type);
               }
           }
        });
    }

    public void updateToken( @NonNull final String token)
    {
        // update replaces only the token field of the current user's document. Unlike set, it
        // fails when that document does not exist.
        fireStore.collection("REGISTERED_NUMBER").document(getRegisteredNumber()).update(Collections.singletonMap("token", token));

    }

    /**
     * The followed number is the document id, so adding the same number twice overwrites the
     * earlier Following entry instead of creating a duplicate.
     */
    public void addFollowing(@NonNull final String number, @NonNull final String name, final BoolCallback callback)
    {
        Following newFollowing = new Following(number, name);
        // Same lookup as getRegisteredNumber, so an empty string is used when no number is stored.
        String registeredNumber = preferencesManager.getString(PrefsStore.PrefKey.REGISTERED_MOBILE_NUMBER, "");
        Task<Void> saveTask = fireStore.collection("REGISTERED_NUMBER")
                                        .document(registeredNumber).collection("following")
                                        .document(number).set(newFollowing);
        saveTask.addOnCompleteListener(task ->
        {
            if(task.isSuccessful())
            {
                callback.onResult(true);
            }
            else
            {
                callback.onResult(false);
            }
        });
    }

    /**
     * Static and given the repository explicitly. RequestsReloadListener calls it after a
     * successful followers batch, and FollowersQueryListener calls it directly when there are no
     * followers to copy.
     */
    public static void fetchFollowRequests(FireStoreRepository repository)
    {
        Task requestsTask = repository.fireStore.collection("UNREGISTERED_NUMBERS")
                .document(repository.getRegisteredNumber())
                .collection("FOLLOWING_REQUESTS")
                .get();
        requestsTask.addOnCompleteListener(new FollowingQueryListener(repository));
    }
}
