/*
 * Binding adapters for WalletSwitchView: the checked state is read from its inner switchView,
 * toggles feed the inverse binding, and label text becomes clickable spans.
 */
package switchbinding;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.util.ClickableTextUtils;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

public final class SwitchBindingAdapters {
    public static Boolean isSwitchChecked(WalletSwitchView walletSwitchView) {
        return walletSwitchView.switchView.isChecked();
    }

    public static void bindCheckedChangeListener(WalletSwitchView walletSwitchView, final InverseBindingListener callback) {
        walletSwitchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Each change is first passed to AppConnectInternal, then the binding callback
                // runs.
                AppConnectInternal.collectOnCheckedChangeEvents(compoundButton, isChecked);
                callback.onChange();
            }
        });
    }

    public static void setLinkText(WalletSwitchView walletSwitchView, String text, View.OnClickListener onClickListener) {
        walletSwitchView.setText(ClickableTextUtils.buildClickableText(text, onClickListener));
        // LinkMovementMethod lets the clickable spans in the text react to taps.
        walletSwitchView.setMovementMethod(LinkMovementMethod.getInstance());
        walletSwitchView.setTextHighlight(0);
    }
}
