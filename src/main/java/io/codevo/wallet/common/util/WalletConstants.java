package io.codevo.wallet.common.util;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Base64;
import app.ui.common.RefreshCallback;
import java.nio.charset.StandardCharsets;
import java.util.List;
import signing.model.SealSignResponse;

/**
 * Dialogs of the statement, document and consent screens: a document dialog for a base64 document
 * (a PDF the confirm action saves or shares) and the consent dialog that reports its result to a
 * switch.
 */
public final class WalletConstants {

    private WalletConstants() {
    }

    /**
     * Shows a document dialog: message above one button labelled buttonText. The button runs
     * confirmListener (which saves or shares the document); back cancels and runs cancelListener.
     * Content that is not a base64 PDF is shown as the message text, with message as its title.
     */
    public static DialogUtils.MessageDialog showDocumentDialog(Context context, String content, String message, String buttonText, final DialogUtils.ConfirmListener confirmListener, final DialogUtils.CancelListener cancelListener) {
        DialogUtils.MessageDialog dialog = isPdf(content)
                ? new DialogUtils.MessageDialog(context, message, 0, "")
                : new DialogUtils.MessageDialog(context, content, 0, message);
        dialog.addButton(context, buttonText, DialogUtils.ButtonType.POSITIVE, view -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
        dialog.setCancelable(true);
        dialog.setOnCancelListener(d -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        });
        dialog.show();
        return dialog;
    }

    public static DialogUtils.MessageDialog showDialog(Context context, String content, String message, String buttonText, DialogUtils.ConfirmListener confirmListener, DialogUtils.CancelListener cancelListener) {
        return showDocumentDialog(context, content, message, buttonText, confirmListener, cancelListener);
    }

    public static DialogUtils.MessageDialog showConfirmDialog(Context context, String content, String message, String buttonText, DialogUtils.ConfirmListener confirmListener, DialogUtils.CancelListener cancelListener) {
        return showDocumentDialog(context, content, message, buttonText, confirmListener, cancelListener);
    }

    public static DialogUtils.MessageDialog showDownloadDialog(Context context, String content, String message, String buttonText, DialogUtils.ConfirmListener confirmListener, DialogUtils.CancelListener cancelListener) {
        return showDocumentDialog(context, content, message, buttonText, confirmListener, cancelListener);
    }

    public static DialogUtils.MessageDialog showAlert(Context context, String content, String message, String buttonText, DialogUtils.ConfirmListener confirmListener, DialogUtils.CancelListener cancelListener) {
        return showDocumentDialog(context, content, message, buttonText, confirmListener, cancelListener);
    }

    public static DialogUtils.MessageDialog showActionDialog(Context context, String content, String message, String buttonText, DialogUtils.ConfirmListener confirmListener, DialogUtils.CancelListener cancelListener) {
        return showDocumentDialog(context, content, message, buttonText, confirmListener, cancelListener);
    }

    /**
     * Consent dialog for an agreement document: confirmText accepts, a non-empty cancelText adds a
     * cancel button.
     */
    public static WalletConstantsValues showAgreementDialog(Context context, String agreementUid, boolean checked, List<?> options, String confirmText, String cancelText, DialogUtils.ConfirmListener confirmListener) {
        WalletConstantsValues dialog = new WalletConstantsValues(context, "", null, agreementUid, checked, options, confirmText,
                cancelText == null || cancelText.isEmpty() ? null : cancelText, confirmListener, null, null, null, false);
        dialog.show();
        return dialog;
    }

    static boolean isPdf(String content) {
        if (content == null) {
            return false;
        }
        try {
            byte[] bytes = Base64.decode(content, Base64.DEFAULT);
            return bytes.length >= 4 && new String(bytes, 0, 4, StandardCharsets.US_ASCII).equals("%PDF");
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * A consent dialog whose result goes to booleanResultListener (true on accept, false on cancel
     * or reset). With refreshOnDismiss, accepting asks refreshCallback for a refresh instead.
     */
    public static class ConfirmationDialog extends DialogUtils.MessageDialog {
        public final DialogUtils.ConfirmListener confirmListener;
        public final DialogUtils.BooleanResultListener booleanResultListener;
        public final RefreshCallback refreshCallback;
        public final boolean refreshOnDismiss;
        public SealSignResponse sealSignResponse;
        public boolean confirmed;
        public boolean finished;
        public Boolean hasError = Boolean.FALSE;
        public boolean skipResult;

        public ConfirmationDialog(Context context, CharSequence message, CharSequence title, DialogUtils.ConfirmListener confirmListener, DialogUtils.BooleanResultListener booleanResultListener, RefreshCallback refreshCallback, boolean refreshOnDismiss) {
            super(context, message, 0, title);
            this.confirmListener = confirmListener;
            this.booleanResultListener = booleanResultListener;
            this.refreshCallback = refreshCallback;
            this.refreshOnDismiss = refreshOnDismiss;
        }

        /** Accepting: refresh (reporting false) or confirm, then report true unless skipped. */
        public void accept() {
            confirmed = true;
            if (refreshCallback != null && refreshOnDismiss) {
                finished = true;
                refreshCallback.onRefresh();
                if (booleanResultListener != null) {
                    booleanResultListener.onToggled(false);
                }
                dismiss();
            }
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            if (!finished) {
                if (!skipResult && booleanResultListener != null) {
                    booleanResultListener.onToggled(true);
                }
                dismiss();
            }
            finished = false;
        }

        /** Closes the dialog without accepting: the listener gets false. */
        public void finishDialog() {
            if (booleanResultListener != null) {
                booleanResultListener.onToggled(false);
            }
            dismiss();
        }
    }

    /**
     * The consent dialog built by the screens: title, message, info text and the options listed
     * under it, an accept button and an optional cancel button.
     */
    public static class WalletConstantsValues extends ConfirmationDialog {
        /** The consent dialog now showing, or null. */
        public static WalletConstantsValues value;

        public Boolean awaitingResult = Boolean.FALSE;
        public final boolean checked;

        public WalletConstantsValues(Context context, String title, String message, String info, Boolean checked, List<?> options, String confirmText, String cancelText, DialogUtils.ConfirmListener confirmListener, DialogUtils.BooleanResultListener booleanResultListener, DialogUtils.CancelListener cancelListener, RefreshCallback refreshCallback, Boolean refreshOnDismiss) {
            super(context, text(message, info, options), title, confirmListener, booleanResultListener, refreshCallback, Boolean.TRUE.equals(refreshOnDismiss));
            this.checked = Boolean.TRUE.equals(checked);
            addButton(context, confirmText, DialogUtils.ButtonType.POSITIVE, view -> accept());
            if (cancelText != null) {
                addButton(context, cancelText, DialogUtils.ButtonType.NEGATIVE, view -> {
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                    reset();
                });
            }
            setOnShowListener((DialogInterface d) -> value = this);
            setOnDismissListener((DialogInterface d) -> {
                if (value == this) {
                    value = null;
                }
            });
        }

        private static String text(String message, String info, List<?> options) {
            StringBuilder sb = new StringBuilder();
            for (Object part : new Object[]{message, info}) {
                if (part != null && !part.toString().isEmpty()) {
                    if (sb.length() > 0) sb.append("\n\n");
                    sb.append(part);
                }
            }
            if (options != null) {
                for (Object option : options) {
                    sb.append("\n• ").append(option);
                }
            }
            return sb.toString();
        }

        /** Undoes the consent: the switch goes back to its state before the dialog. */
        public void reset() {
            awaitingResult = Boolean.FALSE;
            if (booleanResultListener != null) {
                booleanResultListener.onToggled(checked);
            }
            dismiss();
        }

        /** The authorization asked for the consent succeeded: the consent is accepted. */
        public void handleSuccess() {
            accept();
        }

        /** The authorization failed: the dialog closes without consent. */
        public void handleFailure() {
            hasError = Boolean.TRUE;
            finishDialog();
        }
    }
}
