/*
 * Observes EtisanPaymentResult values and turns each non-null result into a dialog on the payment
 * fragment reached through resultCallback. Two specific result codes open a confirm dialog, whose
 * action is a separate listener built from this observer and the result. Any other code shows an
 * alert. That alert names the amount, formatted with Turkish separators, when the amount is
 * present and non-zero, and uses a fixed message otherwise.
 */
package payment.qr;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.FormatUtils;
import io.codevo.wallet.pay.alrivan.models.response.EtisanPaymentResult;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Pattern;

public final class EtisanResultObserver implements Observer
{
    public final ResultCallback resultCallback;

    public EtisanResultObserver( final ResultCallback resultCallback ) {
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onChanged(Object data) {
        EtisanPaymentResult entity = (EtisanPaymentResult) data;
        if (entity != null) {
            if (entity.getResult().equals("B575031") || entity.getResult().equals("B511714")) {
                Context context = this.resultCallback.qrPaymentFragment.requireContext();
                Fragment fragment = this.resultCallback.qrPaymentFragment;
                DialogUtils.showConfirmAction(context, fragment.getString(2131823027), fragment.getString(2131821253), new com.huawei.location.lite.common.http.f_2(this, entity));
            } else {
                String messageString = resultCallback.qrPaymentFragment.getString(2131823025);
                // A null or zero amount keeps the fixed message loaded just above.
                if (entity.getAmount() != null && entity.getAmount().doubleValue() != 0.0) {
                    Double amount = entity.getAmount();
                    Pattern pattern = FormatUtils.SPACE_PATTERN;
                    // The tr-TR symbols use a comma as the decimal separator and the pattern has
                    // no grouping, so 1234.5 is shown as 1234,50.
                    messageString = resultCallback.qrPaymentFragment.getString(2131823026, amount == null ? "-" : (new DecimalFormat("##0.00", new DecimalFormatSymbols(new Locale("tr", "TR")))).format(amount));
                }

                resultCallback.qrPaymentFragment.showDialog(AlertDialogFragment.newInstanceWithMessage(2131823036, messageString));
            }

        }
    }
}
