/*
 * Acts on the result of fetchFollowRequests. It maps each queued request to a Following and writes
 * them all in one batch into the current user's following collection under REGISTERED_NUMBER.
 * After a successful batch, UnregisterCleanupListener deletes the user's UNREGISTERED_NUMBERS
 * document. When there is nothing to copy, that document is deleted here straight away. A failed
 * query leaves everything unchanged.
 */
package app.location.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.ss.phoneLocator.dataBase.entities.Following;

import java.util.ArrayList;

import app.ads.core.CloudMessageSender;
import app.ads.core.PrefsStore;

public final class FollowingQueryListener<T extends Object> implements OnCompleteListener<QuerySnapshot>
{
    public final FireStoreRepository repository;

    public FollowingQueryListener(FireStoreRepository repository)
    {
        this.repository = repository;
    }
    @Override
    public void onComplete(@NonNull Task<QuerySnapshot> it)
    {
        if(it.isSuccessful())
        {
            ArrayList<Following> followingList = new ArrayList<>();
            followingList.clear();
            QuerySnapshot result = it.getResult();
            // A null result leaves the list empty, which leads to the direct delete in the else
            // branch.
            if( result != null)
            {
                for (DocumentSnapshot doc : result.getDocuments())
                {
                    Following following = doc.toObject(Following.class);

                    if(following == null) {
                        // A document that maps to null throws a NullPointerException, so nothing
                        // is copied or deleted for this result.
                        throw null;
                    }
                    followingList.add( following);
                }
            }
            if(!followingList.isEmpty())
            {
                FireStoreRepository repo = this.repository;
                CollectionReference collection = repo.fireStore.collection("REGISTERED_NUMBER")
                                                                .document(repo.getRegisteredNumber())
                                                                .collection("following");
                Task<Void> batchTask =  repo.fireStore.runBatch( new FollowingBatchWriter(followingList, collection));
                batchTask.addOnCompleteListener( new UnregisterCleanupListener(repo));
                // Sends are made per entry, each addressed to this device's stored TOKEN value
                // (empty string if unset). They go out right after the batch is started, so they
                // are not tied to its success.
                for (Following following : followingList )
                {
                    String trackMessage = following.getName() +" wants to share location with you";
                    CloudMessageSender.INSTANCE.sendNotification(repo.preferencesManager.getString(PrefsStore.PrefKey.TOKEN, "")
                                                                    ,"Location Sharing Request",
                                                                    trackMessage,"track");
                }
            }
            else
            {
                // With nothing to copy, the placeholder document is removed without a batch.
                this.repository.fireStore.collection("UNREGISTERED_NUMBERS").document(repository.getRegisteredNumber()).delete();
            }
        }
    }
}
