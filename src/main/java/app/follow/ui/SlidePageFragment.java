/*
 * Shows one onboarding page of a slide pager. onCreateView inflates the page layout and builds a
 * RowItemBinding by hand from its three views. onViewCreated then reads the "position" argument
 * and fills the image, title and subtitle for pages 1 to 4. All later access goes through
 * getBinding, so it must not be called before onCreateView or after onDestroy.
 */
package app.follow.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.databinding.RowItemBinding;
import com.apptech.phone.number.locator.R;
import kotlin.jvm.internal.Intrinsics;

public final class SlidePageFragment extends Fragment {

    /**
     * Set in onCreateView and cleared only in onDestroy, so it survives onDestroyView, and a later
     * onCreateView replaces it.
     */
    public RowItemBinding binding;
    /**
     * Argument key that the pager must put in the fragment's Bundle; its int value selects the
     * page content.
     */
    public final String positionKey = "position";

    public SlidePageFragment() {
        super();
    }

    /**
     * Throws a NullPointerException when the binding is null, that is, before onCreateView has run
     * or after onDestroy.
     */
    public final RowItemBinding getBinding() {
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkParameterIsNotNull(null, "inflater");
            throw null;
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View bindingView = inflater.inflate(R.layout.fragment_screen_slide_page, container, false);
        // id of the view whose lookup failed, reported in the exception below
        int missingId = R.id.description_tv;
        TextView descriptionTv = (TextView) bindingView.findViewById(R.id.description_tv);
        // The lookups are nested in the order description, image, title, and missingId is advanced
        // before each one, so the exception names the first absent view. For example, if the
        // description is found and the image is missing, missingId stays at R.id.image_view.
        if (descriptionTv != null) {
            missingId = R.id.image_view;
            ImageView imageView = (ImageView) bindingView.findViewById(R.id.image_view);
            if (imageView != null) {
                missingId = R.id.title_tv;
                TextView titleTv = (TextView) bindingView.findViewById(R.id.title_tv);
                if (titleTv != null) {
                    // The root view is cast to RelativeLayout, so the layout's root must be one or
                    // the cast throws ClassCastException.
                    binding = new RowItemBinding((RelativeLayout) bindingView, titleTv, imageView, descriptionTv);
                    return getBinding().rootView;
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        String resourceName = bindingView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);
        Object obj;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // With no arguments, or without the key, nothing is set and the page keeps whatever
            // the layout itself defines.
            if (arguments.containsKey(positionKey)) {
                obj = arguments;
            } else {
                obj = null;
            }
            if (obj != null) {
                // Values other than 1 to 4 match no case and likewise leave the layout's defaults.
                switch (arguments.getInt(positionKey)){
                    case 1:
                        Context context = getContext();
                        // With no context the image is set to null, which clears it, while
                        // getString below still needs the fragment to be attached.
                        getBinding().iconImage.setImageDrawable(context != null ? context.getDrawable(R.drawable.onboarding_1) : null);
                        TextView title = getBinding().titleText;
                        Intrinsics.checkExpressionValueIsNotNull(title, "binding.titleTv");
                        title.setText(getString(R.string.mobile_number_locator));

                        TextView description = getBinding().subtitleText;
                        Intrinsics.checkExpressionValueIsNotNull(description, "binding.descriptionTv");
                        description.setText(getString(R.string.find_mobile_number_location));
                        break;
                    case 2:
                        Context context2 = getContext();
                        getBinding().iconImage.setImageDrawable(context2 != null ? context2.getDrawable(R.drawable.onboarding_2) : null);
                        TextView title2 = getBinding().titleText;
                        Intrinsics.checkExpressionValueIsNotNull(title2, "binding.titleTv");
                        title2.setText(getString(R.string.live_mobile_location));

                        TextView description2 = getBinding().subtitleText;
                        Intrinsics.checkExpressionValueIsNotNull(description2, "binding.descriptionTv");
                        description2.setText(getString(R.string.view_live_mobile_location));
                        break;
                    case 3:
                        Context context3 = getContext();
                        getBinding().iconImage.setImageDrawable(context3 != null ? context3.getDrawable(R.drawable.onboarding_3) : null);
                        TextView title3 = getBinding().titleText;
                        Intrinsics.checkExpressionValueIsNotNull(title3, "binding.titleTv");
                        title3.setText(getString(R.string.track_location_any_time));

                        TextView description3 = getBinding().subtitleText;
                        Intrinsics.checkExpressionValueIsNotNull(description3, "binding.descriptionTv");
                        description3.setText(getString(R.string.track_update_of));
                        break;
                    case 4:
                        Context context4 = getContext();
                        getBinding().iconImage.setImageDrawable(context4 != null ? context4.getDrawable(R.drawable.onboarding_4) : null);
                        TextView title4 = getBinding().titleText;
                        Intrinsics.checkExpressionValueIsNotNull(title4, "binding.titleTv");
                        title4.setText(getString(R.string.real_time));

                        TextView description4 = getBinding().subtitleText;
                        Intrinsics.checkExpressionValueIsNotNull(description4, "binding.descriptionTv");
                        description4.setText(getString(R.string.accurate_real_time));
                        break;
                }
            }
        }
    }

    /**
     * Leaves the binding in place; it is released in onDestroy instead.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy, so the fragment keeps no view references afterwards and
        // getBinding throws from here on.
        binding = null;
        super.onDestroy();
    }


}
