/*
 * Lists saved history entries, each row showing a name, number, address and battery detail taken
 * from one HistoryItem. The adapter does no loading itself: callers fill historyItems and notify
 * the adapter, rows are inflated from history_item_layout, and each is bound to the item at its
 * position.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apptech.phone.number.locator.R;

import java.util.ArrayList;
import java.util.List;

import app.country.model.HistoryItem;

public final class HistoryAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so no rows show until a caller adds items. getItemCount and onBindViewHolder
     * read this list directly, so a change appears only after the adapter is notified.
     */
    public List<HistoryItem> historyItems = new ArrayList<>();


    @Override
    public HistoryAdapter.HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_item_layout, parent, false);
        return new HistoryAdapter.HistoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever builds HistoryViewHolder.
        HistoryAdapter.HistoryViewHolder holder = (HistoryAdapter.HistoryViewHolder) viewHolder;
        final HistoryItem item = this.historyItems.get(position);
        holder.nameView.setText(item.getName());
        holder.addressView.setText(item.getAddress());
        holder.batteryView.setText(item.getBatteryLevel());
        holder.numberView.setText(item.getNumber());
    }

    @Override
    public int getItemCount() {
        return historyItems.size();
    }

    public static final class HistoryViewHolder extends RecyclerView.ViewHolder {


        public TextView nameView;
        public TextView numberView;
        public TextView addressView;
        public TextView batteryView;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            // Each view is looked up once per holder, so binding a recycled row does no further
            // lookups.
            View foundView = itemView.findViewById(R.id.contact_name);
            this.nameView = (TextView) foundView;
            foundView = itemView.findViewById(R.id.contact_number);
            this.numberView = (TextView) foundView;
            foundView = itemView.findViewById(R.id.address);
            this.addressView = (TextView) foundView;
            foundView = itemView.findViewById(R.id.battery_detail);
            this.batteryView = (TextView) foundView;
        }
    }
}
