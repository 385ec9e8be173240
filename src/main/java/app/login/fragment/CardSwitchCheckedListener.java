/*
 * Reacts to a check change on a reward switch built by CardDetailFragment, finding its wrapper
 * view by tag and reporting it to the view model.
 */
package app.login.fragment;

import android.widget.CompoundButton;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.view.switchview.WalletSwitchView;

public final class CardSwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CardDetailFragment fragment;

    public CardSwitchCheckedListener(CardDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked);
        System.out.println(buttonView.getTag());
        // findViewWithTag checks a view before its children, so the wrapper is returned, since it
        // carries the same index tag as its inner switch.
        WalletSwitchView switchView = (WalletSwitchView) fragment.binding.contentLayout.findViewWithTag(buttonView.getTag());
        // The view model receives the negation of the checked state: a checked switch passes
        // false, and an unchecked one passes true.
        if (switchView.switchView.isChecked()) {
            fragment.viewModel.onSwitchToggled(switchView, false);
        } else {
            fragment.viewModel.onSwitchToggled(switchView, true);
        }
    }
}
