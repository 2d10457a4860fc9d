/*
 * Kotlin one-argument function that returns the picked string to whatever started the country
 * list, then closes that list.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ss.phoneLocator.ui.activities.CountriesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountrySelectionHandler extends Lambda implements Function1 {
    @Override
    public Object invoke(Object value) {
        // The generic entry point casts to String, runs the typed version and returns Unit.
        this.invoke((String)value);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        if (it == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        } else {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("data", it);
            // -1 is Activity.RESULT_OK; the caller reads the choice from the data extra.
            this.activity.setResult(-1, returnIntent);
            this.activity.finish();
        }
    }

    public CountrySelectionHandler(CountriesActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final CountriesActivity activity;
}
