/*
 * A custom LinearLayout shows a list of history items under a tappable header with an arrow icon.
 * Tapping the header flips the expanded flag, reports the new state to the registered
 * ExpandAdapter, and turns the arrow half a turn. The view does not show or hide the list itself;
 * the listener is expected to act on the callback. Items arrive through setHistoryList, which
 * hands them to its IconListAdapter.
 */
package io.codevo.wallet.cards.digitaljourney.view;

import card.application.InfoItem;

import inflate.BindingInflater;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.R;

import java.util.List;

import app.databinding.RecyclerLayoutBinding;

import app.state.AppUtils;

import app.walletlist.IconListAdapter;

public class DigitalJourneyHistoryView extends LinearLayout {

    public final RecyclerLayoutBinding binding;
    public final IconListAdapter historyAdapter;
    /**
     * While this is null, header taps are logged but do nothing else: the flag is not flipped and
     * the arrow does not turn.
     */
    public ExpandAdapter expandAdapter;
    public Boolean expanded = false;
    public int rotationAngle = 0;

    public DigitalJourneyHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = BindingInflater.inflate(LayoutInflater.from(context), R.layout.digital_journey_history_view, this, true);
        binding.imageView.setColorFilter(AppUtils.resolveThemeColor(R.attr.listArrowIconColor, getContext()));

        historyAdapter = new IconListAdapter();
        binding.recyclerView.setAdapter(historyAdapter);

        binding.relativeLayout.setClickable(true);
        binding.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                if (expandAdapter != null) {
                    // Flipped before the callback, so the listener receives the new state, true on
                    // the first tap.
                    expanded = !expanded;
                    expandAdapter.onExpandIconClick(expanded);

                    // Turn the arrow half a turn on every toggle
                    ObjectAnimator anim = ObjectAnimator.ofFloat(binding.imageView, "rotation", rotationAngle, rotationAngle + 180);
                    anim.setDuration(250);
                    anim.start();

                    // Kept at 0 or 180; after a 180 to 360 turn it becomes 360 % 360 = 0, so the
                    // next animation starts from the angle the arrow shows.
                    rotationAngle = (rotationAngle + 180) % 360;
                }
            }
        });
    }

    public ExpandAdapter getDigitalJourneyHistoryViewExpandAdapter() {
        return expandAdapter;
    }

    public Boolean getExpanded() {
        return this.expanded;
    }

    public void setDigitalJourneyHistoryViewExpandAdapter(ExpandAdapter digitalJourneyHistoryViewExpandAdapter) {
        this.expandAdapter = digitalJourneyHistoryViewExpandAdapter;
    }

    public void setHistoryList(List<InfoItem> historyList) {
        // Replaces all items and redraws the whole list.
        historyAdapter.setItems(historyList);
        historyAdapter.notifyDataSetChanged();
    }

    public interface ExpandAdapter {
        void onExpandIconClick(Boolean expanded);
    }
}
