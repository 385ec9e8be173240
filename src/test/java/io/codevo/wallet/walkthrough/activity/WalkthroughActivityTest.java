package io.codevo.wallet.walkthrough.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DigitalJourneyBinding;
import app.login.fragment.CardApplicationListFragment;
import app.login.fragment.DigitalJourneyDetailFragment;
import app.state.SessionManager;
import app.walletlist.WalletStepAdapter;

import io.codevo.wallet.R;
import io.codevo.wallet.cards.application.nonsecure.activity.NonSecureCreditCardApplicationActivity;
import io.codevo.wallet.cards.digitaljourney.activity.DigitalJourneyActivity;
import io.codevo.wallet.cards.digitaljourney.activity.NonSecureCreditCardApplicationTraceActivity;
import io.codevo.wallet.cards.digitaljourney.view.DigitalJourneyHistoryView;
import io.codevo.wallet.common.activity.SplashScreenActivity;
import io.codevo.wallet.login.activity.LoginActivity;
import io.codevo.wallet.login.activity.RealLogin;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import microservice.ApiClientHolder;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The walkthrough before login: without games the games entry is hidden, its blocks show their words and open their
 * screens, and a remembered applicant goes on to the digital journey's application list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalkthroughActivityTest {

    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        ApiClientHolder.instance = null;
        if (server != null) {
            server.shutdown();
        }
    }

    /** Measures and lays the screen out at a phone's size, 1080x1920 px. */
    private static void layOutAtPhoneSize(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The word shown in a block (its first child). */
    private static String word(ViewGroup block) {
        return ((TextView) block.getChildAt(0)).getText().toString();
    }

    @Test
    public void theLoginButtonOpensLoginAndClosesTheWalkthrough() {
        SessionManager.reset();
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        Application app = RuntimeEnvironment.getApplication();
        // What WalletApplication.onCreate fills after its check (LoginHelper reads it).
        ApiClientHolder.instance = new ApiClientHolder(7);

        WalkthroughActivity activity = Robolectric.buildActivity(WalkthroughActivity.class).setup().get();
        assertEquals(View.GONE, activity.binding.rightBlock.getVisibility());
        assertEquals(View.GONE, activity.binding.separator.getVisibility());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("PK_WTCMPL", false));

        activity.binding.actionButton.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("launchedAtStartUp", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachBlockShowsItsWordAndOpensItsScreen() {
        SessionManager.reset();
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        Application app = RuntimeEnvironment.getApplication();
        ApiClientHolder.instance = new ApiClientHolder(7);

        ActivityController<WalkthroughActivity> controller = Robolectric.buildActivity(WalkthroughActivity.class).setup();
        WalkthroughActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.label_button_login), activity.binding.actionButton.labelView.getText().toString());
        assertEquals(app.getString(R.string.entertainment_game_title), word(activity.binding.rightBlock));
        assertEquals(app.getString(R.string.direct_card_application), word(activity.binding.container));
        assertEquals(app.getString(R.string.digital_journey_btn), word(activity.binding.leftBlock));
        // The games block shows with the reply's game flags (SplashScreenActivityTest); here the other two.
        assertTrue(activity.binding.container.getHeight() > 0 && activity.binding.leftBlock.getHeight() > 0);

        activity.binding.container.performClick();
        assertEquals(NonSecureCreditCardApplicationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // No remembered applicant: the block traces an application.
        activity.binding.leftBlock.performClick();
        Intent trace = shadowOf(activity).getNextStartedActivity();
        assertEquals(NonSecureCreditCardApplicationTraceActivity.class.getName(), trace.getComponent().getClassName());
        assertTrue(trace.getBooleanExtra("IS_LAUNCHED_AT_STARTUP", false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        controller.pause().stop().destroy();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aRememberedApplicantFollowsTheDigitalJourney() throws Exception {
        RealLogin.Backend backend = new RealLogin.Backend();
        backend.bodies.put("/getRememberedUserInfo.json", "{\"name\":\"Ece\",\"surname\":\"Demir\",\"rememberMeType\":\"REMEMBERED_APPLICANT\","
                + "\"rememberedLoginInfo\":\"10000000146\",\"ralnoZoAvailable\":false}");
        backend.bodies.put("/getCardApplicationHistory.json", "{\"historyList\":[{\"description\":\"Application received\",\"date\":\"05/01/2026\"},"
                + "{\"description\":\"Card printed\",\"date\":\"07/01/2026\"}]}");
        backend.bodies.put("/getCardApplicationList.json", "{\"cardList\":["
                + "{\"cardName\":\"World Gold\",\"cardType\":\"V\",\"stepIndex\":1,\"steps\":[{\"name\":\"Review\",\"type\":0,\"isCompleted\":true},"
                + "{\"name\":\"Courier\",\"type\":1,\"isCompleted\":false}],\"creditCard\":{\"clubCode\":\"WG\",\"brandCode\":\"VISA\",\"embossName\":\"ECE DEMIR\",\"cardLimit\":12000}},"
                + "{\"cardName\":\"Play\",\"cardType\":\"V\",\"stepIndex\":0,\"steps\":[{\"name\":\"Review\",\"type\":0,\"isCompleted\":false}],"
                + "\"creditCard\":{\"clubCode\":\"PL\",\"brandCode\":\"MASTERCARD\",\"embossName\":\"ECE DEMIR\",\"cardLimit\":3000}}]}");
        server = RealLogin.start(backend);
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        // A first start: the walkthrough has not been seen.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().remove("PK_WTCMPL").commit();
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Intent toWalkthrough = RealLogin.nextStarted(WalkthroughActivity.class);
        splash.pause().stop().destroy();

        ActivityController<WalkthroughActivity> walkthrough = Robolectric.buildActivity(WalkthroughActivity.class, toWalkthrough).setup();
        walkthrough.get().binding.leftBlock.performClick();
        Intent toJourney = RealLogin.nextStarted(DigitalJourneyActivity.class);
        walkthrough.pause().stop().destroy();

        ActivityController<DigitalJourneyActivity> journey = Robolectric.buildActivity(DigitalJourneyActivity.class, toJourney).setup();
        DigitalJourneyActivity activity = journey.get();
        CardApplicationListFragment list = (CardApplicationListFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        assertEquals("10000000146", list.viewModel.pageTitle.getValue());
        assertEquals("Ece Demir", list.viewModel.pageSubtitle.getValue());
        for (int i = 0; i < 500 && list.viewModel.categories.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // At a phone's size the list draws the two applications under the header.
        RecyclerView rows = list.binding.recyclerView;
        layOutAtPhoneSize(activity);
        assertTrue(rows.getHeight() > 0 && rows.getBottom() <= 1920);
        assertEquals(2, rows.getChildCount());
        assertEquals("Play", ((WalletStepAdapter.StepHolder) rows.findViewHolderForAdapterPosition(1)).title.getText().toString());
        assertTrue(rows.getTop() >= list.binding.rightPanel.getBottom());

        list.binding.rightPanel.performClick();
        assertEquals(NonSecureCreditCardApplicationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        rows.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DigitalJourneyDetailFragment detail = (DigitalJourneyDetailFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        // The history header asks for the application's history, and its rows are drawn.
        DigitalJourneyHistoryView history = ((DigitalJourneyBinding) detail.binding).historyView;
        history.binding.relativeLayout.performClick();
        RecordedRequest sent;
        do {
            sent = server.takeRequest(5, TimeUnit.SECONDS);
        } while (sent != null && !sent.getPath().endsWith("/getCardApplicationHistory.json"));
        assertNotNull(sent);
        for (int i = 0; i < 500 && history.historyAdapter.getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        layOutAtPhoneSize(activity);
        assertTrue(history.binding.recyclerView.getHeight() > 0);
        assertEquals(2, history.binding.recyclerView.getChildCount());
        journey.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }
}
