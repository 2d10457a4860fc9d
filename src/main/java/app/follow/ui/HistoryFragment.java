/*
 * Lists the rows of the History table in a RecyclerView. onCreateView wraps the layout's views in
 * a HistoryBinding. onViewCreated attaches a HistoryAdapter and observes the DAO's live list of
 * all history, passing each update to a HistoryObserver that wraps this fragment. A banner ad is
 * requested into the binding's ad frame.
 */
package app.follow.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apptech.phone.number.locator.R;

import app.ads.core.AdsManager;
import app.database.dao.HistoryDao;
import app.ui.adapter.HistoryAdapter;
import app.ui.databinding.HistoryBinding;

import dagger.android.support.DaggerFragment;

/**
 * Every location viewed so far (the History table), kept in step with the table; a placeholder when there is none.
 */
public final class HistoryFragment extends DaggerFragment {
   public HistoryDao historyDao;
   public AdsManager moPubAdsManager;
   public HistoryBinding binding;
   public HistoryAdapter historyAdapter;

   public HistoryBinding getBinding() {
      return binding;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_history, container, false);
      // The casts expect the layout root to be a ConstraintLayout and each id to name a view of
      // the cast type; otherwise a ClassCastException is thrown here.
      binding = new HistoryBinding((ConstraintLayout) view, (FrameLayout) view.findViewById(R.id.adFrame),
              (LinearLayout) view.findViewById(R.id.empty_view), (RecyclerView) view.findViewById(R.id.history_recycler_view));
      return binding.root;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      historyAdapter = new HistoryAdapter();
      binding.historyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      binding.historyRecyclerView.setAdapter(historyAdapter);
      // Tying the observer to the view's lifecycle removes it when the view is destroyed, even if
      // the fragment lives on, so no update reaches an old binding.
      historyDao.getAllHistory().observe(getViewLifecycleOwner(), new HistoryObserver(this));
      moPubAdsManager.loadNativeAds(binding.adFrame, "YOUR_MOPUB_AD_UNIT_ID", AdsManager.AdType.BANNER_TYPE);
   }
}
