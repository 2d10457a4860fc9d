/*
 * Button handler that shows a wait toast and opens the country list for a result under the
 * activity's requestCode.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ss.phoneLocator.ui.activities.CountriesActivity;
import com.ss.phoneLocator.ui.activities.RegisterNumberActivity;

public final class RegisterNumberClickListener implements View.OnClickListener {
    public RegisterNumberClickListener(RegisterNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(this.activity, "Please wait", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this.activity, CountriesActivity.class);
        RegisterNumberActivity activity = this.activity;
        // CountriesActivity ends with RESULT_OK and the chosen string in the data extra, which
        // comes back to this activity under that same code.
        activity.startActivityForResult(intent, activity.requestCode);
    }

    public final RegisterNumberActivity activity;
}
