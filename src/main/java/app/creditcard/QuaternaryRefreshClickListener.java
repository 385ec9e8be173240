package app.creditcard;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class QuaternaryRefreshClickListener implements View.OnClickListener {

    public final ProductConsentFragment host;

    public QuaternaryRefreshClickListener(ProductConsentFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        ProductConsentFragment host = this.host;
        // Reads kocAilemText (the FB data-sharing document) when the click happens; it is null if nothing was posted.
        ProductConsentFragment.showInfoDialog(host, host.viewModel.kocAilemText.getValue());
    }
}
