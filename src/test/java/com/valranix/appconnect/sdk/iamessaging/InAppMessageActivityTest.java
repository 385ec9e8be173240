package com.valranix.appconnect.sdk.iamessaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.network.MoshiProvider;
import com.valranix.appconnect.sdk.network.models.InAppMessage;
import com.valranix.appconnect.sdk.notifications.NotificationTrampolineActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * An in-app message the server sent opens as a dialog; its display and a button click are
 * collected as events, and a COPY button fills the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InAppMessageActivityTest {

    private static final String MESSAGE = "{\"inappMessageId\":\"IAM-1\",\"defaultLanguage\":\"en\","
            + "\"triggers\":[{\"eventName\":\"login\",\"displayFrequency\":\"EVERY_TIME\",\"priority\":1}],"
            + "\"contents\":[{\"language\":\"en\",\"title\":\"Offer\",\"text\":\"Ten percent back\","
            + "\"buttonsEnabled\":true,\"buttons\":["
            + "{\"buttonId\":\"B-1\",\"text\":\"Copy code\",\"action\":\"COPY\",\"textToCopy\":\"CODE10\"},"
            + "{\"buttonId\":\"B-2\",\"text\":\"Close\",\"action\":\"DISMISS\"}]}]}";

    @Test
    public void aMessageShowsAsADialogAndItsCopyButtonFillsTheClipboard() throws Exception {
        final AppConnect appConnect = NotificationTrampolineActivityTest.build();
        final InAppMessage message = MoshiProvider.getMoshi().adapter(InAppMessage.class).fromJson(MESSAGE);
        final Intent intent = InAppMessageActivity.newIntent(RuntimeEnvironment.getApplication(), message,
                "EVT-7", appConnect.getConfig().getInstanceId());

        final InAppMessageActivity activity = Robolectric.buildActivity(InAppMessageActivity.class, intent)
                .setup().get();

        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Offer", shadowOf(dialog).getTitle().toString());
        assertEquals("Ten percent back", shadowOf(dialog).getMessage().toString());
        final Event display = NotificationTrampolineActivityTest.awaitEvent(appConnect, "INAPP_DISPLAY");
        assertEquals("IAM-1", display.getAttributes().get("inappMessageId"));
        assertEquals("EVT-7", display.getAttributes().get("relatedAnalyticsId"));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        final ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("CODE10", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(activity.isFinishing());
        assertEquals("B-1", NotificationTrampolineActivityTest.awaitEvent(appConnect, "INAPP_BUTTON_CLICK")
                .getAttributes().get("buttonId"));
    }

    @Test
    public void aMessageWithNoContentInTheDeviceOrDefaultLanguageCloses() throws Exception {
        final AppConnect appConnect = NotificationTrampolineActivityTest.build();
        final InAppMessage message = MoshiProvider.getMoshi().adapter(InAppMessage.class).fromJson(
                MESSAGE.replace("\"defaultLanguage\":\"en\"", "\"defaultLanguage\":\"de\"")
                        .replace("\"language\":\"en\"", "\"language\":\"fr\""));
        final Intent intent = InAppMessageActivity.newIntent(RuntimeEnvironment.getApplication(), message,
                "EVT-8", appConnect.getConfig().getInstanceId());

        final InAppMessageActivity activity = Robolectric.buildActivity(InAppMessageActivity.class, intent)
                .setup().get();

        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMessageForNoRegisteredInstanceClosesWithoutADialog() throws Exception {
        final InAppMessage message = MoshiProvider.getMoshi().adapter(InAppMessage.class).fromJson(MESSAGE);
        final Intent intent = InAppMessageActivity.newIntent(RuntimeEnvironment.getApplication(), message,
                "EVT-7", "unknown-instance");

        final InAppMessageActivity activity = Robolectric.buildActivity(InAppMessageActivity.class, intent)
                .create().get();

        assertTrue(activity.isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
