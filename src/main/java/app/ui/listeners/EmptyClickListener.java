/*
 * Shared click handler whose taps do nothing; INSTANCE avoids creating new copies.
 */
package app.ui.listeners;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View it) {
    }
}
