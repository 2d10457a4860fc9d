/*
 * Function run by TrackAdapter's onDelete hook for a followed entry. It shows a non-cancelable
 * confirmation dialog and loads a small native ad into it. The yes button hands the entry to
 * ConfirmUnregisterClickListener for removal, and the no button only closes the dialog. It returns
 * Unit whenever it does not throw, whether or not a dialog appeared.
 */
package app.follow.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.apptech.phone.number.locator.R;
import com.ss.phoneLocator.dataBase.entities.Following;

import app.ads.core.AdsManager;
import app.binding.ViewIds;
import app.ui.databinding.FollowingsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowDeleteDialogAction extends Lambda<Unit> implements Function1<Following, Unit> {
   public final TrackFragment fragment;

   public ShowDeleteDialogAction(TrackFragment trackFragment) {
      super(1);
      fragment = trackFragment;
   }

   @Override
   public Unit invoke(Following o) {
      return onAction(o);
   }
   public Unit onAction(Following following) {
      // A null entry makes checkParameterIsNotNull throw.
      if (following == null) {
         Intrinsics.checkParameterIsNotNull(null, "it");
         throw null;
      } else {
         TrackFragment fragment = this.fragment;
         Context context = fragment.getContext();
         Dialog dialog;
         // With no context, as when the fragment is detached, no dialog is built and the call
         // still returns Unit.
         if (context != null) {
            dialog = new Dialog(context);
            View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.delete_item_cutome_dialog_layout, null, false);
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            if (window != null) {
               window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            // The no button uses the DismissDialogClickListener from app.ui.listeners, not the one
            // in this package; the yes button gets the dialog so it can close it once the delete
            // has started.
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            ((Button)view.findViewById(ViewIds.yes_btn)).setOnClickListener(new ConfirmUnregisterClickListener(fragment,dialog, following));
            ((Button)view.findViewById(ViewIds.no_btn)).setOnClickListener(new app.ui.listeners.DismissDialogClickListener(dialog));


            // Being non-cancelable, the dialog can only be closed by its buttons, not by back or
            // an outside tap.
            dialog.setCancelable(false);
            dialog.show();
            // A missing ads manager throws after the dialog is already showing; the native ad goes
            // into the dialog's own ad frame.
            AdsManager adsManager = fragment.adsManager;
            if (adsManager != null) {
               FollowingsBinding binding = fragment.binding;
               adsManager.loadNativeAds((android.widget.FrameLayout) view.findViewById(ViewIds.adFrame), "YOUR_MOPUB_AD_UNIT_ID", AdsManager.AdType.SMALL_TYPE);
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("moPubAdsManager");
               throw null;
            }
         }

         return Unit.INSTANCE;
      }
   }
}
