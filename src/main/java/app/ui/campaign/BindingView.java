/*
 * Campaign view that inflates the txn_detail_row layout into itself and keeps the resulting
 * PayTransactionBinding for callers.
 */
package app.ui.campaign;

import io.codevo.wallet.R;

import android.content.Context;
import android.view.LayoutInflater;

import inflate.BindingInflater;
import app.databinding.PayTransactionBinding;

public final class BindingView extends BaseCampaignView {

    /**
     * Assigned inside initView while the super constructor runs; an initializer on this field
     * would run afterwards and overwrite the binding.
     */
    public PayTransactionBinding binding;

    public BindingView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        binding = (PayTransactionBinding) BindingInflater.inflate(
                LayoutInflater.from(context), R.layout.txn_detail_row, this, true
        );
    }

    public PayTransactionBinding getBinding() {
        return binding;
    }
}
