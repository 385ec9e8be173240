package io.codevo.wallet.smartassistant.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import app.databinding.LabelListBinding3;
import app.databinding.OrderAmountBinding;
import app.models.info.DefaultStatusMessage;
import app.payment.model.PaymentMethodListModel;
import app.reminder.ProductSelectionFragment;
import app.reminder.PushReminderFragment;
import app.reminder.SmartAssistantReminderFragment;

import io.codevo.wallet.common.util.GsonUtils;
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

/** The smart assistant: the reminder list is asked for and the SMS and e-mail pages are titled with their counts; a push reminder's options and a reminder's product choice show on their bound screens. */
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
        SmartAssistantReminderFragment reminders = openReminders();
        assertEquals("Sms (2)", reminders.pagerAdapter.getPageTitle(1).toString());
        assertEquals("Email (0)", reminders.pagerAdapter.getPageTitle(2).toString());
    }

    @Test
    public void aPushReminderShowsTheOrdersOptions() throws Exception {
        SmartAssistantReminderFragment reminders = openReminders();
        server.enqueue(new MockResponse().setBody("{\"order\":{\"index\":7,\"description\":\"Weekly summary\",\"status\":true},"
                + "\"containsAmount\":true,\"creditCardList\":[{}]}"));
        PushReminderFragment push = new PushReminderFragment();
        Bundle arguments = GsonUtils.putIntoBundle(DefaultStatusMessage.class.getName(), new Bundle(), new DefaultStatusMessage());
        arguments.putInt("orderServerIndex", 7);
        push.setArguments(arguments);
        reminders.navigateTo(push, 1);
        shadowOf(Looper.getMainLooper()).idle();
        String path = server.takeRequest(5, TimeUnit.SECONDS).getPath();
        assertTrue(path, path.endsWith("/getOrderOptions.json"));
        for (int i = 0; i < 300 && push.viewModel.orderResult.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        push.binding.executePendingBindings();
        assertEquals("Weekly summary", push.binding.enabledSwitch.getText().toString());
        assertEquals(View.VISIBLE, ((OrderAmountBinding) push.binding).mboundView2.getVisibility());
    }

    @Test
    public void theProductChoiceShowsTheListsTheReminderOffers() throws Exception {
        SmartAssistantReminderFragment reminders = openReminders();
        ProductSelectionFragment products = new ProductSelectionFragment();
        products.addMode = true;
        products.reminder = GsonUtils.GSON.fromJson("{\"accountList\":[{}]}", PaymentMethodListModel.class);
        reminders.navigateTo(products, 1);
        shadowOf(Looper.getMainLooper()).idle();
        products.binding.executePendingBindings();
        assertEquals(View.VISIBLE, ((LabelListBinding3) products.binding).labelFirst.getVisibility());
        assertEquals(View.GONE, ((LabelListBinding3) products.binding).labelSecond.getVisibility());
    }

    private SmartAssistantReminderFragment openReminders() throws Exception {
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
        return reminders;
    }
}
