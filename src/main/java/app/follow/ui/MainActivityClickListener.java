/*
 * View click handler that forwards each click to the MainActivity's handleButtonClick, and does
 * nothing when no activity was given.
 */
package app.follow.ui;

import android.view.View;

import com.ss.phoneLocator.ui.activities.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public MainActivityClickListener(MainActivity mainActivity) {
      activity = mainActivity;
   }

   @Override
   public final void onClick(View view) {
      MainActivity mainActivity = this.activity;
      if (mainActivity != null) {
         mainActivity.handleButtonClick();
      }

   }
}
