/*
 * Turns a true loaded signal from CreditCardConfirmFragment into a result dialog. The fragment's
 * applicationResponse supplies the result message, a combined detail text and an end page type
 * that decides the button. The finished dialog is handed to openHome.
 */
package app.creditcard;

import androidx.lifecycle.Observer;

import app.creditcard.application2.ResultPageResponse;
import io.codevo.wallet.common.fragment.AlertDialogFragment;

import java.util.ArrayList;

public final class ResultDialogObserver implements Observer {
    public final CreditCardConfirmFragment fragment;

    public ResultDialogObserver(CreditCardConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        AlertDialogFragment dialog;
        if (Boolean.TRUE.equals((Boolean) value)) {
            CreditCardConfirmFragment owner = this.fragment;
            ResultPageResponse result = owner.viewModel.applicationResponse;
            // The detail message comes first and the info messages follow, separated by single
            // spaces. Detail "A" with infos "B" and "C" gives "A B C"; with no detail the result
            // is "B C".
            StringBuilder message = new StringBuilder();
            if (result.getResultDetailMessage() != null) {
                message.append(result.getResultDetailMessage());
            }

            if (result.getResultInfoMessages() != null && !result.getResultInfoMessages().isEmpty()) {
                for (String info : result.getResultInfoMessages()) {
                    if (message.length() == 0) {
                        message.append(info);
                    } else {
                        message.append(" ");
                        message.append(info);
                    }
                }
            }

            // The button list is filled after the dialog is created because each listener needs
            // the dialog itself.
            ArrayList buttons = new ArrayList();
            dialog = AlertDialogFragment.newInstanceWithButtons(2131821644, result.getResultMessage(), message.toString(), buttons);
            // The end page type decides which action button the dialog offers.
            boolean isRevenueDocument = result.getEndPageType().equals(3);
            // Type 3 gets a RevenueDocumentClickListener button and type 4 an
            // EDevletLoginClickListener button. Type 5 gets only an icon and no button. Any other
            // type gets a DialogDigitalJourneyClickListener button with the default text.
            int buttonText = 2131820960;
            if (!isRevenueDocument) {
                if (result.getEndPageType().equals(4)) {
                    buttonText = 2131821687;
                    buttons.add(new AlertDialogFragment.DialogButton(buttonText, new EDevletLoginClickListener(this, dialog)));
                } else if (result.getEndPageType().equals(5)) {
                    dialog.iconRes = 2131165868;
                } else {
                    buttons.add(new AlertDialogFragment.DialogButton(buttonText, new DialogDigitalJourneyClickListener(dialog)));
                }
            } else {
                buttonText = 2131821686;
                buttons.add(new AlertDialogFragment.DialogButton(buttonText, new RevenueDocumentClickListener(this, dialog)));
            }

            owner.openHome(dialog);
        }

    }
}
