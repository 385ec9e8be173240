/*
 * Shows the assessment's Kvkk agreement document in a dialog when the bound view is tapped,
 * reading the document at click time.
 */
package app.talviza;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.util.DialogUtils;

public final class KvkkAgreementClickListener implements View.OnClickListener {
    public final TalviZaManualAssessmentFragment fragment;

    public KvkkAgreementClickListener(TalviZaManualAssessmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppConnectInternal.collectButtonClickEvent(v);
        TalviZaManualAssessmentFragment fragment = this.fragment;
        // assessment is set by the fragment's load observers, so a click must come after loading
        // has finished.
        String documentHtml = fragment.assessment.getKvkkAgreementHtmlDocument();

        // Title and button text come from string resources, and the confirm listener does nothing.
        DialogUtils.showDialog(fragment.requireActivity(), fragment.getString(2131822261), DialogUtils.DialogMessageType.TEXT, documentHtml, fragment.getString(2131821292), null,new EmptyDialogCallback2(),null, true, false);
    }
}
