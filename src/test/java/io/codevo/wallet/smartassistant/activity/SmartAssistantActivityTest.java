package io.codevo.wallet.smartassistant.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.reminder.SmartAssistantReminderFragment;

import io.codevo.wallet.pay.LoggedInBackend;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The smart assistant: the reminder list is asked for and the SMS and e-mail pages are titled with their counts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartAssistantActivityTest {

    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theRemindersAreLoadedIntoTheTabs() throws Exception {
        server = LoggedInBackend.start();
        server.enqueue(new MockResponse().setBody("{\"pushDeviceInfo\":{\"hasPushDevice\":true},"
                + "\"reminderSmsGroupList\":[{\"groupName\":\"Bills\",\"reminderList\":[{},{}]}],\"reminderEmailGroupList\":[]}"));

        SmartAssistantActivity activity = Robolectric.buildActivity(SmartAssistantActivity.class).setup().get();
        String path = server.takeRequest(5, TimeUnit.SECONDS).getPath();
        assertTrue(path, path.startsWith("/mwr/reminder/") && path.endsWith("/getReminderList.json"));

        SmartAssistantReminderFragment reminders = (SmartAssistantReminderFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        for (int i = 0; i < 300 && reminders.viewModel.pushDeviceModel.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals("Sms (2)", reminders.pagerAdapter.getPageTitle(1).toString());
        assertEquals("Email (0)", reminders.pagerAdapter.getPageTitle(2).toString());
    }
}
