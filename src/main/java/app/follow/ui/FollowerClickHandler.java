/*
 * Item-click function for the followers list: given a Follower, it asks the repository whether
 * that follower's number is registered and leaves the choice of the next screen to
 * FollowerCheckCallback.
 */
package app.follow.ui;

import app.location.firestore.FireStoreRepository;
import com.ss.phoneLocator.dataBase.entities.Follower;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FollowerClickHandler extends Lambda implements Function1 {

    public final FollowersFragment fragment;

    public FollowerClickHandler(FollowersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Returns Unit at once, and the check answers later through the callback. The argument must be
     * a non-null Follower: another type fails the cast, null throws, and an unset repository
     * throws UninitializedPropertyAccessException.
     */
    @Override
    public Object invoke(Object o) {
        Follower follower = (Follower) o;
        if (follower == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
        FireStoreRepository fireStoreRepository = fragment.repository;
        if (fireStoreRepository != null) {
            String followerNumber = String.valueOf(follower.getNumber());
            fireStoreRepository.checkRegistered(followerNumber, new FollowerCheckCallback(this, follower));
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fireStoreRepo");
            throw null;
        }
    }

}
