/*
 * Sorts a received brand list by name and publishes it to the PagerViewModel's selector.
 */
package app.home.viewmodel;

import java.util.Collections;
import java.util.List;

import app.binding.amount.PaymentUtils;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.home.response.BrandsListResponse;
import model4.DetailedItem;

public final class CategoryCallback extends BaseViewModel2.BaseCallback<BrandsListResponse> {
    public final PagerViewModel viewModel;

    public CategoryCallback(PagerViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(BrandsListResponse body) {
        // A null body or a list that PaymentUtils.isNotEmpty rejects leaves selector unchanged.
        if (body != null && PaymentUtils.isNotEmpty(body.getBrandsList())) {
            final List<DetailedItem> brandsList = body.getBrandsList();
            // Sorts the response's own list in place; NameComparator throws ClassCastException for
            // anything that is not a DetailedItem.
            Collections.sort(brandsList, new NameComparator());

            // Publish the list sorted by name
            viewModel.selector.setValue(brandsList);
        }

        // Runs on every successful reply, including one with no brands.
        viewModel.refreshing.setValue(true);
    }
}
