package app.creditcard;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class TertiaryDraftClickListener implements View.OnClickListener {

    public final ProductConsentFragment host;

    public TertiaryDraftClickListener(ProductConsentFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        ProductConsentFragment host = this.host;
        // Same dialog as PrimaryDraftClickListener, but it shows primaryText (the FB participation
        // draft key) and is anchored to thirdSwitch.
        ProductConsentFragment.showConfirmDialog(host, host.viewModel.primaryText.getValue(), Boolean.FALSE, null, host.binding.thirdSwitch, Boolean.TRUE);
    }
}
