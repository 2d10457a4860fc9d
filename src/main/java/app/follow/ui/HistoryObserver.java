/*
 * LiveData observer for HistoryFragment's history list. Each emitted list switches between the
 * recycler view and the empty placeholder. It then becomes the HistoryAdapter's item list and
 * triggers a full redraw via notifyDataSetChanged.
 */
package app.follow.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

import app.ui.adapter.HistoryAdapter;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryObserver<T> implements Observer {
   public final HistoryFragment owner;

   @Override
   public void onChanged(Object t) {
      // The raw Observer interface delivers an Object, so the value is cast to a List; a null
      // value makes the check below throw.
      List list = (List)t;
      HistoryFragment historyFragment = owner;
      Intrinsics.checkExpressionValueIsNotNull(list, "it");
      if (historyFragment == null) {
         throw null;
      } else {
         // An empty history hides the list and shows the placeholder view instead
         if (list.isEmpty()) {
            // Exactly one of the list and placeholder is shown.
            ViewGroup recyclerView = historyFragment.getBinding().historyRecyclerView;
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.historyRecyclerView");
            recyclerView.setVisibility(View.GONE);
            LinearLayout emptyView = historyFragment.getBinding().emptyView;
            Intrinsics.checkExpressionValueIsNotNull(emptyView, "binding.emptyView");
            emptyView.setVisibility(View.VISIBLE);
         } else {
            ViewGroup recyclerView = historyFragment.getBinding().historyRecyclerView;
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.historyRecyclerView");
            recyclerView.setVisibility(View.VISIBLE);
            LinearLayout emptyView = historyFragment.getBinding().emptyView;
            Intrinsics.checkExpressionValueIsNotNull(emptyView, "binding.emptyView");
            emptyView.setVisibility(View.GONE);
         }

         HistoryAdapter adapter = owner.historyAdapter;
         if (adapter != null) {
            // The old list is cleared before being replaced, unless it is the new list itself.
            if (adapter.historyItems != list) {
               // Clearing empties that list object itself, so any other holder of the same
               // reference also sees it empty.
               adapter.historyItems.clear();
            }
            // The adapter keeps the observed list object itself, not a copy.
            adapter.historyItems = list;
            adapter.notifyDataSetChanged();
         } else {
            // A missing adapter throws only after the visibility has already been switched.
            Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
            throw null;
         }
      }
   }

   public HistoryObserver(HistoryFragment historyFragment) {
      owner = historyFragment;
   }
}
