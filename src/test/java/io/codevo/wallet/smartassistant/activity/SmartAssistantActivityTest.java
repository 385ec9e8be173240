package io.codevo.wallet.smartassistant.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import app.databinding.LabelListBinding3;
import app.databinding.OrderAmountBinding;
import app.models.info.DefaultStatusMessage;
import app.payment.model.PaymentMethodListModel;
import app.campaign.HomeFragment;
import app.campaign.ProfileFragment;
import app.email.SearchableListFragment;
import app.reminder.AddNotificationReminderFragment;
import app.reminder.ProductSelectionFragment;
import app.reminder.PushReminderFragment;
import app.reminder.SmartAssistantReminderFragment;
import app.reminder.SmsEmailReminderFragment;
import app.reminder.UpdateNotificationReminderFragment;

import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.login.activity.RealLogin;
import io.codevo.wallet.pay.LoggedInBackend;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The smart assistant: the reminder list is asked for and the SMS and e-mail pages are titled with their counts; a push reminder's options and a reminder's product choice show on their bound screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartAssistantActivityTest {

    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        RealLogin.leave();
        server.shutdown();
    }

    @Test
    public void aReminderAddedFromTheSmsPageIsSent() throws Exception {
        List<String> requests = new CopyOnWriteArrayList<>();
        RealLogin.Backend backend = new RealLogin.Backend() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request.getPath() + " " + request.getBody().readUtf8());
                return super.dispatch(request);
            }
        };
        backend.bodies.put("/getAllCardListNew.json", "{\"cardList\":[]}");
        backend.bodies.put("/getReminderList.json", "{\"pushDeviceInfo\":{\"hasPushDevice\":true},\"reminderSmsGroupList\":[],\"reminderEmailGroupList\":[]}");
        backend.bodies.put("/addPushDevice.json", "[{\"index\":4,\"groupName\":\"Cards\"}]");
        backend.bodies.put("/getProductGroups.json", "{\"productReminderList\":[{\"index\":9,\"description\":\"Statement due\","
                + "\"containsAmount\":false,\"containsPeriod\":false,\"containsEmail\":false,\"containsSms\":false,\"containsProduct\":true}]}");
        server = RealLogin.start(backend);
        PreferenceStore.preferences.edit().putBoolean("SUMMARY_SHOWED_2024", true).commit();
        HomeFragment home = RealLogin.logIn("ada", "135790").getHomeFragment();
        home.checkVisibility();
        shadowOf(Looper.getMainLooper()).idle();

        // Profile tab, smart assistant, SMS page, add.
        home.binding.bottomNavigation.itemsLayout.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ProfileFragment) home.currentFragment).getBinding().smartAssistantButton.performClick();
        SmartAssistantActivity activity = Robolectric.buildActivity(SmartAssistantActivity.class,
                RealLogin.nextStarted(SmartAssistantActivity.class)).setup().get();
        SmartAssistantReminderFragment reminders = shown(activity, SmartAssistantReminderFragment.class);
        for (int i = 0; i < 300 && reminders.viewModel.pushDeviceModel.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        reminders.binding.pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        reminders.binding.fab.performClick();

        // The form: the group's reminder picked from its list, then saved.
        AddNotificationReminderFragment add = shown(activity, AddNotificationReminderFragment.class);
        for (int i = 0; i < 300 && add.viewModel.reminderList.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertShowsAWord(add.binding.submitButton);
        add.binding.labelText.performClick();
        shown(activity, SearchableListFragment.class).binding.listView.performItemClick(null, 0, 0);
        shown(activity, AddNotificationReminderFragment.class).binding.submitButton.performClick();
        assertShowsAWord(shown(activity, ProductSelectionFragment.class).binding.submitButton);
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.contains("/createReminder.json")
                && r.contains("\"selectedProductReminderServerIndex\":9")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final RealLogin.Backend backend = new RealLogin.Backend() {
        @Override
        public MockResponse dispatch(RecordedRequest request) {
            requests.add(request.getPath());
            return super.dispatch(request);
        }
    };

    @Test
    public void anSmsRemindersChangeFromItsSheetSendsTheUpdatedReminder() throws Exception {
        changeTheFirstSmsReminder();
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.endsWith("/updateEmailOrSmsReminder.json")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    @Test
    public void backOnTheListAfterAChangeShowsTheListAskedForAgain() throws Exception {
        SmartAssistantReminderFragment reminders = changeTheFirstSmsReminder();
        SmartAssistantActivity activity = (SmartAssistantActivity) reminders.getActivity();
        // The result page offers to remove the reminder changed.
        assertShowsAWord(shown(activity, SmsEmailReminderFragment.class).binding.firstButton);
        backend.bodies.put("/getReminderList.json", "{\"pushDeviceInfo\":{\"hasPushDevice\":true},\"reminderEmailGroupList\":[],"
                + "\"reminderSmsGroupList\":[{\"groupName\":\"Bills\",\"reminderList\":[{\"index\":5,\"description\":\"Electricity\","
                + "\"communicationInformation\":\"0532 999 88 77\"},{\"index\":7,\"description\":\"Gas\"}]}]}");
        long asked = requests.stream().filter(r -> r.endsWith("/getReminderList.json")).count();

        // Back from the result page to the change form, and from there to the list.
        activity.onBackPressed();
        shown(activity, UpdateNotificationReminderFragment.class);
        activity.onBackPressed();
        shown(activity, SmartAssistantReminderFragment.class);
        assertTrue(rowOnScreen(reminders, "0532 999 88 77") != null && rowOnScreen(reminders, "Gas") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(asked + 1, requests.stream().filter(r -> r.endsWith("/getReminderList.json")).count());
    }

    @Test
    public void theSmsPagesAddButtonShowsASignAndItsWordClearOfTheTabsAndRowsAndOpensTheForm() throws Exception {
        backend.bodies.put("/addPushDevice.json", "[{\"index\":4,\"groupName\":\"Cards\"}]");
        SmartAssistantReminderFragment reminders = openSmsPage();
        Rect fab = new Rect(), other = new Rect();
        for (String text : new String[] {"Bills", "Electricity", "Water"}) {
            rowOnScreen(reminders, text).getGlobalVisibleRect(other);
            reminders.binding.fab.getGlobalVisibleRect(fab);
            assertFalse(text + fab, Rect.intersects(fab, other));
        }
        reminders.binding.tabs.getGlobalVisibleRect(other);
        assertTrue(other + " " + fab, reminders.binding.fab.isShown() && fab.height() > 0 && !Rect.intersects(fab, other));
        assertTrue(reminders.binding.fab.getDrawable() != null);
        // Its word shows beside it on the Sms page, and goes with it on the list page.
        TextView word = reminders.getView().findViewById(io.codevo.wallet.R.id.fab_label);
        assertTrue(word.isShown() && word.getWidth() > 0 && word.getHeight() > 0);
        assertEquals("Add reminder Add reminder", word.getText() + " " + reminders.binding.fab.getContentDescription());
        reminders.binding.pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(word.isShown());
        reminders.binding.pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        reminders.binding.fab.performClick();
        assertTrue(shown((SmartAssistantActivity) reminders.getActivity(), AddNotificationReminderFragment.class) != null);
    }

    /** From the real login to the smart assistant's SMS page, whose group holds two reminders. */
    private SmartAssistantReminderFragment openSmsPage() throws Exception {
        backend.bodies.put("/getAllCardListNew.json", "{\"cardList\":[]}");
        backend.bodies.put("/getReminderList.json", "{\"pushDeviceInfo\":{\"hasPushDevice\":true},\"reminderEmailGroupList\":[],"
                + "\"reminderSmsGroupList\":[{\"groupName\":\"Bills\",\"reminderList\":[{\"index\":5,\"description\":\"Electricity\","
                + "\"communicationInformation\":\"0532 111 22 33\"},{\"index\":6,\"description\":\"Water\"}]}]}");
        backend.bodies.put("/insertOrder.json", "{\"containsProduct\":false}");
        server = RealLogin.start(backend);
        PreferenceStore.preferences.edit().putBoolean("SUMMARY_SHOWED_2024", true).commit();
        HomeFragment home = RealLogin.logIn("ada", "135790").getHomeFragment();
        home.checkVisibility();
        shadowOf(Looper.getMainLooper()).idle();

        // Profile tab, smart assistant, SMS page.
        home.binding.bottomNavigation.itemsLayout.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ProfileFragment) home.currentFragment).getBinding().smartAssistantButton.performClick();
        SmartAssistantActivity activity = Robolectric.buildActivity(SmartAssistantActivity.class,
                RealLogin.nextStarted(SmartAssistantActivity.class)).setup().get();
        SmartAssistantReminderFragment reminders = shown(activity, SmartAssistantReminderFragment.class);
        for (int i = 0; i < 300 && reminders.viewModel.pushDeviceModel.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        reminders.binding.pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        return reminders;
    }

    /** From the real login to the smart assistant's SMS page; a long press on its first reminder, change, and the update form's submit, once the update has been sent. */
    private SmartAssistantReminderFragment changeTheFirstSmsReminder() throws Exception {
        SmartAssistantReminderFragment reminders = openSmsPage();
        SmartAssistantActivity activity = (SmartAssistantActivity) reminders.getActivity();

        // The group draws its two reminders under it.
        View row = rowOnScreen(reminders, "Electricity");
        assertTrue(row != null && rowOnScreen(reminders, "Water") != null);

        // A long press offers change and remove; change asks for the reminder and opens its update form, which sends it.
        row.performLongClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView options = (RecyclerView) sheet.findViewById(2131296594);
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 1080, 1920);
        assertEquals(2, options.getChildCount());
        options.getChildAt(0).performClick();
        UpdateNotificationReminderFragment update = shown(activity, UpdateNotificationReminderFragment.class);
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.endsWith("/insertOrder.json")));
        assertShowsAWord(update.binding.submitButton);
        update.binding.submitButton.performClick();
        for (int i = 0; i < 300 && requests.stream().noneMatch(r -> r.endsWith("/updateEmailOrSmsReminder.json")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        return reminders;
    }

    /** The row of the SMS page that shows the text given, with the window laid out at phone size, or null. */
    private static View rowOnScreen(SmartAssistantReminderFragment reminders, String text) throws Exception {
        View page = reminders.pagerAdapter.getItem(1).getView();
        View root = reminders.requireActivity().getWindow().getDecorView();
        View row = null;
        for (int i = 0; i < 300 && row == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            row = rowShowing(page, text);
        }
        return row;
    }

    /** The innermost list row under the view (a list's direct child) that shows the text given, or null. */
    private static View rowShowing(View view, String text) {
        if (view instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) view).getChildCount(); i++) {
                View child = ((RecyclerView) view).getChildAt(i);
                View inner = rowShowing(child, text);
                if (inner != null || child.isShown() && showsText(child, text)) {
                    return inner != null ? inner : child;
                }
            }
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = rowShowing(((ViewGroup) view).getChildAt(i), text);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The button, in its window laid out at phone size, shows with a word and a height. */
    private static void assertShowsAWord(WalletButton button) {
        View root = button.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertTrue(button.labelView.getText().length() > 0 && button.isShown() && button.getHeight() > 0);
    }

    private static <T extends Fragment> T shown(SmartAssistantActivity activity, Class<T> type) throws Exception {
        Fragment f = null;
        for (int i = 0; i < 500 && !type.isInstance(f); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            f = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        }
        return type.cast(f);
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
