/*
 * Opens the confirm dialog for the consent summary, with cardCode as the message and the first
 * switch attached. The dialog also gets two consent keys paired with yes or no values, read
 * straight from the sixth and seventh switches.
 */
package app.creditcard;

import android.view.View;

import app.card.application.ProductConsentViewModel;
import app.card.model.ConsentOption;
import com.valranix.appconnect.sdk.AppConnectInternal;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

import java.util.ArrayList;

public final class SubmitClickListener implements View.OnClickListener {
    public final ProductConsentFragment owner;

    public SubmitClickListener(ProductConsentFragment cardApplicationFragment2) {
        this.owner = cardApplicationFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        // Keys and values are added in the same order so pairLists can match them by position:
        // marketing permission with the sixth switch, off-tax with the seventh.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(ConsentOption.MARKETINGPERMISSION_KEY.getValue());
        arrayList.add(ConsentOption.OFFTAX_KEY.getValue());
        ArrayList<String> arrayList2 = new ArrayList<>();
        ProductConsentFragment cardApplicationFragment2 = this.owner;
        WalletSwitchView walletSwitchView = cardApplicationFragment2.binding.sixthSwitch;
        // Example: sixth on and seventh off gives MARKETINGPERMISSION_VALUE_YES then
        // OFFTAX_VALUE_NO, each as its getValue() string.
        arrayList2.add((walletSwitchView.switchView.isChecked() ? ConsentOption.MARKETINGPERMISSION_VALUE_YES : ConsentOption.MARKETINGPERMISSION_VALUE_NO).getValue());
        WalletSwitchView walletSwitchView2 = cardApplicationFragment2.binding.seventhSwitch;
        arrayList2.add((walletSwitchView2.switchView.isChecked() ? ConsentOption.OFFTAX_VALUE_YES : ConsentOption.OFFTAX_VALUE_NO).getValue());
        String d = cardApplicationFragment2.viewModel.cardCode.getValue();
        // Unlike the switch listeners, this passes TRUE for both the checked and cancel flags,
        // together with a non-null option list.
        ProductConsentFragment.showConfirmDialog(cardApplicationFragment2, d, Boolean.TRUE, ProductConsentViewModel.pairLists(arrayList, arrayList2), cardApplicationFragment2.binding.firstSwitch, Boolean.TRUE);
    }
}
