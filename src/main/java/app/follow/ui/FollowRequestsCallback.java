/*
 * Callback for a registration check that, when the answer is true, loads every document under
 * UNREGISTERED_NUMBERS/<own registered number>/FOLLOW_REQUESTS and hands the result to a
 * FollowersQueryListener on the main thread. A false answer does nothing.
 */
package app.follow.ui;

import app.location.firestore.FireStoreRepository;
import app.location.firestore.FollowersQueryListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QuerySnapshot;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.TaskExecutors;

public final class FollowRequestsCallback implements FireStoreRepository.BoolCallback {

    public final TrackFragment owner;

    public FollowRequestsCallback(TrackFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean isRegistered) {

        if (isRegistered){

            FireStoreRepository fireBaseFireStore = owner.getFireStoreRepo();

            // The own number from getRegisteredNumber picks the parent document. get() returns
            // immediately and the query completes later, so nothing in this method reads the
            // result.
            Task<QuerySnapshot> querySnapshotTask = fireBaseFireStore.fireStore
                    .collection("UNREGISTERED_NUMBERS")
                    .document(fireBaseFireStore.getRegisteredNumber())
                    .collection("FOLLOW_REQUESTS")
                    .get();
            Intrinsics.checkExpressionValueIsNotNull(querySnapshotTask, "fireBaseFireStore.collec\u2026ts.FOLLOW_REQUESTS).get()");
            FollowersQueryListener<QuerySnapshot> followersQueryListener = new FollowersQueryListener<>(fireBaseFireStore);
            // The main-thread executor makes the listener run on the UI thread rather than on a
            // background thread.
            querySnapshotTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, followersQueryListener);

        }

    }
}
