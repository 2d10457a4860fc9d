/*
 * Sends a location request push message to the user behind shareId, then closes the dialog. The
 * sender is named by the stored user name or, failing that, by the registered mobile number, both
 * read from the track activity's preferences. The message goes out through the activity's
 * FireStoreRepository with the title Track Location Request and the type share.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.ss.phoneLocator.ui.activities.TrackActivity;



import app.ads.core.PrefsStore;
import app.location.firestore.FireStoreRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ShareRequestClickListener implements View.OnClickListener {
    public ShareRequestClickListener(TrackActivity activity, String shareId, Dialog dialog) {
        this.activity = activity;
        this.shareId = shareId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        TrackActivity trackActivity = this.activity;
        String shareId = this.shareId;
        PrefsStore preferencesManager = trackActivity.preferencesManager;
        String name;
        String formattedPhoneNumber;
        if (preferencesManager != null) {
            // An unset name reads as the empty default, which then falls through to the number
            // branch.
            name = preferencesManager.sharedPreferences.getString("CURRENT_USER_NAME", "");
            PrefsStore numberPreferences = trackActivity.preferencesManager;
            if (numberPreferences != null) {
                // This read has no default, so a missing number yields null and the message starts
                // with the text null.
                formattedPhoneNumber = numberPreferences.sharedPreferences.getString("REGISTERED_MOBILE_NUMBER", null);
                Intrinsics.checkExpressionValueIsNotNull(name, "name");
                String message;
                // Use the user's name when one is set, otherwise the registered number
                if (name.length() > 0 && !Intrinsics.areEqual(name, "Name not available")) {
                    message = name + " wants to know your location. Turn your location on";
                } else {
                    message = formattedPhoneNumber + " wants to know your location. Turn your location on";
                }

                FireStoreRepository repository = trackActivity.repository;
                if (repository != null) {
                    repository.sendTokenMessage("Track Location Request", message, shareId, "share");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fireStoreRepo");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
            throw null;
        }

        // Reached only when the preferences and the repository are both set; any of the throws
        // above leaves the dialog open.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }

    }

    public final TrackActivity activity;
    public final String shareId;
    public final Dialog dialog;
}
