/*
 * Campaign view that inflates the shimmer layout into itself during construction, as a child of
 * this LinearLayout.
 */
package app.ui.campaign;

import io.codevo.wallet.R;

import android.content.Context;
import android.view.LayoutInflater;

import inflate.BindingInflater;
import app.databinding.ShimmerBinding;

public final class InflatedView extends BaseCampaignView {

    public InflatedView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        // attachToRoot true adds the inflated layout under this view; the cast binding is kept
        // only in a local.
        ShimmerBinding b = (ShimmerBinding) BindingInflater.inflate(
                LayoutInflater.from(context), R.layout.shimmer, this, true
        );
    }
}
