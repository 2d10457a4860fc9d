/*
 * Backs a spinner of numeric calling codes, drawing both the closed spinner and its drop-down rows
 * with one layout through bindCountryCodeView.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.apptech.phone.number.locator.R;

public class CountryCodeAdapter extends ArrayAdapter<Integer> {

    public CountryCodeAdapter(Context context, Integer[] numbers) {
        // Resource id 0 is passed because the views are inflated in bindCountryCodeView rather
        // than by the base class.
        super(context, 0, numbers);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindCountryCodeView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindCountryCodeView(position, convertView, parent);
    }

    public final View bindCountryCodeView(int position, View convertView, ViewGroup parent){
        // Gets the country code for the specified position
        int currentItem = getItem(position);

        // Checks if an existing view is being reused, otherwise inflates the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.number_code_spinner_item, parent, false);
        }

        int defaultCode = currentItem;
        TextView numCode = convertView.findViewById(R.id.country_code_tv);
        // The code gets a leading plus sign, so 44 is shown as "+44".
        numCode.setText("+"+defaultCode);
        return convertView ;
    }
}
