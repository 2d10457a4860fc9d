/*
 * Fills a Firestore write batch with one set per Following entry, each stored in the given
 * collection under a document id equal to its number. FollowingQueryListener runs it through
 * runBatch, so the entries are committed as one unit. Entries sharing a number leave one document,
 * written by the last of them.
 */
package app.location.firestore;

import androidx.annotation.NonNull;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.WriteBatch;
import com.ss.phoneLocator.dataBase.entities.Following;

import java.util.ArrayList;

public final class FollowingBatchWriter implements WriteBatch.Function
{
    public final ArrayList<Following> followings;
    public final CollectionReference collection;

    public FollowingBatchWriter(ArrayList<Following> followings, CollectionReference collection)
    {
        this.followings = followings;
        this.collection = collection;
    }

    @Override
    public void apply(@NonNull WriteBatch writeBatch)
    {
        for(Following following : followings)
        {
            CollectionReference collection = this.collection;
            String number = following.getNumber();
            if (number == null)
            {
                // An entry with no number throws a NullPointerException inside apply, before
                // anything is committed.
                throw null;
            }
            DocumentReference document = collection.document(number);
            writeBatch.set(document, following);
        }

    }
}
