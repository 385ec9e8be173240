package io.codevo.wallet.common.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.campaign.HomeFragment;

import card.application.CardApplication;

import io.codevo.wallet.login.utilities.LoginHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A full-screen message screen shown as a fragment: an optional icon, a header text, a title,
 * a message with detail lines, optional custom content and a row of buttons. Screens open it over
 * home (openHome) or navigate to it; back and the close button dismiss it and call the dismiss
 * listener.
 */
public class AlertDialogFragment extends NavigableFragment {

    /** Called once when the dialog is dismissed (back, close button or a button that closes it). */
    public interface DismissListener {
        void onDismiss();
    }

    /** Called when the close button confirms the dialog. */
    public interface CloseListener {
        void onConfirm();
    }

    /** A button of the dialog: its text and what a tap does. */
    public static class DialogButton {
        public final int textRes;
        public final View.OnClickListener listener;
        public final Integer style;

        public DialogButton(int textRes, View.OnClickListener listener) {
            this(textRes, listener, null);
        }

        public DialogButton(int textRes, View.OnClickListener listener, Integer style) {
            this.textRes = textRes;
            this.listener = listener;
            this.style = style;
        }
    }

    public Integer titleRes;
    public Integer iconRes;
    public String subtitle;
    public String message;
    public String detail;
    public Map<Integer, String> details;
    public String footer;
    public String extraData;
    public List<DialogButton> buttons = new ArrayList<>();
    public View customContentView;
    public boolean hasCustomContent;
    public boolean cancelable = true;
    public Boolean closable;
    public Boolean returnHome;
    public boolean finishOnDismiss;
    public Boolean showPositiveButton;
    public Boolean showNegativeButton;
    public String copyText;
    public Boolean copyEnabled;
    public Boolean linkEnabled;
    public String link;
    public Boolean redirectEnabled;
    public String redirectUrl;
    public int redirectType;
    public DismissListener dismissListener;
    public CloseListener listener;
    /** The card a password result dialog is about, carried for the login that may follow. */
    public CardApplication cardApplication;
    public Integer cardIndex;
    public String cardNumber;
    public String tckn;
    /** Cleared when the user is seen not to be logged in while the dialog is shown. */
    public Boolean loggedIn;
    /** The back stack entry that showed the dialog over the page under it, if one did. */
    public FragmentManager.BackStackEntry shownBy;
    /**
     * The redirect countdown (RedirectCountdownTask), run while a dialog with redirectEnabled shows:
     * the seconds left, written with its format and unit into the primary (or secondary) text line.
     */
    public int secondsLeft = 3;
    public TimerTask countdownTask;
    public Timer countdownTimer;
    public boolean useSecondaryText;
    public String primaryFormat = "Returning in %d %s";
    public String secondaryFormat = "Returning in %d %s";
    public String unitLabel = "s";
    public Binding binding;

    /** The dialog's text lines a countdown writes into: the countdown's line and the footer. */
    public static class Binding {
        public TextView primaryText;
        public TextView secondaryText;
    }

    public static AlertDialogFragment newInstance(Integer titleRes, String title, String message,
            List<DialogButton> buttons) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.titleRes = titleRes;
        fragment.title = title;
        fragment.message = message;
        if (buttons != null) {
            fragment.buttons = buttons;
        }
        return fragment;
    }

    public static AlertDialogFragment newInstance(int titleRes, String title, String message) {
        return newInstance(titleRes, title, message, null);
    }

    public static AlertDialogFragment newInstance(int titleRes, String message) {
        return newInstance(titleRes, null, message, null);
    }

    public static AlertDialogFragment newInstance(int titleRes) {
        return newInstance(titleRes, null, null, null);
    }

    public static AlertDialogFragment newInstance(String message) {
        return newInstance(null, null, message, null);
    }

    /** details: label string resource -> value, shown as detail lines under the message. */
    public static AlertDialogFragment newInstanceWithDetails(int titleRes, String message, Map<Integer, String> details) {
        AlertDialogFragment fragment = newInstance(titleRes, message);
        fragment.details = details;
        return fragment;
    }

    public static AlertDialogFragment newInstanceById(int titleRes) {
        return newInstance(titleRes);
    }

    public static AlertDialogFragment newInstanceWithMessage(int titleRes, String message) {
        return newInstance(titleRes, message);
    }

    public static AlertDialogFragment newInstanceWithMessage(int titleRes, int iconRes, String message) {
        AlertDialogFragment fragment = newInstance(titleRes, message);
        fragment.iconRes = iconRes;
        return fragment;
    }

    public static AlertDialogFragment newInstanceWithOptions(int titleRes, String title, String message) {
        return newInstance(titleRes, title, message);
    }

    public static AlertDialogFragment newInstanceWithButtons(int titleRes, String title, String message,
            List<DialogButton> buttons) {
        return newInstance(titleRes, title, message, buttons);
    }

    public static AlertDialogFragment create(int titleRes, String message) {
        return newInstance(titleRes, message);
    }

    public static AlertDialogFragment createWithResId(int titleRes) {
        return newInstance(titleRes);
    }

    public static AlertDialogFragment createWithMessage(Integer titleRes, String message) {
        return newInstance(titleRes, null, message, null);
    }

    public AlertDialogFragment addButton(DialogButton button) {
        buttons.add(button);
        return this;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public CharSequence getMessage() {
        return message;
    }

    /** Opens the login screen from the dialog and closes the screen behind it. */
    public void navigateToLogin() {
        if (getActivity() != null) {
            LoginHelper.INSTANCE.startLoginActivity(getActivity(), false, null);
            getActivity().finish();
        }
    }

    /** Opens the login screen from the dialog (its login button while logged out). */
    public void showLoginDialog() {
        navigateToLogin();
    }

    public void setLoggedIn(Boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    /** Dismisses the dialog; a true finishActivity also finishes the host activity. */
    public void dismissWith(Boolean finishActivity) {
        dismiss();
        if (Boolean.TRUE.equals(finishActivity) && getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (24 * inflater.getContext().getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);

        if (!Boolean.FALSE.equals(closable)) {
            Button close = new Button(inflater.getContext());
            close.setText("X");
            close.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            });
            content.addView(close, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0f));
        }
        if (iconRes != null) {
            ImageView icon = new ImageView(inflater.getContext());
            icon.setImageResource(iconRes);
            content.addView(icon);
        }
        if (titleRes != null) {
            addText(content, getString(titleRes), 20);
        }
        addText(content, title, 18);
        addText(content, subtitle, 16);
        addText(content, message, 14);
        addText(content, detail, 14);
        if (details != null) {
            for (Map.Entry<Integer, String> entry : details.entrySet()) {
                addText(content, getString(entry.getKey()) + ": " + entry.getValue(), 14);
            }
        }
        if (Boolean.TRUE.equals(copyEnabled)) {
            addText(content, copyText, 14);
        }
        if (Boolean.TRUE.equals(linkEnabled)) {
            addText(content, link, 14);
        }
        if (hasCustomContent && customContentView != null) {
            content.addView(customContentView);
        }
        binding = new Binding();
        if (Boolean.TRUE.equals(redirectEnabled)) {
            binding.primaryText = addText(content, String.format(primaryFormat, secondsLeft, unitLabel), 14);
            countdownTask = new RedirectCountdownTask(this);
            countdownTimer = new Timer();
            // The first tick runs at once, then one every 1000 ms on the timer's own thread.
            countdownTimer.schedule(countdownTask, 0, 1000);
        }
        binding.secondaryText = addText(content, footer, 12);
        for (DialogButton dialogButton : buttons) {
            Button button = new Button(inflater.getContext());
            button.setText(dialogButton.textRes);
            button.setOnClickListener(v -> {
                if (dialogButton.listener != null) {
                    dialogButton.listener.onClick(v);
                }
            });
            content.addView(button);
        }
        ScrollView root = new ScrollView(inflater.getContext());
        root.setFillViewport(true);
        root.setClickable(true);
        root.addView(content);
        return root;
    }

    private static TextView addText(LinearLayout parent, CharSequence text, float size) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        TextView view = new TextView(parent.getContext());
        view.setText(text);
        view.setTextSize(size);
        view.setGravity(Gravity.CENTER);
        parent.addView(view);
        return view;
    }

    /**
     * Back dismisses the dialog unless it is not cancelable or back is disabled (setBackEnabled);
     * either way back is consumed.
     */
    @Override
    public boolean handleBack() {
        if (cancelable && !Boolean.FALSE.equals(backEnabled)) {
            dismiss();
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shown by a navigator, the back stack entry that added it (over the page it hides) is the
        // top one while it is created.
        FragmentManager manager = getParentFragmentManager();
        int count = manager.getBackStackEntryCount();
        shownBy = navigator != null && count > 0 ? manager.getBackStackEntryAt(count - 1) : null;
    }

    /**
     * Closes the dialog, stops its redirect countdown, calls the dismiss listener, and finishes the
     * host activity when finishOnDismiss or returnHome asks for it. While the entry that showed it is
     * the top one, it is popped at once, so the page under is shown again before the listener runs;
     * otherwise the dialog is removed, and home's end page lets home go back to the page under it
     * and does not finish home.
     */
    public void dismiss() {
        // Taken before the pop, which detaches the dialog.
        FragmentActivity activity = getActivity();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (isAdded()) {
            FragmentManager manager = getParentFragmentManager();
            // Pops asked for before (a listener that closed pages) go first.
            manager.executePendingTransactions();
            int count = manager.getBackStackEntryCount();
            if (shownBy != null && count > 0 && manager.getBackStackEntryAt(count - 1) == shownBy) {
                manager.popBackStackImmediate();
            } else if (isAdded()) {
                manager.beginTransaction().remove(this).commitAllowingStateLoss();
                Fragment parent = getParentFragment();
                if (parent instanceof HomeFragment && ((HomeFragment) parent).currentFragment == this) {
                    // HomeActivity.showEndPage made it home's current page: home's back shows the
                    // page under it in home's stack, with its tab.
                    ((HomeFragment) parent).currentFragment = null;
                    ((HomeFragment) parent).handleBack();
                    // The screen that asked to be finished finished when it opened home.
                    activity = null;
                }
            }
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        if ((finishOnDismiss || Boolean.TRUE.equals(returnHome)) && activity != null) {
            activity.finish();
        }
    }
}
