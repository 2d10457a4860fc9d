/*
 * Fills a Firestore write batch with one set per follower, each stored in the given collection
 * under a document id equal to the follower's number. FollowersQueryListener passes it to
 * runBatch, so the records are committed together or not at all. Two followers with the same
 * number end up as a single document, with the later one written last.
 */
package app.location.firestore;

import androidx.annotation.NonNull;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.WriteBatch;
import com.ss.phoneLocator.dataBase.entities.Follower;

import java.util.ArrayList;

public final class FollowerBatchWriter implements WriteBatch.Function
{
    public final ArrayList<Follower> followers;
    public final CollectionReference collection;

    public FollowerBatchWriter(ArrayList<Follower> followers, CollectionReference collection)
    {
        this.followers = followers;
        this.collection = collection;
    }

    @Override
    public void apply(@NonNull WriteBatch writeBatch)
    {

        for(Follower follower : this.followers)
        {
            CollectionReference collection = this.collection;
            String number = follower.getNumber();
            if (number == null)
            {
                // A follower with no number throws a NullPointerException inside apply, before the
                // batch is committed.
                throw null;
            }
            DocumentReference document = collection.document(number);
            writeBatch.set(document, follower);
        }
    }
}
