package app.creditcard;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class PrimaryDraftClickListener implements View.OnClickListener {

    public final CardApplicationFragment2 host;

    public PrimaryDraftClickListener(CardApplicationFragment2 host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // The click is recorded before the dialog opens, so it is logged even if opening the
        // dialog fails.
        AppConnectInternal.collectButtonClickEvent(view);
        CardApplicationFragment2 host = this.host;
        // Reads ttkCode (the KocAilem draft key) when the click happens; it is null if nothing has
        // been posted yet.
        CardApplicationFragment2.showConfirmDialog(host, host.viewModel.ttkCode.getValue(), Boolean.FALSE, null, host.binding.fourthSwitch, Boolean.TRUE);
    }
}
