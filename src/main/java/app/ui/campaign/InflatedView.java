package app.ui.campaign;

import android.content.Context;
import android.view.LayoutInflater;

import app.packageinfo.CardSdkUtils;
import app.databinding.ShimmerBinding;

public final class InflatedView extends BaseCampaignView {

    public InflatedView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        // Inflates the shimmer layout into this view during construction; nothing else is
        // configured.
        ShimmerBinding b = (ShimmerBinding) CardSdkUtils.inflateBinding(
                LayoutInflater.from(context), R.layout.shimmer, this, true
        );
    }
}
