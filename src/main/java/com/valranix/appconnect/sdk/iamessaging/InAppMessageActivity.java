/*
 * Shows an in-app message as a non-cancelable AlertDialog hosted in an activity, and reports
 * displays and button clicks through InAppEventTracker. newIntent packs the message, device ID and
 * instance ID into a nested bundle. onCreate and onStart read them back and look up the instance
 * in AppConnectInstanceRegistry, finishing when it is gone. onStart picks content by language,
 * builds the dialog with up to three buttons and tracks the first display, while onStop dismisses
 * the dialog. shouldShowAgain, saved across recreation, decides whether a dismissal finishes the
 * activity or lets onStart show the dialog again.
 */
package com.valranix.appconnect.sdk.iamessaging;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.AppConnectResources;
import com.valranix.appconnect.sdk.network.models.AppConnectButton;
import com.valranix.appconnect.sdk.network.models.InAppMessage;
import com.valranix.appconnect.sdk.network.models.InAppMessageContent;
import com.valranix.appconnect.sdk.registry.AppConnectInstanceRegistry;
import com.valranix.appconnect.sdk.util.AppConnectActionUtil;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.logging.Logger;
import formatting.ActionErrorFormatter;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class InAppMessageActivity extends Activity implements DialogInterface.OnDismissListener {

    private InAppMessageButtonClickListener clickListener;
    private InAppMessage inAppMessage;
    private AlertDialog dialog;
    private Bundle intentBundle;
    /**
     * Stays true until a button is handled. While it is true, dismissing the dialog keeps the
     * activity alive so onStart can rebuild the dialog.
     */
    private boolean shouldShowAgain = true;
    private InAppEventTracker inAppApi;
    /**
     * True only for an activity started without saved state, and only until the first onStart
     * tracks the display.
     */
    private boolean isFirstDisplay;
    private String instanceId;
    private Logger logger;

    /**
     * Tracks the click before acting, then maps the action name to a code and runs it. The
     * activity is finished in every case, including an empty or unknown action.
     */
    public static void handleButtonClick(InAppMessageActivity activity, AppConnectButton button) {
        activity.inAppApi.trackButtonClick(
                activity.inAppMessage.getInappMessageId(),
                button.getButtonId(),
                activity.inAppMessage.getDynamicAttributes());


        // Cleared so that a later dialog dismissal finishes the activity instead of keeping it for
        // another showing.
        activity.shouldShowAgain = false;
        int buttonAction = -1;
        String action = button.getAction();
        String url = button.getActionURI();

        if (!TextUtils.isEmpty(action)) {
            // DEEPLINK and GO_TO_URL share code 0, CUSTOM is 1, COPY is 2, DISMISS is 3 and
            // anything else is -1. Codes 3 and -1 take no action beyond finishing.
            switch (action) {
                case "DEEPLINK":
                case "GO_TO_URL":
                    buttonAction = 0;
                    break;
                case "CUSTOM":
                    buttonAction = 1;
                    break;
                case "COPY":
                    buttonAction = 2;
                    break;
                case "DISMISS":
                    buttonAction = 3;
                    break;
                default:
                    buttonAction = -1;
                    break;
            }

            switch (buttonAction) {
                case 0:
                    // An empty URL does nothing. A failure to build or start the view intent is
                    // logged, and the activity still finishes.
                    if (!TextUtils.isEmpty(url)) {
                        try {
                            Intent intent = AppConnectActionUtil.getInstance().getActionViewIntent(url);
                            activity.startActivity(intent);
                        } catch (Exception exception) {
                            activity.logger.error(
                                    ActionErrorFormatter.buildMessage("Unable to perform action with type ", action, " and url : ", url),
                                    exception);
                        }
                    }
                    break;
                case 1:
                    // CUSTOM actions are only forwarded to the app's listener, and only when one
                    // is registered.
                    if (activity.clickListener != null) {
                        activity.clickListener.onClick(activity.inAppMessage, button);
                    }
                    break;
                case 2:
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService("clipboard");
                    // Puts the button's text to copy on the primary clipboard as plain text.
                    ClipData clip = ClipData.newPlainText("", button.getTextToCopy());
                    clipboard.setPrimaryClip(clip);
                default:
            }
        }

        activity.finish();
    }

    /**
     * Each value goes into an inner Bundle stored under the extra named bundle. The fixed keys
     * used here must match the reads in onCreate and onStart.
     */
    public static Intent newIntent(Context context, InAppMessage inAppMessage, String deviceId, String instanceId) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("C1067B1BB4326E78A8CECAE6CD0291DCD3EFBD16474276AF91140BD68F6E27D6", inAppMessage);
        bundle.putString("722bbe2ac8c883caec99cbd8e392b3b7f425457224cef104e7c4dee7cd17d14a", deviceId);
        bundle.putString("bc783697de6059fe5e791ad2f3f42d2e4b8e2db44c2279c116a24547abde09e0", instanceId);
        return new Intent(context, InAppMessageActivity.class)
                .putExtra("bundle", bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppConnectResources.layout.appconnect_activity_inapp_message);

        // The bundle extra is required; every read below depends on it.
        intentBundle = getIntent().getBundleExtra("bundle");
        inAppMessage = intentBundle.getParcelable("C1067B1BB4326E78A8CECAE6CD0291DCD3EFBD16474276AF91140BD68F6E27D6");
        // Saved state means the activity is being recreated, so the display was already tracked
        // and the earlier shouldShowAgain value is restored.
        if (savedInstanceState != null) {
            shouldShowAgain = savedInstanceState.getBoolean("key_should_show_in_app_again");
            isFirstDisplay = false;
        } else {
            isFirstDisplay = true;
        }

        instanceId = intentBundle.getString("bc783697de6059fe5e791ad2f3f42d2e4b8e2db44c2279c116a24547abde09e0");
        AppConnect appConnect = AppConnectInstanceRegistry.getRegistry().get(instanceId);

        // An unregistered instance ends the activity without a display callback;
        // notifyDisplayCallback would find no instance either.
        if (appConnect == null) {
            finish();
            return;
        }

        // The tracker, click listener and logger come from the instance, and handleButtonClick and
        // onStart use them.
        inAppApi = new InAppEventTracker(appConnect.getCoreClient());
        clickListener = appConnect.getInAppMessaging().getOnInAppMessageButtonClickListener();
        logger = appConnect.getLogger();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Keeps, across recreation, whether a button was already handled.
        savedInstanceState.putBoolean("key_should_show_in_app_again", shouldShowAgain);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The lookup is repeated on every start; a missing instance reports a failed display and
        // finishes the activity.
        instanceId = intentBundle.getString("bc783697de6059fe5e791ad2f3f42d2e4b8e2db44c2279c116a24547abde09e0");
        AppConnect appConnect = AppConnectInstanceRegistry.getRegistry().get(instanceId);
        if (appConnect == null) {
            notifyDisplayCallback(false);
            finish();
            return;
        }

        String languageCode = appConnect.getCoreClient().getDeviceManager().getLanguage();
        InAppMessageContent inAppMessageContent = null;
        InAppMessageContent[] inAppMessageContents = inAppMessage.getContents();
        if (inAppMessageContents != null) {
            String sdkDefaultLanguage = inAppMessage.getDefaultLanguage();
            // An exact language match wins and stops the loop. A default-language match is kept
            // only as a fallback, and a later one replaces an earlier one. Example: with device
            // language de, contents en and de, and default en, the loop ends on de; with device
            // language fr it ends on en.
            for (InAppMessageContent contentItem : inAppMessage.getContents()) {
                // Locale lowercases the language code, so a content language of EN compares equal
                // to en.
                Locale localeFromContent = new Locale(contentItem.getLanguage());
                if (languageCode.equals(localeFromContent.getLanguage())) {
                    inAppMessageContent = contentItem;
                    break;
                }

                // Fall back to the content in the message's default language
                if (new Locale(sdkDefaultLanguage).getLanguage().equals(localeFromContent.getLanguage())) {
                    inAppMessageContent = contentItem;
                }
            }
        }

        // With no matching content there is nothing to show, so a failed display is reported.
        if (inAppMessageContent == null) {
            notifyDisplayCallback(false);
            finish();
            return;
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this)
                .setTitle(inAppMessageContent.getTitle())
                .setMessage(inAppMessageContent.getText());

        if (inAppMessageContent.isButtonsEnabled()) {
            if (!CollectionUtil.isEmpty(inAppMessageContent.getButtons())) {
                Iterator<AppConnectButton> iterator = inAppMessageContent.getButtons().iterator();
                // Only the first three buttons are used. The first is always positive; the last of
                // two or three becomes negative, and a middle button becomes neutral.
                AppConnectButton primaryButton = iterator.next();
                AppConnectButton secondButton = iterator.hasNext() ? iterator.next() : null;
                AppConnectButton thirdButton = iterator.hasNext() ? iterator.next() : null;

                dialogBuilder.setPositiveButton(primaryButton.getText(), new ButtonDialogClickListener(this, primaryButton));
                if (secondButton != null) {
                    if (thirdButton != null) {
                        dialogBuilder.setNeutralButton(secondButton.getText(),
                                new ButtonDialogRetryListener(this, secondButton));
                        dialogBuilder.setNegativeButton(thirdButton.getText(),
                                new ButtonDialogDismissListener(this, thirdButton));
                    } else {
                        dialogBuilder.setNegativeButton(secondButton.getText(),
                                new ButtonDialogDismissListener(this, secondButton));
                    }
                }
            }
        }

        // Non-cancelable, so back presses and outside touches do not close the dialog; it closes
        // only through a button or the dismissal in onStop.
        dialogBuilder.setCancelable(false);
        dialog = dialogBuilder.create();
        // The activity listens for dismissal to decide whether to finish.
        dialog.setOnDismissListener(this);
        dialog.show();

        // The display is tracked only once, not after the activity is recreated
        if (isFirstDisplay) {

            isFirstDisplay = false;

            // Success is reported before the display event is tracked.
            notifyDisplayCallback(true);

            // Conversion rules are passed as a list view of the array, or as null when the message
            // has none.
            List conversionRules = null;
            if (inAppMessage.getConversionRules() != null) {
                conversionRules = Arrays.asList(inAppMessage.getConversionRules());
            }

            // The device ID tracked here is the one that newIntent packed.
            inAppApi.trackDisplay(inAppMessage.getInappMessageId(), intentBundle.getString("722bbe2ac8c883caec99cbd8e392b3b7f425457224cef104e7c4dee7cd17d14a"), inAppMessageContent, inAppMessage.getInboxConfig(), conversionRules, inAppMessage.getDynamicAttributes());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismissing on stop triggers onDismiss, which keeps the activity only while no button has
        // been handled, so onStart rebuilds the dialog when the activity starts again.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (shouldShowAgain) {
            return;
        }

        finish();
    }

    /**
     * Reports only when the instance still exists and its messaging client implements
     * OnInAppMessageDisplayCallback; otherwise the result is silently dropped.
     */
    private void notifyDisplayCallback(boolean isSuccessful) {
        AppConnect appConnect = AppConnectInstanceRegistry.getRegistry().get(instanceId);
        if (appConnect == null) {
            return;
        }

        InAppMessagingClient inAppMessagingClient = appConnect.getInAppMessaging();
        if (!(inAppMessagingClient instanceof OnInAppMessageDisplayCallback)) {
            return;
        }

        if (isSuccessful) {
            ((OnInAppMessageDisplayCallback) inAppMessagingClient).onMessageDisplaySuccess(inAppMessage.getInappMessageId());
        } else {
            ((OnInAppMessageDisplayCallback) inAppMessagingClient).onMessageDisplayFailed(inAppMessage.getInappMessageId());
        }
    }
}
