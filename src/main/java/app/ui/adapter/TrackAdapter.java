/*
 * Lists the numbers the user follows, each row showing a name and number plus buttons to view a
 * location, to track, and to delete the entry. Each button gets a FollowingActionClickListener
 * that carries an action code, this adapter and the Following item. onViewLocation, onTrack and
 * onDelete are public callbacks that a caller sets. Rows are inflated from track_item_layout and
 * bound by position from followings.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apptech.phone.number.locator.R;
import com.ss.phoneLocator.dataBase.entities.Following;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.FollowingActionClickListener;

public final class TrackAdapter extends RecyclerView.Adapter {

    public Function1<? super Following, Unit> onDelete; public List<Following> followings;


    @Override
    public TrackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.track_item_layout, parent, false);
        return new TrackViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TrackViewHolder holder = (TrackViewHolder) viewHolder;
        final Following item = followings.get(position);
        holder.numberView.setText(item.getNumber());
        holder.titleView.setText(item.getName());
        // Codes 0, 1 and 2 stand for the view-location button, the track button and the delete
        // icon, in that order. All three listeners are replaced on each bind, so a recycled row
        // acts on its current item.
        holder.viewLocationButton.setOnClickListener(new FollowingActionClickListener(0, this, item));
        holder.trackButton.setOnClickListener(new FollowingActionClickListener(1, this, item));
        holder.deleteView.setOnClickListener(new FollowingActionClickListener(2, this, item));
    }

    @Override
    public int getItemCount() {
        return followings.size();
    }


    public Function1<? super Following, Unit> onViewLocation;

    public Function1<? super Following, Unit> onTrack;

    {
        // Starts as an empty list, so getItemCount returns 0 until a caller supplies data.
        followings = (List) (new ArrayList());
    }

    public static final class TrackViewHolder extends RecyclerView.ViewHolder {

        public TextView numberView;
        public TextView titleView;
        public Button viewLocationButton;
        public Button trackButton;
        public ImageView deleteView;


        public TrackViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once in the inflated track row. The number and delete ids are
            // the same ones the share row layout uses.
            View foundView = itemView.findViewById(R.id.contact_num_share_list);
            numberView = (TextView) foundView;
            foundView = itemView.findViewById(R.id.view_location_button);
            viewLocationButton = (Button) foundView;
            foundView = itemView.findViewById(R.id.track_button);
            trackButton = (Button) foundView;
            foundView = itemView.findViewById(R.id.title_share_list);
            titleView = (TextView) foundView;
            foundView = itemView.findViewById(R.id.delete_view);
           deleteView = (ImageView) foundView;
        }
    }
}
