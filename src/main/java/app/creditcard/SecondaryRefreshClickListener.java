package app.creditcard;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class SecondaryRefreshClickListener implements View.OnClickListener {

    public final CardApplicationFragment2 host;

    public SecondaryRefreshClickListener(CardApplicationFragment2 host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        CardApplicationFragment2 host = this.host;
        // Reads fenerText (the KVKK document) when the click happens, so the dialog shows the latest value, or null
        // if none was posted.
        CardApplicationFragment2.showInfoDialog(host, host.viewModel.fenerText.getValue());
    }
}
