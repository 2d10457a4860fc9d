/*
 * Holds the track-and-share screen's views, handed in once through the constructor. Every field is
 * final, so a binding stays tied to one inflated layout, and a fresh inflation needs a new
 * binding. It does no view lookup or logic of its own.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the views of the track-and-share screen (activity_track_share): the two tabs with their
 * icon, title and indicator, the pager, the actions of each tab and the loading bar.
 */
public final class TrackShareBinding {
    public final LinearLayout root;
    public final ImageView locateIcon;
    public final TextView locateTitle;
    public final View locateIndicator;
    public final ImageView shareIcon;
    public final TextView shareTitle;
    public final View shareIndicator;
    /**
     * The single pager behind both tabs; the icon, title and indicator fields above are its tab
     * headers.
     */
    public final ViewPager2 viewPager;
    public final Button locatePeopleBtn;
    public final ImageView infoIcon;
    public final Button shareLocButton;
    public final ImageButton inviteButton;
    public final ProgressBar loadingBar;

    /**
     * Arguments follow the field order and none is checked for null, so a missing view only shows
     * up when a caller uses that field.
     */
    public TrackShareBinding(LinearLayout root, ImageView locateIcon, TextView locateTitle, View locateIndicator, ImageView shareIcon, TextView shareTitle, View shareIndicator, ViewPager2 viewPager, Button locatePeopleBtn, ImageView infoIcon, Button shareLocButton, ImageButton inviteButton, ProgressBar loadingBar) {
        this.root = root;
        this.locateIcon = locateIcon;
        this.locateTitle = locateTitle;
        this.locateIndicator = locateIndicator;
        this.shareIcon = shareIcon;
        this.shareTitle = shareTitle;
        this.shareIndicator = shareIndicator;
        this.viewPager = viewPager;
        this.locatePeopleBtn = locatePeopleBtn;
        this.infoIcon = infoIcon;
        this.shareLocButton = shareLocButton;
        this.inviteButton = inviteButton;
        this.loadingBar = loadingBar;
    }
}
