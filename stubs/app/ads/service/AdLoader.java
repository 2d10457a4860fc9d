package app.ads.service;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the ad network's SDK (an ad service that can't be had here): it hands back a plain
 * placeholder view labelled "Ad" in place of a loaded ad.
 */
public final class AdLoader {

    public static View loadAd(Context context, String adUnitId, boolean banner) {
        TextView view = new TextView(context);
        view.setText(banner ? "Ad" : "Sponsored");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
        view.setMinHeight(banner ? 50 : 120);
        view.setTag(adUnitId);
        return view;
    }
}
