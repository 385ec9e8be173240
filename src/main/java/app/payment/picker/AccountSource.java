package app.payment.picker;

/**
 * The account list a payment-method picker offers: the screens hand in a wallet.callback.CallbackAdapter
 * whose delegate is the AccountItem list (the selection fragments read it from there).
 */
public interface AccountSource {
}
