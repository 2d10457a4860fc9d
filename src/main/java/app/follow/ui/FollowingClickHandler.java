/*
 * Item-click function for the following list: it takes a Following, asks the repository whether
 * its number is registered, and passes the answer to FollowingCheckCallback.
 */
package app.follow.ui;

import app.location.firestore.FireStoreRepository;
import com.ss.phoneLocator.dataBase.entities.Following;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FollowingClickHandler extends Lambda<Unit> implements Function1<Following, Unit> {

    public final TrackFragment fragment;

    public FollowingClickHandler(TrackFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Returns Unit at once, and the answer arrives later. A null Following throws before the
     * repository is read, and a null number throws before checkRegistered is called.
     */
    @Override
    public Unit invoke(Following following) {
        if (following == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
        FireStoreRepository fireStoreRepository = fragment.getFireStoreRepo();
        String followingNumber = following.getNumber();
        if (followingNumber != null) {
            fireStoreRepository.checkRegistered(followingNumber, new FollowingCheckCallback(this, following));
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwNpe();
            throw null;
        }

    }
}
