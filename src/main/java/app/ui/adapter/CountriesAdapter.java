/*
 * Backs a RecyclerView whose position 0 is always a code-entry row and whose later positions show
 * countries, shifted by one. The list passed to the constructor is kept unchanged. The filter
 * searches it off the main thread, and publishResults copies the matches into shownCountries on
 * the main thread before redrawing. Tapping a country passes its dialling code to
 * onCountrySelected; the entry row's done button gets a NumberClickListener built from this
 * adapter and that row's holder.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apptech.phone.number.locator.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.countries.model.CountryItem;
import kotlin.jvm.functions.Function1;

/**
 * Countries with their dialling codes under a first row where a code can be typed; filter keeps
 * the countries whose name or code contains the query.
 */
public final class CountriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Position 0 gets the input view type and every other position the country type; getItemCount
     * and onBindViewHolder rely on that offset.
     */
    public static final int TYPE_NUMBER_INPUT = 0;
    public static final int TYPE_COUNTRY = 1;

    /**
     * The unfiltered source that every query searches; shownCountries is what the rows actually
     * display.
     */
    public final List<CountryItem> allCountries;
    public final List<CountryItem> shownCountries = new ArrayList<>();
    /** Called with the dialling code of a tapped country row. */
    public final Function1 onCountrySelected;
    /** Called with the code typed into the first row. */
    public Function1 onNumberEntered;

    public final Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null query becomes empty. Every string contains "", so an empty or blank query
            // matches all countries.
            String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
            List<CountryItem> matches = new ArrayList<>();
            for (CountryItem country : allCountries) {
                // Names are lowercased with Locale.ROOT on both sides, so matching does not depend
                // on the device language. The dial code is compared as stored, so "44" matches any
                // code containing those digits.
                if (country.name.toLowerCase(Locale.ROOT).contains(query) || country.dialCode.contains(query)) {
                    matches.add(country);
                }
            }
            FilterResults results = new FilterResults();
            results.values = matches;
            results.count = matches.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The shown list is refilled in place because the field is final and onBindViewHolder
            // reads it directly.
            shownCountries.clear();
            shownCountries.addAll((List<CountryItem>) results.values);
            notifyDataSetChanged();
        }
    };

    public CountriesAdapter(List<CountryItem> countries, Function1 onCountrySelected) {
        this.allCountries = countries;
        this.onCountrySelected = onCountrySelected;
        // Every country is shown until the first filter result arrives.
        shownCountries.addAll(countries);
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_NUMBER_INPUT : TYPE_COUNTRY;
    }

    @Override
    public int getItemCount() {
        // One extra row for the code entry, so a filter with no matches still shows that row
        // (count 1).
        return shownCountries.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_NUMBER_INPUT) {
            NumberInputHolder holder = new NumberInputHolder(inflater.inflate(R.layout.country_number_input_item, parent, false));
            // The done listener is set once when the holder is created; onBindViewHolder does
            // nothing for this row type.
            holder.doneButton.setOnClickListener(new NumberClickListener(this, holder));
            return holder;
        }
        return new CountryHolder(inflater.inflate(R.layout.country_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CountryHolder) {
            // Position 1 shows shownCountries[0]. The click lambda captures this country, so each
            // rebind after filtering sets a listener for the item now shown.
            CountryItem country = shownCountries.get(position - 1);
            CountryHolder countryHolder = (CountryHolder) holder;
            countryHolder.nameView.setText(country.name);
            countryHolder.codeView.setText(country.dialCode);
            countryHolder.itemView.setOnClickListener(v -> onCountrySelected.invoke(country.dialCode));
        }
    }

    /** The first row: a field for a dialling code and its done button. */
    public static final class NumberInputHolder extends RecyclerView.ViewHolder {
        public final EditText numberView;
        public final Button doneButton;

        public NumberInputHolder(View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.number_input);
            doneButton = itemView.findViewById(R.id.number_done_button);
        }
    }

    /** One country: its name and dialling code. */
    public static final class CountryHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView codeView;

        public CountryHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.country_name_tv);
            codeView = itemView.findViewById(R.id.country_code_tv);
        }
    }
}
