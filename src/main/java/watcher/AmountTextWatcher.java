package watcher;

import android.text.Editable;
import android.text.TextWatcher;

import io.codevo.wallet.pay.paymentviaqrcode.view.WorldPayPointSelectionView;

/**
 * Watches the brand point entry of the point selection view (kind 1): a new brand amount changes
 * what is left for world points, the total used, and the usage the view reports. It mirrors
 * notification.WorldPointTextWatcher for the world point entry.
 */
public final class AmountTextWatcher implements TextWatcher {

    public final Object target;
    public final int kind;

    public AmountTextWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        WorldPayPointSelectionView view = (WorldPayPointSelectionView) target;
        view.updateWorldPointLimit();
        view.updateTotalUsedPoints();
        view.notifyPointUsageChanged();
    }
}
