/*
 * Builds and shows a delete confirmation dialog when invoked with a Follower. The yes button is
 * wired to ConfirmDeleteListener, which performs the Firestore delete, and the no button only
 * dismisses the dialog. After showing the dialog, it asks the fragment's ads manager to load a
 * banner into the dialog's ad frame.
 */
package app.follow.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import app.binding.ViewIds;
import app.ads.core.AdsManager;
import com.apptech.phone.number.locator.R;
import com.ss.phoneLocator.dataBase.entities.Follower;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FollowerDeleteHandler extends Lambda implements Function1 {

    public final FollowersFragment fragment;

    public FollowerDeleteHandler(FollowersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        Follower follower = (Follower) o;
        if (follower == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
        FollowersFragment followersFragment = fragment;
        Context context = followersFragment.getContext();
        // Without a context, for example once the fragment is detached, no dialog is built and the
        // call just returns Unit.
        if (context != null) {
            Dialog dialog = new Dialog(context);
            View view = LayoutInflater.from(followersFragment.getContext()).inflate(R.layout.delete_item_cutome_dialog_layout, null, false);
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            if (window != null) {
                // The transparent window background lets the inflated layout's own shape show
                // instead of the default dialog frame.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            ((Button) view.findViewById(ViewIds.yes_btn)).setOnClickListener(new ConfirmDeleteListener(followersFragment, dialog, follower));
            ((Button) view.findViewById(ViewIds.no_btn)).setOnClickListener(new app.ui.listeners.DismissDialogClickListener(dialog));

            // Because the dialog is not cancelable, back presses and outside touches are ignored,
            // and only the two buttons can close it.
            dialog.setCancelable(false);
            dialog.show();
            AdsManager adsManager = followersFragment.adsManager;

            // The ads manager is checked only after show(), so an unset manager throws while the
            // dialog is already on screen.
            if (adsManager != null) {
                adsManager.loadNativeAds((FrameLayout) view.findViewById(ViewIds.adFrame), "YOUR_MOPUB_AD_UNIT_ID", AdsManager.AdType.BANNER_TYPE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("moPubAdsManager");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

}
