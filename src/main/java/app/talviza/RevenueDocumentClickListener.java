/*
 * Handles clicks on the revenue-document button that LoanApplicationFragment adds. It turns the
 * HTML alert message into plain text and shows a confirm/cancel dialog. On confirm, it starts
 * EDevletActivity with FlowType.REVENUE_DOCUMENT stored as a JSON extra under the FlowType class
 * name.
 */
package app.talviza;

import io.codevo.wallet.R;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.View;

import app.flow.FlowType;
import app.ui.common.DebouncedClickListener;
import io.codevo.wallet.common.activity.EDevletActivity;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.IntentExtrasUtils;

public final class RevenueDocumentClickListener extends DebouncedClickListener
{
    public final LoanApplicationFragment fragment;

    public RevenueDocumentClickListener(LoanApplicationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDebouncedClick(View v) {
        // The flags overload of Html.fromHtml exists only from API 24 (N), so older versions use
        // the single-argument form. toString drops the markup spans, so the dialog receives plain
        // text.
        String message = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(fragment.getString(R.string.revenue_document_alert_message), Html.FROM_HTML_MODE_LEGACY).toString()
                : Html.fromHtml(fragment.getString(R.string.revenue_document_alert_message)).toString();

        // requireContext throws if the fragment is not attached when the click arrives.
        DialogUtils.showConfirmDialog(
                fragment.requireContext(),
                fragment.getString(R.string.revenue_document_alert_title),
                message,
                fragment.getString(R.string.confirm_button_title),
                fragment.getString(R.string.cancel_button_title),
                new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(fragment.getContext(), EDevletActivity.class);
                        IntentExtrasUtils.putJsonExtra(intent, FlowType.class.getName(), FlowType.REVENUE_DOCUMENT);
                        fragment.startActivity(intent);
                    }
                },
                null
        );

    }
}
