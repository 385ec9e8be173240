package app.binding.currency;

import android.widget.TextView;

/**
 * Binding adapter of the filling-progress card (DetailCardBinding): one line with the merchant name
 * and the plate number, in that order; a missing part is left out.
 */
public final class CurrencyBindings {

    private CurrencyBindings() {
    }

    public static void setTextPair(TextView view, String first, String second) {
        if (first == null || second == null) {
            view.setText(first != null ? first : second);
        } else {
            view.setText(first + " - " + second);
        }
    }
}
