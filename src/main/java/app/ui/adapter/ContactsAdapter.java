/*
 * Shows a searchable list of country entries, each row giving a name and dial code, and reports a
 * tapped row to the owning screen. The full list sits in allContacts, while displayedContacts
 * holds what the RecyclerView draws. The Filter returned by getFilter builds a subset from
 * allContacts in performFiltering, then copies it into displayedContacts in publishResults and
 * redraws every row. allContacts must be assigned before any filtering, and callback must hold the
 * contacts activity before any row is tapped, because the click handler casts it to that type.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apptech.phone.number.locator.R;
import com.ss.phoneLocator.ui.activities.ContactsActivity;

import java.util.ArrayList;
import java.util.List;

import app.countries.model.CountryItem;

public class ContactsAdapter extends RecyclerView.Adapter implements Filterable {

    public ContactsCallback callback;
    /**
     * Rows are drawn from this list. It starts empty, so getItemCount is 0 until a filter pass
     * runs or a caller fills it. publishResults clears and refills this same list rather than
     * replacing it.
     */
    public List<CountryItem> displayedContacts = new ArrayList<>();
    public List<CountryItem> allContacts;


    @Override
    public Filter getFilter() {
        return contactFilter;
    }

    public Filter contactFilter = new Filter() {
        // Keeps the contacts whose name contains the query, ignoring case
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            List<CountryItem> filteredContacts = new ArrayList<>();

            // A null or empty query puts every entry back on screen.
            if (constraint == null || constraint.length() == 0) {
                filteredContacts.addAll(allContacts);
            } else {
                // The query is lower-cased and trimmed, but names are only lower-cased. For
                // example, "  fra " becomes "fra", which matches "France" because "france"
                // contains it.
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (CountryItem contact : allContacts) {
                    if (contact.name.toLowerCase().contains(filterPattern)) {
                        filteredContacts.add(contact);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredContacts;
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // If the results carry no list, the rows already shown are kept but still redrawn.
            if (displayedContacts != null && results.values != null) {
                displayedContacts.clear();
                displayedContacts.addAll((List) results.values);
            }
            notifyDataSetChanged();
        }
    };

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.lisitems_contacts, parent, false);

        return new ContactViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return displayedContacts.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CountryItem contactData = displayedContacts.get(position);

        ContactViewHolder contactViewHolder = (ContactViewHolder) holder;
        contactViewHolder.contactName.setText(contactData.name);
        contactViewHolder.contactNumber.setText(contactData.dialCode);

        // The listener is set again on each bind, so a recycled row always reports the entry it
        // currently shows.
        contactViewHolder.itemView.setOnClickListener(
                (v) -> ContactsAdapter.this.onContactClicked(contactData, v));
    }

    /**
     * The view argument is ignored, and the dial code is passed before the name.
     */
    public void onContactClicked(CountryItem contactData, View view) {
        ((ContactsActivity) callback).onContactSelected(contactData.dialCode, contactData.name);
    }

    public static class ContactViewHolder extends RecyclerView.ViewHolder {

        public ImageView contactImage;
        public TextView contactName;
        public TextView contactNumber;

        public ContactViewHolder(View itemView) {
            super(itemView);

            contactImage = itemView.findViewById(R.id.contact_image);
            contactName = itemView.findViewById(R.id.contact_name);
            contactNumber = itemView.findViewById(R.id.contact_number);
        }
    }


    public interface ContactsCallback {

    }

}
