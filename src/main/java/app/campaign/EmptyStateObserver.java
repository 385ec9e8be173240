/*
 * Shows the unfollow screen's empty text when the observed brand list is null or empty, and hides
 * it otherwise. UnfollowBrandsFragment registers it on selector after a TRUE refreshing value.
 */
package app.campaign;

import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.amount.PaymentUtils;
import model4.DetailedItem;

import java.util.List;

public final class EmptyStateObserver implements Observer<List<DetailedItem>> {

    public final UnfollowBrandsFragment owner;

    public EmptyStateObserver(UnfollowBrandsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(List<DetailedItem> items) {
        final boolean hidden = PaymentUtils.isNullOrEmpty(items);
        if (hidden) {
            owner.binding.emptyText.setVisibility(View.VISIBLE);
        } else {
            owner.binding.emptyText.setVisibility(View.GONE);
        }
    }

}
