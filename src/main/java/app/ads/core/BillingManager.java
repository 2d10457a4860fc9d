package app.ads.core;

import app.ads.service.BillingClient;

/**
 * Runs the ads-free purchase; only a paid answer marks the app ads-free.
 */
public final class BillingManager {

    /**
     * Returns false and leaves the ads-free flag untouched unless the purchase succeeds.
     */
    public boolean purchaseAdsFree(PrefsStore prefsStore) {
        if (!BillingClient.purchase("ads_free")) {
            return false;
        }
        prefsStore.putBoolean(PrefsStore.PrefKey.IS_APP_ADS_FREE, true);
        return true;
    }
}
