package app.wallet.viewmodel;

import androidx.lifecycle.t_2;

import java.math.BigDecimal;

import app.viewmodel3.BaseViewModel2;

/**
 * isSaved is set to TRUE by CardLoadCallback on a successful load. The other fields are not
 * written by the code shown here.
 */
public final class CardDetailsViewModel extends BaseViewModel2 {
    public final t_2<String> holderName = new t_2<>();
    public final t_2<String> cardNumber = new t_2<>();
    public final t_2<BigDecimal> balance = new t_2<>();
    public final t_2<BigDecimal> fee = new t_2<>();
    public final t_2<Boolean> isValid = new t_2<>();
    public final t_2<Boolean> isLoading = new t_2<>();
    public final t_2<Boolean> isSaved = new t_2<>();
}
