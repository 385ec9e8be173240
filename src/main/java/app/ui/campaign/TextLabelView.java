/*
 * Campaign view that inflates the no-data layout for last transactions and lets callers set its
 * message through setText.
 */
package app.ui.campaign;

import io.codevo.wallet.R;

import android.content.Context;
import android.view.LayoutInflater;

import inflate.BindingInflater;
import app.databinding.SingleTextBinding2;

public final class TextLabelView extends BaseCampaignView {

    /**
     * Filled in from initView during the superclass constructor; an initializer on this field
     * would run afterwards and overwrite it.
     */
    public SingleTextBinding2 binding;

    public TextLabelView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        binding = (SingleTextBinding2) BindingInflater.inflate(
                LayoutInflater.from(context), R.layout.view_pay_dashboard_last_transactions_no_data, this, true
        );
    }

    /**
     * Writes to textView of view_pay_dashboard_last_transactions_no_data.
     */
    public void setText(String text) {
        binding.textView.setText(text);
    }

}
