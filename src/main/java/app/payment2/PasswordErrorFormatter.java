/*
 * Builds a bulleted rule text from a CardRules response and stores it in
 * PasswordViewModel.errorMessages.
 */
package app.payment2;

import app.model.card.CardRules;
import app.viewmodel3.BaseViewModel2;

public final class PasswordErrorFormatter extends BaseViewModel2.BaseCallback<CardRules> {
    public final PasswordViewModel viewModel;

    public PasswordErrorFormatter(PasswordViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(CardRules body) {
        StringBuilder builder = new StringBuilder();
        if (body.getRuleList() != null) {
            for (String rule : body.getRuleList()) {
                // Each trimmed rule loses its first character, so only rules longer than one
                // character are kept. For example, " -Use digits " becomes "• Use digits\n".
                if (rule != null && rule.trim().length() > 1) {
                    builder.append("• ");
                    builder.append(rule.trim().substring(1));
                    builder.append("\n");
                }
            }
            // With a null rule list, errorMessages keeps its old value; an empty list sets it to
            // an empty string.
            String identity = builder.toString();
            viewModel.errorMessages = identity;
        }
    }
}
