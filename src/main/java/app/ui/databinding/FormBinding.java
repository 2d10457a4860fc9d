/*
 * Holds direct references to a form's views: email and password fields, a submit button, a
 * progress bar, a Lottie animation view, and the surrounding text and layouts. It has no
 * behaviour; the caller supplies every view once through the constructor.
 */
package app.ui.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class FormBinding {
    public final LottieAnimationView animationView;
    public final LinearLayout buttonLayout;
    public final EditText emailField;
    public final TextView footerText;
    public final FrameLayout frameLayout;
    public final EditText passwordField;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    public final Button submitButton;
    public final TextView titleText;
    public final ConstraintLayout rootView;

    /**
     * Arguments follow this order, not the field order: the frame, title and animation come before
     * the two text fields, and buttonLayout and footerText come last.
     */
    public FormBinding(ConstraintLayout rootView, FrameLayout frameLayout, TextView titleText, LottieAnimationView animationView, EditText emailField, EditText passwordField, ProgressBar progressBar, Button submitButton, ScrollView scrollView, LinearLayout buttonLayout, TextView footerText) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.animationView = animationView;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.scrollView = scrollView;
        this.buttonLayout = buttonLayout;
        this.footerText = footerText;
    }

}
