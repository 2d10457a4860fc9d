/*
 * Maps every document of a query result to a Follower. The batch is written into the current
 * user's followers collection under REGISTERED_NUMBER. When anything was copied, the
 * follow-request fetch is chained after a successful batch through RequestsReloadListener. When
 * nothing was copied, fetchFollowRequests is called directly. A failed query does none of this,
 * and a failed batch stops the chain.
 */
package app.location.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.ss.phoneLocator.dataBase.entities.Follower;

import java.util.ArrayList;
import java.util.Iterator;

import app.ads.core.CloudMessageSender;
import app.ads.core.PrefsStore;

public final class FollowersQueryListener<T> implements OnCompleteListener<QuerySnapshot>
{
    public final FireStoreRepository repository;

    public FollowersQueryListener(FireStoreRepository repository)
    {
        this.repository = repository;
    }

    @Override
    public void onComplete(@NonNull Task<QuerySnapshot> it)
    {
        if(it.isSuccessful())
        {
            ArrayList<Follower> followersList= new ArrayList();
            followersList.clear();

            QuerySnapshot result = it.getResult();
            // A null result leaves the list empty and takes the same path as a query with no
            // documents.
            if( result != null)
            {
                Iterator iterator = result.getDocuments().iterator();

                while(iterator.hasNext()) {
                    DocumentSnapshot doc = (DocumentSnapshot)iterator.next();
                    Follower follower = doc.toObject(Follower.class);
                    if(follower == null) {
                        // One document that maps to null throws a NullPointerException, so no
                        // batch runs and no message is sent for this result.
                        throw null;
                    }

                    followersList.add(follower);
                }
            }
            if(!followersList.isEmpty())
            {
                    FireStoreRepository repo = this.repository;
                    CollectionReference collection = repo.fireStore.collection("REGISTERED_NUMBER")
                            .document(repo.getRegisteredNumber())
                            .collection("followers");
                    // The batch writer uses each follower's number as the document id in the
                    // user's own followers collection.
                    Task<Void> batchTask =  repo.fireStore.runBatch( new FollowerBatchWriter(followersList, collection));

                    batchTask.addOnCompleteListener(new RequestsReloadListener(repo));
                }
            else
            {
                FireStoreRepository.fetchFollowRequests(this.repository);
            }
            if(!followersList.isEmpty())
            {
                   // One send per copied follower, so three followers give three sends. Each goes
                   // to the TOKEN value from local preferences (empty string if unset) and carries
                   // that follower's name. They are issued right after the batch starts, without
                   // waiting for it to finish.
                   for( Follower follower : followersList )
                   {
                       String trackMessage = follower.getName() + " wants to know your location";
                       CloudMessageSender.INSTANCE.sendNotification(repository.preferencesManager
                                                                            .getString(PrefsStore.PrefKey.TOKEN, "")
                                                                            ,"Location Request",
                                                                            trackMessage,
                                                                            "share" );
                   }
            }
        }
    }
}
