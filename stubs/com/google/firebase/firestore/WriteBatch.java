// Stand-in for com.google.firebase.firestore.WriteBatch (Firebase Firestore is not on Maven Central): writes to the in-memory
// store applied together on commit().
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/** Writes gathered and applied all together (or none) by commit(). */
public class WriteBatch {

    /** Fills a batch for FirebaseFirestore.runBatch. */
    public interface Function {
        void apply(WriteBatch batch);
    }

    private final FirebaseFirestore firestore;
    private final List<FirebaseFirestore.Write> writes = new ArrayList<>();
    private boolean committed;

    WriteBatch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public WriteBatch set(DocumentReference documentRef, Object data) {
        return add(documentRef.write('s', CustomClassMapper.toMap(data)));
    }

    public Task<Void> commit() {
        checkNotCommitted();
        committed = true;
        return firestore.commit(writes);
    }

    private WriteBatch add(FirebaseFirestore.Write write) {
        checkNotCommitted();
        writes.add(write);
        return this;
    }

    private void checkNotCommitted() {
        if (committed) {
            throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
        }
    }
}
