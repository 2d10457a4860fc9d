/*
 * Lists followers with whom location is shared, showing each follower's name and number, a button
 * that switches sharing and an icon that deletes the entry. Each click is wrapped in a
 * FollowerActionClickListener that carries an action code, this adapter and the follower.
 * onToggleShare and onDeleteShare are public callbacks that a caller sets. The button's label and
 * tint come from the follower's isAllowed state, worked out again on each bind.
 */
package app.ui.adapter;

import android.app.Application;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apptech.phone.number.locator.R;
import com.ss.phoneLocator.BaseApplication;
import com.ss.phoneLocator.dataBase.entities.Follower;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.FollowerActionClickListener;

public final class ShareAdapter extends RecyclerView.Adapter {
    public Function1<? super Follower, Unit> onToggleShare; public List<Follower> followers;

    @Override
    public ShareAdapter.ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.share_listitems, parent, false);
        return new ShareAdapter.ShareViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ShareAdapter.ShareViewHolder holder = (ShareAdapter.ShareViewHolder) viewHolder;
        final Follower item = followers.get(position);
        holder.numberView.setText(item.getNumber());
        // Action code 0 marks the toggle button and 1 the delete icon. Both listeners are set
        // again on each bind, so a recycled row acts on the follower it now shows.
        holder.nameView.setText(item.getName()); holder.toggleButton.setOnClickListener(new FollowerActionClickListener(0, this, item));
        Button button;
        Resources resources;
        int colorRes;
        // The button offers the opposite of the current sharing state
        if (item.isAllowed()) {
            holder.toggleButton.setText((CharSequence) "Stop Sharing"); button = holder.toggleButton;
            Application instance = BaseApplication.instance;
            // The colour is resolved through BaseApplication.instance rather than the row's
            // context, so that instance must exist before any row binds.
            resources = instance.getResources(); colorRes = R.color.red;
        } else {
            holder.toggleButton.setText((CharSequence) "Start Sharing"); button = holder.toggleButton;
            Application instance = BaseApplication.instance;
            resources = instance.getResources(); colorRes = R.color.colorPrimary;
        }

        // An allowed follower gets a red tint with "Stop Sharing"; any other follower gets the
        // primary colour with "Start Sharing".
        button.setBackgroundTintList(ColorStateList.valueOf(resources.getColor(colorRes))); holder.deleteView.setOnClickListener(new FollowerActionClickListener(1, this, item));
    }

    @Override
    public int getItemCount() {
        return this.followers.size();
    }

    public Function1<? super Follower, Unit> onDeleteShare;

    {
        // Starts as an empty list, so the adapter shows no rows until a caller supplies followers.
        followers = (List) (new ArrayList());
    }

    public static final class ShareViewHolder extends RecyclerView.ViewHolder {
        public TextView numberView;
        public Button toggleButton;
        public TextView nameView;
        public ImageView deleteView;
        public ShareViewHolder(View itemView) {
            super(itemView);

            View foundView = itemView.findViewById(R.id.contact_num_share_list);
            numberView = (TextView) foundView;
            foundView = itemView.findViewById(R.id.start_stop_share_btn);
            toggleButton = (Button) foundView;
            foundView = itemView.findViewById(R.id.name_tv);
            nameView = (TextView) foundView;
            foundView = itemView.findViewById(R.id.delete_view);
            deleteView = (ImageView) foundView;
        }
    }
}
