/*
 * Acts on the result of looking up a target number in REGISTERED_NUMBER. It follows the same two
 * branches as FollowRequestListener but writes follower records instead. A registered target gets
 * a Follower for the current user in its followers subcollection. An unregistered target gets a
 * placeholder under UNREGISTERED_NUMBERS, and once that completes, a RequestNumber in its
 * FOLLOW_REQUESTS subcollection.
 */
package app.location.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.ss.phoneLocator.dataBase.entities.Follower;
import com.ss.phoneLocator.dataBase.entities.RequestNumber;

import java.util.Collections;

public final class FollowerRequestListener<T> implements OnCompleteListener<DocumentSnapshot>
{
    public final FireStoreRepository repository;
    public final String number;

    public FollowerRequestListener(FireStoreRepository repository, String number)
    {
        this.repository = repository;
        this.number = number;
    }

    @Override
    public void onComplete(@NonNull Task<DocumentSnapshot> it)
    {
        // On a failed lookup nothing is written and nothing is reported.
        if(it.isSuccessful())
        {
            DocumentSnapshot doc = it.getResult();
            if (doc == null) {
                // A successful task with no snapshot throws a NullPointerException.
                throw null;
            }
                    boolean registered = doc.exists();

            if(!registered)
            {
                // The placeholder shares its id with the number it stores, so repeated calls for
                // one target reuse a single document.
                Task requestTask =  this.repository.fireStore.collection("UNREGISTERED_NUMBERS")
                        .document(this.number)
                        .set(Collections.singletonMap("number", this.number));

                requestTask.addOnCompleteListener(new OnCompleteListener()
                {
                    @Override
                    public void onComplete(@NonNull Task task)
                    {

                        // Fires after the placeholder write whatever its outcome. Keying by the
                        // current user's number keeps at most one request per requester.
                        FollowerRequestListener.this.repository
                                .fireStore
                                .collection("UNREGISTERED_NUMBERS")
                                .document(FollowerRequestListener.this.number).collection("FOLLOW_REQUESTS")
                                .document(FollowerRequestListener.this.repository.getRegisteredNumber())
                                .set(new RequestNumber(FollowerRequestListener.this.repository.getRegisteredNumber(),FollowerRequestListener.this.repository.getCurrentUserName()));

                    }
                });

            }
            else
            {

                // Keyed by the current user's number, so repeating this overwrites the existing
                // Follower record. The third constructor argument is written as false.
                this.repository.fireStore.collection("REGISTERED_NUMBER").document(this.number).collection("followers").document(this.repository.getRegisteredNumber()).set(new Follower(this.repository.getRegisteredNumber(), this.repository.getCurrentUserName(),false));

                //Put to the Followers collection

            }
        }
    }
}
