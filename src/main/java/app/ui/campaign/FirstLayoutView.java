/*
 * Campaign view that only inflates plain_view into itself during construction.
 */
package app.ui.campaign;

import io.codevo.wallet.R;

import android.content.Context;
import android.view.LayoutInflater;

import inflate.BindingInflater;
import app.databinding.PlainViewBinding;

public final class FirstLayoutView extends BaseCampaignView {

    public FirstLayoutView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        // The binding is held only in a local variable, so callers cannot reach its views
        // afterwards.
        PlainViewBinding b = (PlainViewBinding) BindingInflater.inflate(
                LayoutInflater.from(context), R.layout.plain_view, this, true
        );
    }
}
