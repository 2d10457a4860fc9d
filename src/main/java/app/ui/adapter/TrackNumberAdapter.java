/*
 * Lists tracked location records, each row showing an address, a battery level and a date and
 * time, with an arrow image that selects the record. Binding gives the image a
 * TrackNumberClickListener holding this adapter and the item, and that listener calls
 * onItemSelected when tapped. Rows are inflated from track_number_item_layout and bound by
 * position from trackNumbers.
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

import app.country.model.TrackedItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrackNumberAdapter extends RecyclerView.Adapter {
    /**
     * This may stay null, because the click listener checks it before calling. Taps do nothing
     * until a caller sets it.
     */
    public Function1<? super TrackedItem, Unit> onItemSelected;

    public List<TrackedItem> trackNumbers;

    {
        // Created empty in the initializer, so the list is never null at first layout.
        this.trackNumbers = (List)(new ArrayList());
    }


    @Override
    public TrackNumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.track_number_item_layout, parent, false);
        return new TrackNumberViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TrackNumberViewHolder holder = (TrackNumberViewHolder) viewHolder;
        final TrackedItem trackNumber = trackNumbers.get(position);
            holder.addressView.setText(trackNumber.getAddress());
                holder.batteryView.setText(trackNumber.getBatteryLevel());
            holder.dateTimeView.setText(trackNumber.getTimeDate());
        // Only the image is clickable, not the whole row. A new listener is made on each bind, so
        // it carries the record now shown.
        holder.proceedImage.setOnClickListener(new TrackNumberClickListener(this, trackNumber));
    }

    @Override
    public int getItemCount() {
        return trackNumbers.size();
    }

    public static final class TrackNumberViewHolder extends RecyclerView.ViewHolder {

        public TextView dateTimeView;

        public TextView addressView;

        public TextView batteryView;

        public ImageView proceedImage;


        public TrackNumberViewHolder(View itemView) {
            super(itemView);
                View foundView = itemView.findViewById(R.id.date_time_tv);
                dateTimeView = (TextView) foundView;
                foundView = itemView.findViewById(R.id.address);
                addressView = (TextView) foundView;
                foundView = itemView.findViewById(R.id.battery_detail);
                batteryView = (TextView) foundView;
                foundView = itemView.findViewById(R.id.proceed_img_view);
            proceedImage = (ImageView) foundView;
        }


    }
}
