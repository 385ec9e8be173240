/*
 * Builds and shows the app's modal message dialogs and a bottom-sheet option list, and wires
 * caller listeners to their buttons and list items. Most show helpers fill in default title and
 * button texts from resources, build a MessageDialog, add buttons through addButton and call show.
 * createMessageDialog returns its dialog unshown. Each MessageDialog sends one POP_UP_MESSAGES
 * analytics event from its constructor. Each button records the click, runs the caller's listener
 * and then dismisses the dialog. MessageDialog and ListBottomSheet show only while their context
 * is usable, and dismiss releases the LoadingCounter acquire that show took.
 */
package io.codevo.wallet.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.AppConnectInternal;
import com.valranix.appconnect.sdk.core.event.Attributes;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.state.LoadingCounter;
import app.util.EmptyChecker;
import app.wallet.navigation.AnalyticsConfig;
import app.wallet.navigation.AnalyticsEvent;
import app.wallet.navigation.AnomalyAttribute;
import binding.FilterableAdapter;
import ui.adapters.ActionListAdapter;
import ui.adapters.SimpleActionListAdapter;

import io.codevo.wallet.R;
import io.codevo.wallet.common.view.button.WalletButton;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Holds static helpers and nested dialog types; DialogUtils itself has no fields.
 */
public final class DialogUtils {

    /**
     * Receives the index of the chosen option; SelectOneClickListener and SelectFiveClickListener
     * report the fixed values 1 and 5.
     */
    public interface SelectionListener {
        void onItemSelected(int lSelectIndex);
    }

    /**
     * When wired to a MessageDialog button, runs after the click is recorded and before the dialog
     * dismisses itself.
     */
    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * Runs from a negative button, or from ListBottomSheet.dismiss while suppressCancel is false.
     */
    public interface CancelListener {
        void onCancel();
    }

    /** Told when the user leaves a dialog by going back; it closes the screen behind it (onConfirm). */
    public interface GoBackCallback {
        void onConfirm();
    }

    /**
     * Passes null title and button texts, so showConfirmDialog fills in the confirm title and the
     * default confirm and cancel labels, and both buttons appear.
     */
    public static void showDefaultDialog(Context context, String message, ConfirmListener confirmListener, CancelListener cancelListener) {
        showConfirmDialog(context, null, message, null, null, confirmListener, cancelListener);
    }

    /**
     * A null title, confirmText or cancelText falls back to a resource string. An empty cancelText
     * instead leaves the cancel button out: cancelText "" gives a single confirm button. The
     * dialog is shown before it is returned, unless show finds the context unusable.
     */
    public static MessageDialog showConfirmDialog(Context context, String title, String message, String confirmText, String cancelText, ConfirmListener confirmListener, CancelListener cancelListener) {
        if (title == null) {
            title = context.getResources().getString(R.string.title_activity_confirm);
        }
        if (cancelText == null) {
            cancelText = context.getResources().getString(R.string.view_cancel);
        }
        if (confirmText == null) {
            confirmText = context.getResources().getString(R.string.view_confirm);
        }
        // Layout id 0 means no stub layout, so the message is shown as plain text with clickable
        // links.
        MessageDialog messageDialog = new MessageDialog(context, (CharSequence) message, 0, (CharSequence) title);
        messageDialog.addButton(context, confirmText, ButtonType.POSITIVE, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });
        // Only an empty string skips the negative button, because null was already replaced by the
        // default text above.
        if (!cancelText.isEmpty()) {
            messageDialog.addButton(context, cancelText, ButtonType.NEGATIVE, new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                }
            });
        }
        messageDialog.show();
        return messageDialog;
    }

    public static void showDialogWithTitle(Context context, String title, String message, ConfirmListener confirmListener, CancelListener cancelListener) {
        showConfirmDialog(context, title, message, null, null, confirmListener, cancelListener);
    }

    /**
     * Resolves resId to text and delegates, so the result matches showInfoDialog with that
     * message.
     */
    public static MessageDialog showInfoDialogById(Context context, int resId, final ConfirmListener confirmListener) {
        String message = context.getResources().getString(resId);
        return showInfoDialog(context, message, confirmListener);
    }

    /**
     * Info title with a single close button. The dialog is non-cancelable, so besides programmatic
     * dismissal that button is the only way to close it, and confirmListener runs on that click.
     */
    public static MessageDialog showInfoDialog(Context context, String message, final ConfirmListener confirmListener) {
        String string = context.getResources().getString(R.string.view_info);
        String string2 = context.getResources().getString(R.string.view_close);
        MessageDialog messageDialog = new MessageDialog(context, (CharSequence) message, 0, (CharSequence) string);
        messageDialog.addButton(context, string2, ButtonType.POSITIVE, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });
        messageDialog.show();
        return messageDialog;
    }

    /**
     * Like showInfoDialog but with caller-chosen button text. The click goes through
     * ConfirmClickListener, which skips a null callback. Nothing is returned, so the caller has no
     * handle to dismiss the dialog.
     */
    public static void showConfirmAction(Context context, String message, String buttonText, ConfirmListener confirmListener) {
        MessageDialog messageDialog = new MessageDialog(context, (CharSequence) message, 0, (CharSequence) context.getResources().getString(R.string.view_info));
        messageDialog.addButton(context, buttonText, ButtonType.POSITIVE, new ConfirmClickListener(confirmListener));
        messageDialog.show();
    }

    /**
     * The HTML becomes spans, and the constructor's LinkMovementMethod makes its links tappable.
     * The close button has no listener, so it only records the click and dismisses.
     */
    public static void showHtmlDialog(Context context, String html, String title) {
        Spanned spanned = Html.fromHtml(html);
        MessageDialog messageDialog = new MessageDialog(context, spanned, 0, title);
        messageDialog.addButton(context, context.getString(R.string.view_close), ButtonType.POSITIVE, null);
        // Unlike the other helpers, this dialog can also be closed by back or an outside touch.
        messageDialog.setCancelable(true);
        messageDialog.setCanceledOnTouchOutside(true);
        messageDialog.show();
    }

    /** What the content of showDialog is: text shown as it is, or a URL shown as a link. */
    public enum DialogMessageType {
        TEXT,
        URL
    }

    /**
     * A null acceptText or cancelText leaves that button out; every button also dismisses the
     * dialog. cancelable lets back close the dialog, canceledOnTouchOutside an outside touch.
     */
    public static MessageDialog showDialog(Context context, String title, DialogMessageType type, String content, String acceptText, String cancelText, final ConfirmListener confirmListener, final CancelListener cancelListener, boolean cancelable, boolean canceledOnTouchOutside) {
        CharSequence message = content;
        // URL content is HTML-escaped for both the href and the visible text, so characters such
        // as & or quotes stay inside the anchor. Null content is passed on unchanged.
        if (type == DialogMessageType.URL && content != null) {
            message = Html.fromHtml("<a href=\"" + TextUtils.htmlEncode(content) + "\">" + TextUtils.htmlEncode(content) + "</a>");
        }
        MessageDialog messageDialog = new MessageDialog(context, message, 0, title);
        if (acceptText != null) {
            messageDialog.addButton(context, acceptText, ButtonType.POSITIVE, new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                }
            });
        }
        if (cancelText != null) {
            messageDialog.addButton(context, cancelText, ButtonType.NEGATIVE, new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                }
            });
        }
        // These calls run after construction because MessageDialog's constructor makes every
        // dialog non-cancelable.
        messageDialog.setCancelable(cancelable);
        messageDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        messageDialog.show();
        return messageDialog;
    }

    /**
     * Resolves resId and goes through the same alert chain as showAlertDialog.
     */
    public static MessageDialog showAlertDialogById(Context context, int resId, final ConfirmListener confirmListener) {
        String message = context.getResources().getString(resId);
        return showAlertDialog(context, message, confirmListener);
    }

    /**
     * Supplies the alert title resource as the title, with s as the message.
     */
    public static MessageDialog showAlertDialog(Context context, String s, final ConfirmListener l) {
        final String s2 = context.getResources().getString(R.string.title_activity_alert);
        return showAlertDialogWithMessage(context, s2, s, l);
    }

    /**
     * Supplies the default close label as the single button text.
     */
    public static MessageDialog showAlertDialogWithMessage(Context context, String s, CharSequence s2, ConfirmListener l) {
        final String s3 = context.getResources().getString(R.string.view_close);
        return showCustomAlertDialog(context, s, s2, s3, l);
    }

    /**
     * A null buttonText or title falls back to the close and alert resources. For example,
     * showAlertDialog(ctx, "Failed", null) ends here with the alert title, the message "Failed"
     * and one close button whose click only records and dismisses.
     */
    public static MessageDialog showCustomAlertDialog(final Context context, String title, final CharSequence message, String buttonText, final ConfirmListener listener) {
        if (buttonText == null) {
            buttonText = context.getResources().getString(R.string.view_close);
        }
        String dialogTitle;
        if (title != null) {
            dialogTitle = title;
        } else {
            dialogTitle = context.getResources().getString(R.string.title_activity_alert);
        }

        final MessageDialog messageDialog = new MessageDialog(context, message, 0, (CharSequence) dialogTitle);
        messageDialog.addButton(context, buttonText, ButtonType.POSITIVE, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        messageDialog.show();
        return messageDialog;
    }

    /**
     * Uses the same defaults as showCustomAlertDialog, but i chooses a stub layout for the
     * constructor. The dialog is returned without being shown, so the caller must call show, which
     * is also where the LoadingCounter is acquired.
     */
    public static MessageDialog createMessageDialog(final Context context, String s, String message, int i, String s2, final ConfirmListener l) {
        String s3;
        if (s2 != null) {
            s3 = s2;
        } else {
            s3 = context.getResources().getString(2131821292); // R.string.view_close
        }
        String s4 = null;
        if (s != null) {
            s4 = s;
        } else {
            s4 = context.getResources().getString(R.string.title_activity_alert);
        }
        // A nonzero i inflates that layout into the message dialog's ViewStub.
        MessageDialog dialog = new MessageDialog(context, message, i, s4);
        dialog.addButton(context, s3, ButtonType.POSITIVE, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (l != null) {
                    l.onConfirm();
                }
            }
        });
        return dialog;
    }

    public static void showSimpleMessage(Context context, String message) {
        showAlertDialogWithMessage(context, context.getResources().getString(R.string.title_activity_alert), message, null);
    }

    /**
     * Uses the no-argument ListBottomSheet constructor and sets its fields and content here.
     * cancelListener is held only through a WeakReference, and dismiss calls it while
     * suppressCancel is false, which is how it is left here.
     */
    public static void showListDialog(final Context context, List items, final SelectionListener listener, final CancelListener cancelListener) {
        final ListBottomSheet bottomSheet = new ListBottomSheet(context);
        bottomSheet.contextRef = new WeakReference<Context>(context);
        bottomSheet.suppressCancel = false;
        bottomSheet.cancelListenerRef = new WeakReference<CancelListener>(cancelListener);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_default_select_list, null);
        TextView view = (TextView) AppConnectInternal.findViewById(inflate, R.id.txt_message);
        view.setText("");
        Locale locale = Locale.getDefault();
        view.setVisibility(EmptyChecker.isNullOrEmpty("") ? View.GONE : View.VISIBLE);
        ((WalletButton) AppConnectInternal.findViewById(inflate, R.id.btn_close)).setOnClickListener(v -> bottomSheet.dismiss());
        // Wraps the sheet and the caller's listener and is handed to the adapter to receive item
        // clicks.
        final OptionDialogListener optionDialogListener = new OptionDialogListener(bottomSheet, listener);
        final SimpleActionListAdapter adapter = new SimpleActionListAdapter();
        adapter.listener = optionDialogListener;
        adapter.setItems(items);
        ((RecyclerView) AppConnectInternal.findViewById(inflate, 2131296599)).setAdapter(adapter);
        // contextRef was set above, which show needs before it can check the context.
        bottomSheet.setCanceledOnTouchOutside(true);
        bottomSheet.setContentView(inflate);
        bottomSheet.show();
    }

    /**
     * Each constant carries the style resource that addButton applies. The constant is also stored
     * as the button's tag.
     */
    public enum ButtonType {
        POSITIVE(2131886351),
        NEGATIVE(2131886359);

        public final int styleRes;

        ButtonType(int i) {
            this.styleRes = i;
        }
    }

    /**
     * The constructor builds a title, a message, an optional stub layout and an emptied button
     * container that addButton fills in call order. contextRef is a WeakReference that show checks
     * before it displays anything.
     */
    public static class MessageDialog extends AlertDialog {
        public final LinearLayout buttonContainer;
        public final TextView messageView;
        public final TextView titleView;
        public final WeakReference<Context> contextRef;
        /**
         * True from a show that reached super.show until the next dismiss, so each dialog holds at
         * most one LoadingCounter acquire.
         */
        private boolean counterHeld;

        public MessageDialog(Context context, CharSequence message, int layoutResId, CharSequence title) {
            super(context, 0);
            contextRef = new WeakReference<>(context);
            LayoutInflater inflater = LayoutInflater.from(context);
            final View inflate = inflater.inflate(R.layout.dialog_default_message, null);
            titleView = (TextView) AppConnectInternal.findViewById(inflate, R.id.txtDialogTitle);
            titleView.setText(title);
            messageView = (TextView) AppConnectInternal.findViewById(inflate, R.id.txtDialogMessage);
            final ViewStub stub = (ViewStub) AppConnectInternal.findViewById(inflate, R.id.txtStopBill);
            buttonContainer = (LinearLayout) AppConnectInternal.findViewById(inflate, R.id.ll_buttons_dialog);
            // Cleared so that only buttons added through addButton appear.
            buttonContainer.removeAllViews();
            if (layoutResId == 0) {
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(message);
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(message);
                stub.setLayoutResource(layoutResId);

                final View stubView = stub.inflate();
                final TextView serviceStatus = (TextView) AppConnectInternal.findViewById(stubView, R.id.stop_bill_hours_text);
                if (serviceStatus != null) {
                    // When the stub layout has a stop_bill_hours_text view, one of two strings is
                    // chosen by the current time in GMT+3. Before 08:30 gives the first string and
                    // 08:30 or later gives the second; for example, 08:29 gives the first and
                    // 08:30 the second.
                    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+3"));
                    final int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    final int minutes = calendar.get(Calendar.MINUTE);
                    serviceStatus.setText(hour < 8 || (hour == 8 && minutes < 30) ? context.getResources().getString(2131821406) : context.getResources().getString(2131821408));
                }
            }
            // Guarded because getWindow can return null. The transparent background lets the
            // inflated layout draw its own backdrop.
            if (getWindow() != null) {
                getWindow().setWindowAnimations(2131886373);
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Non-cancelable by default, so only a button or a programmatic dismiss closes the
            // dialog unless a caller changes this afterwards.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            setView(inflate);

            // Sends one event per constructed dialog, whether or not it is later shown. VIEW_LABEL
            // is the built event's screen, or "Dashboard" when that is null. LABEL is the message
            // text, or the title when the message is null. TYPE comes from the title, or is OTHER
            // when there is none.
            final AnalyticsEvent.EventBuilder2 builder = AnalyticsEvent.builder("POP_UP_MESSAGES");
            builder.screen = AnalyticsConfig.clientKey;
            final AnalyticsEvent build = builder.build();
            final HashMap<AnomalyAttribute, String> map = new HashMap<AnomalyAttribute, String>();
            final AnomalyAttribute viewLabel = AnomalyAttribute.VIEW_LABEL;
            final String screen = build.screen;
            String value;
            if (screen != null) {
                value = screen;
            } else {
                value = "Dashboard";
            }
            map.put(viewLabel, value);
            final AnomalyAttribute label = AnomalyAttribute.LABEL;
            if (message != null) {
                map.put(label, message.toString());
            } else if (title != null) {
                map.put(label, title.toString());
            }
            final AnomalyAttribute type = AnomalyAttribute.TYPE;
            if (title != null) {
                if (title != context.getResources().getString(R.string.dialog_title_app_rating)
                        && title != context.getResources().getString(R.string.dialog_title_fb_like)) {
                    map.put(type, title.toString().toUpperCase());
                } else {
                    map.put(type, "APPRATER");
                }
            } else {
                map.put(type, "OTHER");
            }
            final String category = build.category;
            final Attributes attributes = new Attributes();
            final AppConnect appConnect = AnalyticsConfig.appConnect;
            // Without a configured AppConnect the event is dropped. This is the last step, so the
            // dialog is still fully built.
            if (appConnect == null) {
                return;
            }
            // Each attribute is keyed by its enum constant's name.
            for (final Map.Entry entry : map.entrySet()) {
                attributes.put(((AnomalyAttribute)entry.getKey()).name(), entry.getValue().toString());
            }
            appConnect.collectEvent(category, attributes);
        }

        /**
         * Buttons stack at full width in the order they are added. A click records an analytics
         * event, runs listener and then dismisses. The listener therefore sees the dialog still
         * open but cannot keep it open; a null listener just dismisses.
         */
        public final void addButton(Context context, String buttonText, ButtonType buttonType, final View.OnClickListener listener) {
            WalletButton button = new WalletButton(context);
            button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            button.setStyle(buttonType.styleRes);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AppConnectInternal.collectButtonClickEvent(view);
                    if (listener != null) {
                        listener.onClick(view);
                    }
                    MessageDialog.this.dismiss();
                }
            });
            button.setText(buttonText);
            button.setTag(buttonType);
            buttonContainer.addView(button);
        }

        @Override
        public final void dismiss() {
            super.dismiss();
            // Releases only what show() acquired, so a skipped show or a second dismiss releases
            // nothing.
            if (counterHeld) {
                counterHeld = false;
                LoadingCounter.getInstance().release();
            }
        }

        @Override
        public final void show() {
            if (isActivityAlive(contextRef.get())) {
                super.show();
                if (!counterHeld) {
                    counterHeld = true;
                    LoadingCounter.getInstance().acquire();
                }
            }
        }
    }

    /**
     * countDownTimer is a static field shared by all instances. onDetachedFromWindow cancels
     * whatever timer is stored there when this dialog leaves its window.
     */
    public static final class TimedMessageDialog extends MessageDialog {

        public static CountDownTimer countDownTimer;

        public TimedMessageDialog(Context context, CharSequence message, int layoutResId, CharSequence title) {
            super(context, message, layoutResId, title);
        }

        @Override
        public final void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            countDownTimer.cancel();
        }
    }

    /**
     * Uses the same show and dismiss counter pairing as MessageDialog, and fires a weakly held
     * cancel listener from dismiss.
     */
    public static final class ListBottomSheet extends BottomSheetDialog {
        public WeakReference<Context> contextRef;
        public boolean suppressCancel;
        public WeakReference<CancelListener> cancelListenerRef;
        private boolean counterHeld;

        /**
         * Builds the whole sheet. The message is hidden when null or empty, and the options go to
         * an ActionListAdapter whose clicks reach SelectionDialogListener with this sheet and the
         * caller's listener. A null cancel listener leaves cancelListenerRef null, so dismiss
         * fires nothing.
         */
        public ListBottomSheet(Context context, String message, ArrayList options, final SelectionListener listener, CancelListener cancelPlateNo) {
            super(context);
            contextRef = new WeakReference<>(context);
            suppressCancel = false;
            if (cancelPlateNo != null) {
                cancelListenerRef = new WeakReference<CancelListener>(cancelPlateNo);
            }
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_list, null);
            TextView messageView = (TextView) AppConnectInternal.findViewById(view, R.id.txt_message);
            messageView.setText(message);
            Locale locale = Locale.getDefault();
            messageView.setVisibility(EmptyChecker.isNullOrEmpty(message) ? View.GONE : View.VISIBLE);
            FilterableAdapter adapter = new ActionListAdapter(new SelectionDialogListener(this, listener));
            adapter.setItems(options);
            RecyclerView recyclerView = (RecyclerView) AppConnectInternal.findViewById(view, 2131296594);
            recyclerView.setAdapter(adapter);
            setCanceledOnTouchOutside(true);
            setContentView(view);
        }

        /**
         * Leaves contextRef and cancelListenerRef null. show dereferences contextRef, so it must
         * be set before show, as showListDialog does.
         */
        public ListBottomSheet(Context context) {
            super(context);
        }

        @Override
        public final void dismiss() {
            super.dismiss();

            // Runs after super.dismiss, so the listener sees the sheet already closed. It fires on
            // every dismiss while suppressCancel is false and the listener has not been collected.
            Reference reference = this.cancelListenerRef;
            if (reference != null && !this.suppressCancel && reference.get() != null) {
                this.cancelListenerRef.get().onCancel();
            }

            if (counterHeld) {
                counterHeld = false;
                LoadingCounter.getInstance().release();
            }
        }

        @Override
        public final void show() {
            if (isActivityAlive(this.contextRef.get())) {
                super.show();
                if (!counterHeld) {
                    counterHeld = true;
                    LoadingCounter.getInstance().acquire();
                }
            }
        }
    }

    /**
     * A null context gives false. Any non-activity context, such as an application context, gives
     * true. An activity counts only while it is neither finishing nor destroyed.
     */
    public static boolean isActivityAlive(Context context) {
        return context != null && (!(context instanceof Activity) || (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()));
    }

    public interface BooleanResultListener {
        void onToggled(boolean toggled);
    }
}
