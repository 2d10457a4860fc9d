/*
 * Receives the followed-numbers list and updates the tracking screen. An empty list hides the
 * recycler view and shows the empty view, and a non-empty one does the reverse. The adapter's list
 * is then replaced and fully redrawn.
 */
package app.follow.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.databinding.FollowingsBinding;
import app.ui.adapter.TrackAdapter;
import app.location.firestore.FireStoreRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.List;

public final class FollowingsListCallback implements FireStoreRepository.ListCallback {

    public final TrackFragment fragment;

    public FollowingsListCallback(TrackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onListResult(List followings) {
        TrackFragment trackFragment = fragment;
        // followings must be non-null because isEmpty runs first. A null binding or view skips
        // only that visibility change, and the adapter update still happens afterwards.
        if (followings.isEmpty()) {
            FollowingsBinding binding = trackFragment.binding;
            if (binding != null) {
                ViewGroup listContainer = binding.trackRecyclerView;
                if (listContainer != null) {
                    listContainer.setVisibility(View.GONE);
                }
            }
            FollowingsBinding binding2 = trackFragment.binding;
            if (binding2 != null) {
                LinearLayout emptyLayout = binding2.emptyView;
                if (emptyLayout != null) {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            FollowingsBinding binding = trackFragment.binding;
            if (binding != null) {
                ViewGroup listContainer = binding.trackRecyclerView;
                if (listContainer != null) {
                    listContainer.setVisibility(View.VISIBLE);
                }
            }
            FollowingsBinding binding2 = trackFragment.binding;
            if (binding2 != null) {
                LinearLayout emptyLayout = binding2.emptyView;
                if (emptyLayout != null) {
                    emptyLayout.setVisibility(View.GONE);
                }
            }
        }
        // The adapter, in contrast, must be set. Otherwise UninitializedPropertyAccessException is
        // thrown and the list keeps its old rows, even though visibility has already been
        // switched.
        TrackAdapter adapter = fragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        List newFollowings = TypeIntrinsics.asMutableList(followings);
        if (newFollowings == null) {
            Intrinsics.checkParameterIsNotNull(null, "followings");
            throw null;
        }
        // Clearing happens before the field is reassigned. notifyDataSetChanged then redraws all
        // rows, because no item-level change is reported.
        adapter.followings.clear();
        adapter.followings = newFollowings;
        adapter.notifyDataSetChanged();
    }
}
