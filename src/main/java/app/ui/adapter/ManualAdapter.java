/*
 * Shows a list of manual entries, each with a number, a details text and an image given as a
 * drawable resource id. Rows are inflated from manual_item_layout and bound by position from
 * manualItems, which callers fill.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.apptech.phone.number.locator.R;

import java.util.ArrayList;
import java.util.List;

import app.country.model.ManualItem;

public final class ManualAdapter extends RecyclerView.Adapter {
    public List<ManualItem> manualItems;
    {
        this.manualItems = (List)(new ArrayList());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.manual_item_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        final ManualItem item = manualItems.get(position);

        holder.numberView.setText(item.number);
        holder.detailsView.setText(item.details);
        // The drawable is resolved on every bind through the details view's context. A recycled
        // row therefore always shows the current entry's image rather than the previous one.
        holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.detailsView.getContext(), item.imageRes));
    }

    @Override
    public int getItemCount() {
        return manualItems.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public TextView numberView;


        public TextView detailsView;


        public ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);

                View foundView = itemView.findViewById(R.id.number_tv);
                numberView = (TextView) foundView;
                foundView = itemView.findViewById(R.id.details_tv);
                detailsView = (TextView) foundView;
                foundView = itemView.findViewById(R.id.image_view);
                imageView = (ImageView) foundView;

        }


    }
}
