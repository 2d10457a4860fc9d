package app.ui.listeners;

import android.content.Intent;

import com.ss.phoneLocator.ui.activities.CountriesActivity;

import u.l;
import u.o.a.b;
import u.o.b.c;
import u.o.b.d;

public final class CountrySelectionHandler extends d implements b<String, l> {
    @Override
    public Object b(Object value) {
        // Generic one-argument entry point; it delegates and returns the unit value.
        this.invoke((String)value);
        return l.a;
    }

    public final void invoke(String it) {
        // A null country string throws instead of returning an empty result.
        if (it == null) {
            c.f("it");
            throw null;
        } else {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("data", it);
            // -1 is RESULT_OK. The caller reads the chosen value from the "data" extra.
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
