/*
 * Reacts to the finished phone number registration write. On success it marks the user as
 * registered, stores the number, shows a message and, after one second, replaces the registration
 * screen with the main screen. On failure it hides the progress bar, records the user as not
 * registered and shows the error in a toast.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.ui.databinding.FormBinding;
import app.ads.core.PrefsStore;

import com.apptech.phone.number.locator.R;
import com.ss.phoneLocator.ui.activities.MainActivity;
import com.ss.phoneLocator.ui.activities.RegisterNumberActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import m.g.b.d.u.s_2;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterCompleteListener<TResult> implements OnCompleteListener<Void> {
    public RegisterCompleteListener(RegisterNumberActivity activity, String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void onComplete(Task<Void> it) {
        PrefsStore.PrefKey isMobileNumberRegisteredPref = PrefsStore.PrefKey.IS_USER_REGISTERED;
        // A null task fails the Kotlin parameter check, which throws before throw null.
        if (it == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        } else {
            if (it.isSuccessful()) {
                // The flag and number are written before the delayed launch is scheduled, so the
                // main screen starts after both are set.
                this.activity.getPrefsStore().putBoolean(isMobileNumberRegisteredPref, true);
                this.activity.getPrefsStore().putString(PrefsStore.PrefKey.REGISTERED_MOBILE_NUMBER, this.phoneNumber);
                RegisterNumberActivity activity = this.activity;
                String message = activity.getString(R.string.mobile_registered_successfully);
                Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.mobile_registered_successfully)");
                s_2.I0(activity, message, 5000);
                // new Handler() binds to the looper of the thread running this callback; the 1000
                // ms delay lets the message show before MainActivity opens and this activity
                // finishes.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        RegisterCompleteListener.this.activity.startActivity(new Intent(RegisterCompleteListener.this.activity, MainActivity.class));
                        RegisterCompleteListener.this.activity.finish();
                    }
                }, 1000L);
            } else {
                FormBinding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar = binding.progressBar;
                Intrinsics.checkExpressionValueIsNotNull(progressBar, "binding.progressBar");
                // The spinner disappears and the form can be used again.
                progressBar.setVisibility(View.GONE);
                this.activity.getPrefsStore().putBoolean(isMobileNumberRegisteredPref, false);
                // String.valueOf keeps the toast from failing when the task holds no exception;
                // the text then reads null.
                Toast.makeText(this.activity, String.valueOf(it.getException()), Toast.LENGTH_LONG).show();
            }

        }
    }

    public final RegisterNumberActivity activity;
    public final String phoneNumber;
}
