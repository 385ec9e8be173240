/*
 * Fills a phone card view on behalf of its WorldDradeLinFragment owner. It shows the phone number
 * from MasterPassRequireValue, formatted by BindingInflater, and wires the change button to a
 * ClickHandler built with the given bottom sheet.
 */
package app.masterpass.ui;

import android.view.View;
import android.widget.TextView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.pay.masterpass.general.MasterPassRequireValue;

public final class PhoneSectionBinder {
    public final WorldDradeLinFragment owner;

    public PhoneSectionBinder(WorldDradeLinFragment owner) {
        this.owner = owner;
    }

    public final void bindPhoneSection(View phoneCard, DialogUtils.ListBottomSheet bottomSheet) {
        // A null card is skipped, so nothing is bound and no listener is set.
        if (phoneCard == null) return;
        TextView phoneText = (TextView) AppConnectInternal.findViewById(
                phoneCard, R.id.tv_phone_number_view);
        WalletButton changeButton = (WalletButton) AppConnectInternal.findViewById(
                phoneCard, R.id.btn_change_gsm);
        phoneText.setText(inflate.BindingInflater.formatPhoneNumber(MasterPassRequireValue.INSTANCE.getPhoneNumber()));
        // The handler receives the bottom sheet, 0 and the owner fragment, and each bind builds a
        // new handler.
        changeButton.setOnClickListener(new ClickHandler(bottomSheet, 0, owner));
    }
}
