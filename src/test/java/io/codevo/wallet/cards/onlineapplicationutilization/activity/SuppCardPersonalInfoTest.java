package io.codevo.wallet.cards.onlineapplicationutilization.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.creditcard.SuppCardPersonalDetailsFragment;
import app.creditcard.SuppCardMainCardListFragment;
import app.databinding.RelativeInfoFormBinding;
import app.email.SearchableListFragment;

import io.codevo.wallet.login.activity.RealLogin;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Supplementary card after the real login: the personal details step sends the relation and the gender picked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuppCardPersonalInfoTest {

    private MockWebServer server;
    private ActivityController<SuppCardApplicationActivity> screen;

    @Before
    public void setUp() throws Exception {
        RealLogin.Backend backend = new RealLogin.Backend();
        backend.bodies.put("/getApplicationEnterInfo", "{\"mainCreditCardList\":[{\"clubName\":\"Gold\",\"maskedCardNo\":\"5555 **** 0001\","
                + "\"availableLimit\":8000,\"mainCardFxDebtInfoList\":[]}]}");
        backend.bodies.put("/supplementary/wallet/getPersonalInfo", "{\"infoMessage\":\"Details\",\"closenessOptions\":[{\"index\":0,\"label\":\"Es\"},"
                + "{\"index\":1,\"label\":\"Kardes\"},{\"index\":2,\"label\":\"Anne\"}],\"genderList\":[{\"index\":0,\"label\":\"Kadin\"},"
                + "{\"index\":1,\"label\":\"Erkek\"}]}");
        backend.bodies.put("/isNewVersion", "{\"isNewVersion\":true}");
        backend.bodies.put("/isApplicationSuitable", "{\"isSuitable\":true}");
        backend.bodies.put("/getContactInfo", "{\"addressList\":[],\"emailList\":[],\"phoneList\":[],\"phoneTypeList\":[],\"isRealCustomer\":true}");
        backend.bodies.put("/getAllCardListNew.json", "{\"cardList\":[]}");
        server = RealLogin.start(backend);
        RealLogin.logIn("12345678901", "123456");
    }

    @After
    public void tearDown() throws Exception {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        RealLogin.leave();
        server.shutdown();
    }

    private <F extends Fragment> F shown(Class<F> step) throws Exception {
        SuppCardApplicationActivity activity = screen.get();
        Fragment top = null;
        for (int i = 0; i < 500 && !step.isInstance(top); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            top = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        }
        assertTrue(String.valueOf(top), step.isInstance(top));
        return step.cast(top);
    }

    /** Taps the picker's row at position, as the user picks an option. */
    private void pick(View pickerRow, int position) throws Exception {
        pickerRow.performClick();
        ListView options = shown(SearchableListFragment.class).binding.listView;
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        options.layout(0, 0, 1080, options.getMeasuredHeight());
        View row = options.getChildAt(position);
        options.performItemClick(row, position, options.getItemIdAtPosition(position));
        shown(SuppCardPersonalDetailsFragment.class);
    }

    @Test
    public void thePickedRelationAndGenderGoOutUnderTheirOwnNames() throws Exception {
        // The cards area's supplementary card row (SuppCardObserver) starts the application so.
        screen = Robolectric.buildActivity(SuppCardApplicationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SuppCardApplicationActivity.class)).setup();
        ListView cards = shown(SuppCardMainCardListFragment.class).binding.listView;
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        cards.layout(0, 0, 1080, cards.getMeasuredHeight());
        cards.performItemClick(cards.getChildAt(0), 0, cards.getItemIdAtPosition(0));

        SuppCardPersonalDetailsFragment details = shown(SuppCardPersonalDetailsFragment.class);
        RelativeInfoFormBinding form = details.binding;
        form.textInput.setText("12345678901");
        form.nameInput.setText("Deniz");
        form.surnameInput.setText("Ak");
        form.fatherNameInput.setText("Ali");
        form.motherNameInput.setText("Ayse");
        form.birthPlaceInput.setText("Izmir");
        form.dateInput.performClick();
        DatePickerDialog birth = (DatePickerDialog) ShadowDialog.getLatestDialog();
        birth.updateDate(1990, 4, 17);
        birth.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Each picker opens over the form, which comes back with a new view.
        pick(details.binding.closenessLayout, 2);
        pick(details.binding.genderLayout, 1);

        details.binding.submitButton.performClick();
        RecordedRequest sent = null;
        for (int i = 0; i < 500 && sent == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            RecordedRequest next = server.takeRequest(10, TimeUnit.MILLISECONDS);
            if (next != null && next.getPath().endsWith("/getContactInfo")) {
                sent = next;
            }
        }
        assertTrue("no getContactInfo", sent != null);
        String body = sent.getBody().readUtf8();
        assertTrue(body, body.contains("\"closenessOptionsIndex\":2") && body.contains("\"genderIndex\":1"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    /** The details left without the father's name and the birth date: each error shows under its own field, not a neighbour's. */
    @Test
    public void aMissingFatherNameAndBirthDateAreMarkedOnTheirOwnFields() throws Exception {
        screen = Robolectric.buildActivity(SuppCardApplicationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SuppCardApplicationActivity.class)).setup();
        ListView cards = shown(SuppCardMainCardListFragment.class).binding.listView;
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        cards.layout(0, 0, 1080, cards.getMeasuredHeight());
        cards.performItemClick(cards.getChildAt(0), 0, cards.getItemIdAtPosition(0));

        RelativeInfoFormBinding form = shown(SuppCardPersonalDetailsFragment.class).binding;
        form.textInput.setText("12345678901");
        form.nameInput.setText("Deniz");
        form.surnameInput.setText("Ak");
        form.motherNameInput.setText("Ayse");
        form.birthPlaceInput.setText("Izmir");
        form.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, form.fatherNameLayout.validation.getVisibility());
        assertEquals(View.VISIBLE, form.labelLayout.validation.getVisibility());
        assertEquals(View.GONE, form.motherNameLayout.validation.getVisibility());
        assertEquals(View.GONE, form.birthPlaceLayout.validation.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }
}
