package app.creditcard;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class TertiaryDraftClickListener implements View.OnClickListener {

    public final CardApplicationFragment2 host;

    public TertiaryDraftClickListener(CardApplicationFragment2 host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        CardApplicationFragment2 host = this.host;
        // Same dialog as the subtitle listener, but it shows internetShoppingAllowed and is
        // anchored to firstContainer.
        CardApplicationFragment2.showConfirmDialog(host, host.viewModel.internetShoppingAllowed.getValue(), Boolean.FALSE, null, host.binding.firstContainer, Boolean.TRUE);
    }
}
