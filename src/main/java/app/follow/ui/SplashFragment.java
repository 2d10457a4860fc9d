/*
 * Splash screen fragment whose only work is inflating the splash layout. The view is returned
 * unattached, and the fragment manager adds it to the container.
 */
package app.follow.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.apptech.phone.number.locator.R;
import kotlin.jvm.internal.Intrinsics;

public final class SplashFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater throws before anything is inflated.
        if (inflater == null) {
            Intrinsics.checkParameterIsNotNull(null, "inflater");
            throw null;
        }
        return inflater.inflate(R.layout.fragment_splash, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
