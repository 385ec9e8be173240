/*
 * Dialog cancel listener that, on cancel, opens the system NFC settings screen through the wrapped
 * card selection fragment.
 */
package app.home.cards;

import android.content.Intent;
import android.provider.Settings;

import io.codevo.wallet.common.util.DialogUtils;

public final class NfcSettingsCancelListener implements DialogUtils.CancelListener {

    // 1. Fragment Alanı
    public final CardSelectionFragment fragment; // NfcSettingsCancelListener calss'ına fragment'ı sarmalaması için

    // 2. Constructor
    public NfcSettingsCancelListener(CardSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel() {
        // Started through the fragment, so the fragment must be attached to its host when cancel
        // fires.
        this.fragment.startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
    }
}
