package app.follow.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apptech.phone.number.locator.R;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.ListenerRegistration;
import com.ss.phoneLocator.dataBase.entities.Follower;
import com.ss.phoneLocator.ui.activities.TrackShareActivity;

import app.ads.core.AdsManager;
import app.ads.core.PrefsStore;
import app.location.firestore.FireStoreRepository;
import app.location.firestore.FollowersSnapshotListener;
import app.ui.adapter.ShareAdapter;
import app.ui.databinding.FollowersBinding;

import dagger.android.support.DaggerFragment;

/**
 * The Share tab: lists the people who follow me, lets me start or stop sharing my location with each
 * of them, and remove them.
 */
public final class FollowersFragment extends DaggerFragment {
   public FireStoreRepository repository;
   public PrefsStore appSettings;
   public AdsManager adsManager;
   public FollowersBinding binding;
   public ShareAdapter adapter;
   public TrackShareActivity shareActivity;
   public ListenerRegistration followersRegistration;

   /**
    * Asks whether to start (or stop) sharing with the follower; yes goes to shareLocation, no closes
    * the dialog.
    */
   public static void showShareDialog(FollowersFragment fragment, Follower follower) {
      Context context = fragment.getContext();
      // The dialog can be requested after the fragment has detached; with no context there is
      // nothing to show.
      if (context == null) {
         return;
      }
      // A follower without a name is shown by number.
      String who = follower.getName() != null ? follower.getName() : follower.getNumber();
      int question = follower.isAllowed() ? R.string.followers_stop_sharing_question : R.string.followers_start_sharing_question;
      AlertDialog dialog = new AlertDialog.Builder(context)
              .setMessage(context.getString(question, who))
              .setPositiveButton(R.string.followers_yes, null)
              .setNegativeButton(R.string.followers_no, null)
              .create();
      // getButton returns null until the dialog is shown, so show must come before the listeners
      // are replaced.
      dialog.show();
      // Own click listeners replace the builder's, which would close the dialog by themselves.
      dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ShareFollowerListener(fragment, dialog, follower));
      dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new app.ui.listeners.DismissDialogClickListener(dialog));
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Only a TrackShareActivity host is kept; under any other host shareActivity stays null.
      if (context instanceof TrackShareActivity) {
         shareActivity = (TrackShareActivity) context;
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_followers, container, false);
      FrameLayout adFrame = view.findViewById(R.id.adFrame);
      LinearLayout emptyLayout = view.findViewById(R.id.followers_empty_view);
      RecyclerView listContainer = view.findViewById(R.id.followers_recycler_view);
      // The layout's root must be a LinearLayout or this cast throws.
      binding = new FollowersBinding((LinearLayout) view, adFrame, emptyLayout, listContainer);
      return binding.root;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      adapter = new ShareAdapter();
      adapter.onToggleShare = new FollowerClickHandler(this);
      adapter.onDeleteShare = new FollowerDeleteHandler(this);
      RecyclerView recyclerView = (RecyclerView) binding.listContainer;
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      recyclerView.setAdapter(adapter);
      adsManager.loadNativeAds(binding.adFrame, "YOUR_MOPUB_AD_UNIT_ID", AdsManager.AdType.BANNER_TYPE);
   }

   /**
    * Listens to my followers while the tab shows: the list loads now and again after every change.
    */
   @Override
   public void onResume() {
      super.onResume();
      // Registered on every resume and removed on every pause, so at most one listener is active.
      followersRegistration = followers().addSnapshotListener(new FollowersSnapshotListener(new FollowersListCallback(this)));
   }

   @Override
   public void onPause() {
      // Clearing the field after removing lets a second pause pass without removing twice.
      if (followersRegistration != null) {
         followersRegistration.remove();
         followersRegistration = null;
      }
      super.onPause();
   }

   @Override
   public void onDestroyView() {
      // Dropped so the destroyed views are not held while the fragment itself lives on.
      binding = null;
      super.onDestroyView();
   }

   /**
    * Starts or stops sharing my location with the follower by flipping its `allowed` flag; the
    * followers listener then reloads the list, so the row's button follows.
    */
   public void shareLocation(Follower follower) {
      // The follower document is keyed by the number as text; the written flag is the opposite of
      // the value in the last loaded list.
      followers().document(String.valueOf(follower.getNumber())).update("allowed", !follower.isAllowed());
   }

   /** REGISTERED_NUMBER/{my number}/followers. */
   private CollectionReference followers() {
      // Built on each call, so it always uses the registered number stored at that moment.
      return repository.fireStore.collection("REGISTERED_NUMBER").document(repository.getRegisteredNumber()).collection("followers");
   }
}
