package wallet.hce;

import app.state.SessionManager;
import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.WalletApplication;

import okhttp3.ResponseBody;

/**
 * Reply to the card authorization (process 1290) that the mobile payment card screen asks for
 * when the user accepts its authorization dialog (AuthResultObserver). On success the stored 1290
 * step is marked done, as the QR payment screens do with their authorization reply, and the HCE
 * document is loaded, which is where the screen goes on when 1290 is already authorized.
 */
public final class CardAuthorizationCallback extends BaseViewModel2.BaseCallback<ResponseBody> {

    public final HceViewModel viewModel;

    public CardAuthorizationCallback(HceViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(ResponseBody body) {
        SessionManager sessionManager = SessionManager.getInstance(WalletApplication.getInstance());
        if (sessionManager.itemMap != null && sessionManager.itemMap.containsKey(1290)) {
            sessionManager.itemMap.get(1290).setStatus(true);
        }
        viewModel.loadHceDocument();
    }
}
