/*
 * Handles the backend's is-wallet-active reply. It releases one loading level, resets local
 * SelriVo wallets the backend reports inactive, and publishes troyHceActive and
 * walletActiveChecked on the view model. The original request is kept so the failure paths can
 * decide walletActiveChecked from which wallet ids were sent.
 */
package wallet.hce;

import io.codevo.selrivo.manager.SelriVoContainer;
import io.codevo.wallet.WalletApplication;
import io.codevo.wallet.pay.mobilepayment.models.request.IsWalletActiveRequestDTO;
import io.codevo.wallet.pay.mobilepayment.models.response.IsWalletActiveResponseDTO;

import app.viewmodel3.BaseViewModel2;

import retrofit2.Response;

public final class WalletActiveCallback extends BaseViewModel2.BaseCallback {

    public final HceViewModel viewModel;

    public final IsWalletActiveRequestDTO request;

    public WalletActiveCallback(HceViewModel hceViewModel, IsWalletActiveRequestDTO isWalletActiveRequestDTO) {
        hceViewModel.super();
        this.viewModel = hceViewModel;
        this.request = isWalletActiveRequestDTO;
    }

    @Override
    public final void onError(Throwable throwable) {
        HceViewModel hceViewModel = this.viewModel;
        hceViewModel.log("IsWalletActive response failed.");
        hceViewModel.hideLoading();
        hceViewModel.troyHceActive.setValue(Boolean.FALSE);
        // Example: with both wallet ids null this publishes TRUE; with an MC id and no Visa id it
        // publishes FALSE. troyHceActive is FALSE on this path either way.
        hceViewModel.walletActiveChecked.setValue(Boolean.valueOf(this.request.getMcWalletId() == null && this.request.getVisaWalletId() == null));
    }

    @Override
    public final void onEmpty(Response response) {
        HceViewModel hceViewModel = this.viewModel;
        hceViewModel.log("IsWalletActive response null.");
        hceViewModel.hideLoading();
        hceViewModel.troyHceActive.setValue(Boolean.FALSE);
        // Same rule as onError, applied to an empty reply.
        hceViewModel.walletActiveChecked.setValue(Boolean.valueOf(this.request.getMcWalletId() == null && this.request.getVisaWalletId() == null));
    }

    @Override
    public final void onSuccess(Object obj) {
        IsWalletActiveResponseDTO isWalletActiveResponseDTO = (IsWalletActiveResponseDTO) obj;
        HceViewModel hceViewModel = this.viewModel;
        // Each path calls hideLoading once, first, so the loading level is released before any SDK
        // reset runs.
        hceViewModel.hideLoading();
        StringBuilder sb = new StringBuilder("Response is walletActive was successful->mcWalletIsActive[");
        sb.append(isWalletActiveResponseDTO.getMcWalletActive());
        sb.append("], visaWalletIsActive[");
        sb.append(isWalletActiveResponseDTO.getVisaWalletActive());
        sb.append("], troyWalletIsActive[");
        sb.append(isWalletActiveResponseDTO.getTroyHceActive());
        sb.append("]");
        hceViewModel.log(sb.toString());
        // A local MC wallet is reset only when the backend explicitly reports it inactive (FALSE,
        // not null) and the SDK still shows it activated; a null flag leaves it alone.
        if (isWalletActiveResponseDTO.getMcWalletActive() != null && !isWalletActiveResponseDTO.getMcWalletActive().booleanValue() && SelriVoContainer.getActivationManager().isMCActivated()) {
            hceViewModel.log("Reset MC Wallet");
            SelriVoContainer.resetMCWallet(WalletApplication.getInstance(), true);
        }
        // The same rule for Visa, checked on its own, so one reply can reset both wallets.
        if (isWalletActiveResponseDTO.getVisaWalletActive() != null && !isWalletActiveResponseDTO.getVisaWalletActive().booleanValue() && SelriVoContainer.getActivationManager().isVisaActivated()) {
            hceViewModel.log("Reset Visa Wallet");
            SelriVoContainer.resetVisaWallet(WalletApplication.getInstance(), true);
        }
        // A null Troy flag is published as FALSE, so observers get no null from this path.
        if (isWalletActiveResponseDTO.getTroyHceActive() != null) {
            hceViewModel.troyHceActive.setValue(isWalletActiveResponseDTO.getTroyHceActive());
        } else {
            hceViewModel.troyHceActive.setValue(Boolean.FALSE);
        }
        // Success always marks the check as done, whatever the flags say.
        hceViewModel.walletActiveChecked.setValue(Boolean.TRUE);
    }
}
