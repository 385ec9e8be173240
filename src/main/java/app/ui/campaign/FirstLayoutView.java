package app.ui.campaign;

import android.content.Context;
import android.view.LayoutInflater;

import app.packageinfo.CardSdkUtils;
import app.databinding.PlainViewBinding;

public final class FirstLayoutView extends BaseCampaignView {

    public FirstLayoutView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        // Inflates plain_view and attaches it to this layout; called from the base constructor.
        PlainViewBinding b = (PlainViewBinding) CardSdkUtils.inflateBinding(
                LayoutInflater.from(context), R.layout.plain_view, this, true
        );
    }
}
