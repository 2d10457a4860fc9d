/*
 * Receives the followers list from the repository and updates the followers screen. An empty list
 * hides the list container and shows the empty layout, and a non-empty list does the reverse.
 * Either way, the adapter's list is then replaced with the received one and the whole list is
 * redrawn.
 */
package app.follow.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.databinding.FollowersBinding;
import app.ui.adapter.ShareAdapter;
import app.location.firestore.FireStoreRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.List;

public final class FollowersListCallback implements FireStoreRepository.ListCallback {

    public final FollowersFragment fragment;

    public FollowersListCallback(FollowersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onListResult(List followers) {
        FollowersFragment followersFragment = fragment;
        // followers must not be null, since isEmpty is called on it first. Each binding and view
        // is null-checked, so a torn-down view only skips the visibility change, and the adapter
        // update below still runs.
        if (followers.isEmpty()) {
            FollowersBinding binding = followersFragment.binding;
            if (binding != null) {
                ViewGroup listContainer = binding.listContainer;
                if (listContainer != null) {
                    listContainer.setVisibility(View.GONE);
                }
            }
            FollowersBinding binding2 = followersFragment.binding;
            if (binding2 != null) {
                LinearLayout emptyLayout = binding2.emptyLayout;
                if (emptyLayout != null) {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            FollowersBinding binding = followersFragment.binding;
            if (binding != null) {
                ViewGroup listContainer = binding.listContainer;
                if (listContainer != null) {
                    listContainer.setVisibility(View.VISIBLE);
                }
            }
            FollowersBinding binding2 = followersFragment.binding;
            if (binding2 != null) {
                LinearLayout emptyLayout = binding2.emptyLayout;
                if (emptyLayout != null) {
                    emptyLayout.setVisibility(View.GONE);
                }
            }
        }
        // Unlike the binding, a missing adapter throws UninitializedPropertyAccessException, and
        // at that point the visibility has already been switched.
        ShareAdapter adapter = fragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        List newFollowers = TypeIntrinsics.asMutableList(followers);
        if (newFollowers == null) {
            Intrinsics.checkParameterIsNotNull(null, "followers");
            throw null;
        }
        // The old list is cleared before the field is pointed at the new one. notifyDataSetChanged
        // then rebinds every row, because no per-item changes are reported.
        adapter.followers.clear();
        adapter.followers = newFollowers;
        adapter.notifyDataSetChanged();
    }
}
