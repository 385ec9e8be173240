package app.creditcard;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class SummaryRefreshClickListener implements View.OnClickListener {

    public final ProductConsentFragment host;

    public SummaryRefreshClickListener(ProductConsentFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        ProductConsentFragment host = this.host;
        // Reads summaryText (the TTK document) when the click happens; it is null if nothing was posted.
        ProductConsentFragment.showInfoDialog(host, host.viewModel.summaryText.getValue());
    }
}
