/*
 * Function run by TrackAdapter's onTrack hook when a followed entry is chosen. It shows the
 * fragment's progress bar and asks FireStoreRepository whether that entry's number is registered.
 * The answer goes to a FollowingRemoveCallback holding this handler and the entry.
 */
package app.follow.ui;

import android.view.View;
import android.widget.ProgressBar;

import com.ss.phoneLocator.dataBase.entities.Following;

import app.ui.databinding.FollowingsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FollowingSelectedHandler extends Lambda<Unit> implements Function1<Following, Unit> {
  @Override
  public Unit invoke(Following o) {
    return onAction(o);
  };
  public final TrackFragment fragment;

  public Unit onAction(Following following) {
    // A null entry makes checkParameterIsNotNull throw before the progress bar is shown.
    if (following == null) {
      Intrinsics.checkParameterIsNotNull(null, "it");
      throw null;
    }
    FollowingsBinding followingsBinding = fragment.binding;
    if (followingsBinding != null) {
      ProgressBar progressBar = followingsBinding.progressBar;
      if (progressBar != null) {
        progressBar.setVisibility(View.VISIBLE);
      }
    }
    fragment.getFireStoreRepo().checkRegistered(String.valueOf(following.getNumber()), new FollowingRemoveCallback(this,following));
    return Unit.INSTANCE;
  }

  public FollowingSelectedHandler(TrackFragment trackFragment) {
    super(1);
    fragment = trackFragment;
  }


}
