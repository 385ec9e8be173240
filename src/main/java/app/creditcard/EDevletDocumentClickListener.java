/*
 * Click handler for the credit card application start screen. After the debounce, it asks the user
 * in a confirm dialog to fetch a revenue document from the government service. Only on
 * confirmation does it start EDevletActivity, with the document flow type attached.
 */
package app.creditcard;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.View;

import app.flow.FlowType;
import app.ui.common.DebouncedClickListener;
import io.codevo.wallet.common.activity.EDevletActivity;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.IntentExtrasUtils;

public final class EDevletDocumentClickListener extends DebouncedClickListener {
    public final CreditCardApplicationStartFragment fragment;

    public EDevletDocumentClickListener(CreditCardApplicationStartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDebouncedClick(View view) {
        // The message resource holds HTML. API 24 and later use the flag-taking fromHtml in legacy
        // mode, older versions the one-argument form, and toString leaves plain text for the
        // dialog.
        String description = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(fragment.getString(R.string.pay_card_redirectToEDevletDocument_message), Html.FROM_HTML_MODE_LEGACY).toString() : Html.fromHtml(fragment.getString(R.string.pay_card_redirectToEDevletDocument_message)).toString();
        // Only the positive button has an action; passing null as the last listener leaves the
        // other choice with no handler here.
        DialogUtils.showConfirmDialog(fragment.requireContext(), fragment.getString(R.string.pay_card_redirectToEDevletDocument_title), description, fragment.getString(R.string.pay_card_redirectToEDevletDocument_positiveButton), fragment.getString(R.string.pay_card_redirectToEDevletDocument_negativeButton), new DialogUtils.ConfirmListener() {
            @Override
            public final void onConfirm() {
                Intent intent = new Intent(fragment.getContext(), EDevletActivity.class);
                // The flow type is stored as a JSON extra keyed by the FlowType class name, and it
                // selects the revenue document flow in the started activity.
                IntentExtrasUtils.putJsonExtra(intent, FlowType.class.getName(), FlowType.REVENUE_DOCUMENT);
                EDevletDocumentClickListener.this.fragment.startActivity(intent);
            }
        }, null);
    }
}
