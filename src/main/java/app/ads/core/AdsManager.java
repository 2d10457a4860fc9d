/*
 * Puts an ad view from AdLoader into the frame a screen passes in. Nothing happens when the frame
 * is null or the stored IS_APP_ADS_FREE flag is set. An unset flag counts as false, so ads show
 * until a purchase stores true. On success the frame holds only the ad and is made visible.
 */
package app.ads.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.service.AdLoader;

/**
 * Puts ads into the frames the screens hand it, unless the app is ads-free.
 */
public final class AdsManager {

    public enum AdType {
        BANNER_TYPE, SMALL_TYPE
    }

    public final PrefsStore prefsStore;
    public final Context context;

    public AdsManager(PrefsStore prefsStore, Context context) {
        this.prefsStore = prefsStore;
        this.context = context;
    }

    public void loadNativeAds(FrameLayout frame, String adUnitId, AdType type) {
        if (frame == null || prefsStore.getBoolean(PrefsStore.PrefKey.IS_APP_ADS_FREE, false)) {
            return;
        }
        // The last argument is true only for BANNER_TYPE, so SMALL_TYPE passes false.
        View adView = AdLoader.loadAd(frame.getContext(), adUnitId, type == AdType.BANNER_TYPE);
        frame.removeAllViews();
        frame.addView(adView);
        frame.setVisibility(View.VISIBLE);
    }
}
