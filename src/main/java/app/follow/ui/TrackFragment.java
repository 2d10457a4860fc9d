/*
 * Screen listing the numbers the current user follows. onCreateView binds the layout into
 * FollowingsBinding. onViewCreated sets up the TrackAdapter with handlers for viewing a location,
 * tracking and deleting an entry, then starts a live Firestore listener on the user's following
 * collection, reads the user's UNREGISTERED_NUMBERS document once, and loads a banner ad. The
 * listener registration is removed in onDestroyView, the binding is dropped in onDestroy, and
 * helper classes in this package reach back through the public fields and getFireStoreRepo.
 */
package app.follow.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apptech.phone.number.locator.R;
import com.ss.phoneLocator.ui.activities.InviteActivity;
import com.ss.phoneLocator.ui.activities.TrackActivity;

import app.ads.core.AdsManager;
import app.location.firestore.FireStoreRepository;
import app.location.firestore.FollowingsSnapshotListener;
import app.location.firestore.RegisteredStateListener;
import app.ui.adapter.TrackAdapter;
import app.ui.databinding.FollowingsBinding;
import com.google.android.gms.tasks.Task;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.ListenerRegistration;
import kotlin.jvm.internal.Intrinsics;

import dagger.android.support.DaggerFragment;

public final class TrackFragment extends DaggerFragment {
   /**
    * Null before onCreateView and after onDestroy; the helpers in this package check it before
    * use.
    */
   public FollowingsBinding binding;
   public TrackAdapter adapter;
   /**
    * Set from outside before onViewCreated; getFireStoreRepo throws while it is null.
    */
   public FireStoreRepository repository;
   public AdsManager adsManager;
   /**
    * Handle of the following-collection snapshot listener, kept so onDestroyView can stop it.
    */
   public ListenerRegistration followingsRegistration;

   /**
    * Static helper that opens InviteActivity from the given fragment; a null fragment throws.
    */
   public static final void openInviteScreen(TrackFragment trackFragment) {
      if (trackFragment == null) {
         throw null;
      } else {
         Intent intent = new Intent(trackFragment.getActivity(), InviteActivity.class);
         trackFragment.startActivity(intent);
      }
   }

   /**
    * Static helper that opens TrackActivity, passing the number under track_extra_key.
    */
   public static final void openTrackScreen(TrackFragment trackFragment, String number) {
      if (trackFragment == null) {
         throw null;
      } else {
         Intent intent = new Intent(trackFragment.getActivity(), TrackActivity.class);
         intent.putExtra("track_extra_key", number);
         trackFragment.startActivity(intent);
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // A null inflater throws; otherwise the passed inflater goes unused, because the layout is
      // inflated with the fragment's own getLayoutInflater.
      if (inflater != null) {
         // attachToRoot is false because the fragment system adds the returned view to the
         // container itself.
         View view = getLayoutInflater().inflate(R.layout.fragment_track, container, false);
         // Binds the views one by one; i keeps the id of the first one found missing
         int i = R.id.adFrame;
         FrameLayout adFrame;
         if ((adFrame = (FrameLayout)view.findViewById(R.id.adFrame)) != null) {
            i = R.id.empty_view;
            LinearLayout emptyView;
            if ((emptyView = (LinearLayout)view.findViewById(R.id.empty_view)) != null) {
               i = R.id.progress_bar;
               ProgressBar progressBar;
               if ((progressBar = (ProgressBar)view.findViewById(R.id.progress_bar)) != null) {
                  i = R.id.track_recycler_view;
                  RecyclerView trackRecyclerView;
                  if ((trackRecyclerView = (RecyclerView)view.findViewById(R.id.track_recycler_view)) != null) {
                     // The binding is built only when all four views exist, and the root is cast
                     // to ConstraintLayout, so the layout's root must be one.
                     FollowingsBinding binding = new FollowingsBinding((ConstraintLayout)view, adFrame, emptyView, progressBar, trackRecyclerView);
                     this.binding = binding;
                     binding = this.binding;
                     return binding != null ? binding.root : null;
                  }
               }
            }
         }

         // Reaching here means a lookup failed; for example, a layout without progress_bar leaves
         // i at R.id.progress_bar, and the exception names that resource.
         String resourceName = view.getResources().getResourceName(i);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         Intrinsics.checkParameterIsNotNull(null, "inflater");
         throw null;
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      if (view != null) {
         super.onViewCreated(view, savedInstanceState);
         // A fresh adapter is made on each view creation, replacing any earlier one.
         adapter = new TrackAdapter();
         FollowingsBinding currentBinding = binding;
         RecyclerView recyclerView;
         if (currentBinding != null) {
            recyclerView = currentBinding.trackRecyclerView;
            if (recyclerView != null) {
               recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            }
         }

         currentBinding = binding;
         if (currentBinding != null) {
            recyclerView = currentBinding.trackRecyclerView;
            if (recyclerView != null) {
               TrackAdapter listAdapter = adapter;
               if (listAdapter != null) {
                  recyclerView.setAdapter(listAdapter);
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("adapter");
                  throw null;
               }
            }
         }

         TrackAdapter trackAdapter = adapter;
         if (trackAdapter != null) {
            // onTrack runs FollowingSelectedHandler, which checks registration first; onDelete
            // runs ShowDeleteDialogAction, which asks for confirmation first.
            trackAdapter.onViewLocation = new FollowingClickHandler(this);
            trackAdapter = adapter;
            if (trackAdapter != null) {
               trackAdapter.onTrack = new FollowingSelectedHandler(this);
               trackAdapter = adapter;
               if (trackAdapter != null) {
                  trackAdapter.onDelete = new ShowDeleteDialogAction(this);
                  FireStoreRepository fireStoreRepository = repository;
                  FollowingsListCallback followingsCallback;
                  CollectionReference collection;
                  FollowingsSnapshotListener listener;
                  if (fireStoreRepository != null) {
                     followingsCallback = new FollowingsListCallback(this);
                     // The path is REGISTERED_NUMBER/<current user's number>/following, the same
                     // collection ConfirmUnregisterClickListener deletes from, so a removal there
                     // reaches this listener.
                     collection = fireStoreRepository.fireStore.collection("REGISTERED_NUMBER").document(fireStoreRepository.getRegisteredNumber()).collection("following");
                     Intrinsics.checkExpressionValueIsNotNull(collection, "fireBaseFireStore.collec…tion(Constants.FOLLOWING)");
                     // FollowingsListCallback, holding this fragment, is wrapped by
                     // FollowingsSnapshotListener together with the repository.
                     listener = new FollowingsSnapshotListener(fireStoreRepository,followingsCallback);
                     // The snapshot listener keeps running until the view is destroyed.
                     followingsRegistration = collection.addSnapshotListener(listener);
                     fireStoreRepository = repository;
                     if (fireStoreRepository != null) {
                        FollowRequestsCallback unregisteredCallback = new FollowRequestsCallback(this);
                        // A one-time read of this user's document in UNREGISTERED_NUMBERS; its
                        // completion goes on the main thread to RegisteredStateListener, which
                        // wraps FollowRequestsCallback.
                        Task<DocumentSnapshot> unregisteredTask = fireStoreRepository.fireStore.collection("UNREGISTERED_NUMBERS").document(fireStoreRepository.getRegisteredNumber()).get();
                        Intrinsics.checkExpressionValueIsNotNull(unregisteredTask, "fireBaseFireStore.collec…urrentUserNumber()).get()");
                        RegisteredStateListener registeredListener = new RegisteredStateListener<>(unregisteredCallback);
                        Task<DocumentSnapshot> task = unregisteredTask;
                        task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, registeredListener);
                        AdsManager manager = adsManager;
                        if (manager != null) {
                           // The banner ad goes into the screen's ad frame; a null binding passes
                           // a null frame.
                           manager.loadNativeAds(binding != null ? binding.adFrame : null, "YOUR_MOPUB_AD_UNIT_ID", AdsManager.AdType.BANNER_TYPE);
                        } else {
                           // A missing ads manager throws here, after the listener and the
                           // one-time read have already started.
                           Intrinsics.throwUninitializedPropertyAccessException("moPubAdsManager");
                           throw null;
                        }
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("fireStoreRepo");
                        throw null;
                     }
                  } else {
                     // Without a repository nothing is listened to or read, and the fragment
                     // throws before loading the ad.
                     Intrinsics.throwUninitializedPropertyAccessException("fireStoreRepo");
                     throw null;
                  }
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("adapter");
                  throw null;
               }
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("adapter");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
         }
      } else {
         Intrinsics.checkParameterIsNotNull(null, "view");
         throw null;
      }
   }

   @Override
   public void onDestroy() {
      // The binding is cleared only here, so it still points at the old views between
      // onDestroyView and any later onCreateView.
      binding = null;
      super.onDestroy();
   }

   @Override
   public void onDestroyView() {
      // Removing the registration stops the snapshot listener so it no longer calls back into a
      // fragment whose view is gone; onViewCreated registers a new one.
      if (followingsRegistration != null) {
         followingsRegistration.remove();
      }
      super.onDestroyView();
   }

   /**
    * Returns the repository or throws if it has not been set, so callers never get null.
    */
   public FireStoreRepository getFireStoreRepo() {
      FireStoreRepository it = this.repository;
      if (it != null) {
         return it;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("fireStoreRepo");
         throw null;
      }
   }
}
