package app.creditcard;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class PrimaryDraftClickListener implements View.OnClickListener {

    public final ProductConsentFragment host;

    public PrimaryDraftClickListener(ProductConsentFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // The click is recorded before the dialog opens, so it is logged even if opening the
        // dialog fails.
        AppConnectInternal.collectButtonClickEvent(view);
        ProductConsentFragment host = this.host;
        // Reads ttkCode (the KocAilem draft key) when the click happens; it is null if nothing has
        // been posted yet.
        ProductConsentFragment.showConfirmDialog(host, host.viewModel.ttkCode.getValue(), Boolean.FALSE, null, host.binding.fourthSwitch, Boolean.TRUE);
    }
}
