package app.payment2;

import androidx.lifecycle.t_2;

import app.viewmodel3.BaseViewModel2;

/**
 * cardValidLive is fed by ValidationResultHandler, and saveResultLive by ValidationErrorHandler.
 */
public final class PaymentViewModel extends BaseViewModel2 {

    public final t_2<Boolean> cardValidLive = new t_2<>();

    public final t_2<Boolean> saveResultLive = new t_2<>();

    public Boolean isEnabled = Boolean.FALSE;

    public Boolean isChecked = Boolean.FALSE;
}
