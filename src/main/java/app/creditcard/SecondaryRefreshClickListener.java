package app.creditcard;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class SecondaryRefreshClickListener implements View.OnClickListener {

    public final ProductConsentFragment host;

    public SecondaryRefreshClickListener(ProductConsentFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        ProductConsentFragment host = this.host;
        // Reads fenerText (the KVKK document) when the click happens, so the dialog shows the latest value, or null
        // if none was posted.
        ProductConsentFragment.showInfoDialog(host, host.viewModel.fenerText.getValue());
    }
}
