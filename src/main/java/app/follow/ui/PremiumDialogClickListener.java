/*
 * Handles taps on the premium dialog's buttons. For action 0 it asks the shared billing manager to
 * buy ads-free with the fragment's preferences and toasts whether that worked. Every action then
 * closes the dialog.
 */
package app.follow.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.apptech.phone.number.locator.R;

import app.ads.core.BillingManagerFactory;

/**
 * The premium dialog's buttons: 0 runs the ads-free purchase, 1 closes the dialog.
 */
public final class PremiumDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final MapFragment fragment;
    public final Dialog dialog;

    public PremiumDialogClickListener(int actionId, MapFragment fragment, Dialog dialog) {
        this.actionId = actionId;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (actionId == 0) {
            boolean paid = BillingManagerFactory.InstanceHolder.INSTANCE.get().purchaseAdsFree(fragment.preferencesManager);
            Context context = fragment.getContext();
            // getContext gives null once the fragment is detached; the toast is then skipped, but
            // the dialog is still dismissed.
            if (context != null) {
                Toast.makeText(context, paid ? R.string.nearby_ads_free_purchased : R.string.nearby_ads_free_not_purchased,
                        Toast.LENGTH_SHORT).show();
            }
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
