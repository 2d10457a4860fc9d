/*
 * Passes the text typed into a CountriesAdapter number row to that adapter's onNumberEntered
 * callback when the row is clicked.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class NumberClickListener implements View.OnClickListener {
    public final CountriesAdapter adapter;
    public final CountriesAdapter.NumberInputHolder viewHolder;

    public NumberClickListener(CountriesAdapter adapter, CountriesAdapter.NumberInputHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    // Hands the entered number to the adapter's callback, if one is set
    @Override
    public final void onClick(View view) {
        Function1 callback = adapter.onNumberEntered;

        if (callback != null) {
            // The text is read at click time, not when the listener was made, so it reflects the
            // latest input.
            callback.invoke(viewHolder.numberView.getText().toString());
        }
    }
}
