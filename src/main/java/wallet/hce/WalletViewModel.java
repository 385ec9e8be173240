package wallet.hce;

import androidx.lifecycle.t_2;

import java.math.BigDecimal;

import app.viewmodel3.BaseViewModel2;

/**
 * Holds six texts, an amount and six flags. The constructor gives each its own holder and assigns
 * no initial values, so all of them start unset.
 */
public final class WalletViewModel extends BaseViewModel2 {

    public final t_2<String> firstText;

    public final t_2<String> secondText;

    public final t_2<BigDecimal> amount;

    public final t_2<String> thirdText;

    public final t_2<String> fourthText;

    public final t_2<String> fifthText;

    public final t_2<String> sixthText;

    public final t_2<Boolean> firstState;

    public final t_2<Boolean> secondState;

    public final t_2<Boolean> thirdState;

    public final t_2<Boolean> fourthState;

    public final t_2<Boolean> fifthState;

    public final t_2<Boolean> sixthState;

    public WalletViewModel() {
        this.firstText = new t_2<>();
        this.secondText = new t_2<>();
        this.amount = new t_2<>();
        this.thirdText = new t_2<>();
        this.fourthText = new t_2<>();
        this.fifthText = new t_2<>();
        this.sixthText = new t_2<>();
        new t_2<>();
        this.firstState = new t_2<>();
        this.secondState = new t_2<>();
        this.thirdState = new t_2<>();
        this.fourthState = new t_2<>();
        this.fifthState = new t_2<>();
        this.sixthState = new t_2<>();
    }
}
