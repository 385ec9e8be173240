package notification;

import android.text.Editable;
import android.text.TextWatcher;

import io.codevo.wallet.pay.paymentviaqrcode.view.WorldPayPointSelectionView;

/**
 * Watches the world point entry of the point selection view: a new world amount changes what is
 * left for brand points, the total used, and the usage the view reports.
 */
public final class WorldPointTextWatcher implements TextWatcher {

    public final WorldPayPointSelectionView view;

    public WorldPointTextWatcher(WorldPayPointSelectionView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        view.updateBrandPointLimit();
        view.updateTotalUsedPoints();
        view.notifyPointUsageChanged();
    }
}
