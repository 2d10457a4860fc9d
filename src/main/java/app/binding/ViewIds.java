package app.binding;

import com.apptech.phone.number.locator.R;

/**
 * Ids of the views in the app's dialog layouts.
 */
public final class ViewIds {
    /**
     * Each constant equals its R.id namesake; renaming an id in a layout breaks these lines.
     */
    public static final int yes_btn = R.id.yes_btn;
    public static final int no_btn = R.id.no_btn;
    public static final int adFrame = R.id.adFrame;
    public static final int adFrame_notification = R.id.adFrame_notification;
}
