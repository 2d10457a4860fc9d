/*
 * Receives the yes/no answer from a FireStoreRepository check for one followed number. On true it
 * opens ViewLocationActivity for that number. On false it builds a non-cancelable dialog: its yes
 * button sends a location request through SendLocationRequestClickListener, and its no button just
 * closes it. The fragment's progress bar is hidden first in both cases.
 */
package app.follow.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;

import com.apptech.phone.number.locator.R;
import com.ss.phoneLocator.ui.activities.ViewLocationActivity;

import app.ads.core.AdsManager;
import app.binding.ViewIds;
import app.location.firestore.FireStoreRepository;
import app.ui.databinding.FollowingsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FollowerLocationCallback implements FireStoreRepository.BoolCallback {
   public final TrackFragment fragment;
   public final String number;

   public FollowerLocationCallback(TrackFragment trackFragment, String _number) {
      fragment = trackFragment;
      this.number = _number;
   }

   @Override
   public void onResult(boolean result) {
      // The binding is null once the fragment is destroyed, so the progress bar is only hidden
      // while it still exists.
      FollowingsBinding binding = fragment.binding;
      if (binding != null) {
         ProgressBar progressBar = binding.progressBar;
         if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
         }
      }

      if (result) {
         Intent intent = new Intent(fragment.getActivity(), ViewLocationActivity.class);
         // The number travels under the key follower_extra_key for the opened activity to read.
         intent.putExtra("follower_extra_key", number);
         fragment.startActivity(intent);
      } else {
         // The followed number does not share its location yet: offer to send a request
         TrackFragment f = this.fragment;
         String n = this.number;
         // The current user's name is read here and later used by the yes button to word the
         // request message.
         String name = f.getFireStoreRepo().getCurrentUserName();
         Context context = f.getContext();
         // No context, as when the fragment is detached, means no dialog is shown at all.
         if (context != null) {
            Dialog dialog = new Dialog(context);

             View view = LayoutInflater.from(f.getContext()).inflate(R.layout.notification_cutome_dialog_layout, null, false);

             dialog.setContentView(view);

             Window window = dialog.getWindow();
            if (window != null) {
               window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            ((Button)view.findViewById(ViewIds.yes_btn)).setOnClickListener(new SendLocationRequestClickListener(f,dialog, n, name));
            ((Button)view.findViewById(ViewIds.no_btn)).setOnClickListener(new app.ui.listeners.DismissDialogClickListener(dialog));
            dialog.setCancelable(false);
            dialog.show();
            // A native ad is loaded into the dialog's notification ad frame; a missing ads manager
            // throws after the dialog is already visible.
            AdsManager adsManager = f.adsManager;
            if (adsManager != null) {
               FollowingsBinding fragmentBinding = f.binding;
               adsManager.loadNativeAds((android.widget.FrameLayout) view.findViewById(ViewIds.adFrame_notification), "YOUR_MOPUB_AD_UNIT_ID", AdsManager.AdType.SMALL_TYPE);
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("moPubAdsManager");
               throw null;
            }
         }
      }

   }


}
