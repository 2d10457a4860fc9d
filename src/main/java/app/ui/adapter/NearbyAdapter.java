/*
 * Offers a fixed menu of six nearby place categories, each a label with an icon, and passes the
 * tapped label to a PlaceSelectedListener. Rows are inflated from nearby_item_layout.
 * onBindViewHolder attaches a click handler that goes through onPlaceClicked to listener, which is
 * called without a null check and so must be set before the first tap.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apptech.phone.number.locator.R;

import java.util.ArrayList;
import java.util.List;

import app.country.model.NameIndex;

public class NearbyAdapter extends RecyclerView.Adapter {

    /**
     * The anonymous subclass fills the list at construction. Each NameIndex holds the label and,
     * in its count field, the drawable resource id of the icon.
     */
    public List<NameIndex> places = new ArrayList<NameIndex>() {
        {
            add(new NameIndex("Atm", R.drawable.ic_local_atm_black_24dp));
            add(new NameIndex("Gas", R.drawable.ic_local_gas_station_black_24dp));
            add(new NameIndex("Hospital", R.drawable.ic_local_hospital_black_24dp));
            add(new NameIndex("Restaurant", R.drawable.ic_restaurant_menu_black_24dp));
            add(new NameIndex("School", R.drawable.ic_school_black_24dp));
            add(new NameIndex("Store", R.drawable.ic_local_grocery_store_black_24dp));
        }
    };

    public PlaceSelectedListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.nearby_item_layout, parent, false);

        return new NearbyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final NameIndex place = places.get(position);

        NearbyViewHolder nearbyViewHolder = (NearbyViewHolder) holder;
        nearbyViewHolder.titleView.setText(place.label);
        // Here count is used as a drawable resource id, resolved through the icon view's own
        // context.
        nearbyViewHolder.iconView.setImageDrawable(nearbyViewHolder.iconView.getContext().getDrawable(place.count));

        nearbyViewHolder.itemView.setOnClickListener(
                (v) -> NearbyAdapter.this.onPlaceClicked(place, v));
    }

    public void onPlaceClicked(NameIndex place, View view) {
        // Only the label reaches the listener, for example "Gas" for the second row.
        listener.onPlaceSelected(place.label);
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    public static class NearbyViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView titleView;

        public NearbyViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon);
            titleView = itemView.findViewById(R.id.title);
        }
    }

    public interface PlaceSelectedListener {

        void onPlaceSelected(String place);
    }
}
