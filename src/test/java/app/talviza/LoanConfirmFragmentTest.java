package app.talviza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.databinding.CardAmountBinding;
import app.databinding.TransactionBinding;
import app.email.SearchableListFragment;
import app.loan.LoanApplicationViewModel;

import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.home.activity.HomeActivity;
import io.codevo.wallet.login.activity.RealLogin;
import io.codevo.wallet.pay.LoggedInBackend;
import io.codevo.wallet.pay.yapikredipay.activity.YapiKrediPayActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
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
import org.robolectric.util.ReflectionHelpers;

import payment.qr.QrPaymentFragment;
import payment.qr.QrScannerCallback;

/** A shopping-loan QR: the Talviza form submits, the inquiry and routing lead to the manual assessment, whose confirm opens the confirm step with the loan summary bound; a loan-repayment QR opens the refund screen; after the real login, a merchant's loan QR: a maturity pick asks for its plan once, Save shows the result at home, and the loan refund's end page closes to home's tab; a credit countdown QR shows its page and Continue completes the credit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoanConfirmFragmentTest {

    private MockWebServer server;
    private YapiKrediPayActivity activity;
    private ActivityController<YapiKrediPayActivity> pay;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        server = LoggedInBackend.start();
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
    }

    @After
    public void tearDown() throws Exception {
        if (pay != null) {
            pay.pause().stop().destroy();
        }
        RealLogin.leave();
        server.shutdown();
    }

    @Test
    public void theManualAssessmentConfirmOpensTheConfirmStepWithTheLoanSummary() throws Exception {
        Map<String, String> replies = new HashMap<>();
        replies.put("getPaymentDetailsByQR.json", "{\"paymentDetailsByQRModel\":{\"resultCode\":21,\"transactionType\":\"9001\"}}");
        replies.put("getPersonalInformation.json", "{\"isManuelAssessment\":false,\"educationVisible\":false,"
                + "\"workingAreaVisible\":false,\"occupationVisible\":false,\"incomeVisible\":false}");
        replies.put("creditApplication.json", "{\"routingDuration\":0}");
        replies.put("applicationInquiry.json", "{\"continueProcess\":true}");
        replies.put("enterInfo.json", "{\"creditType\":\"S\",\"institution\":\"Home Store\",\"maturityList\":[{\"maturity\":6}],"
                + "\"emailList\":[\"buyer@example.com\"],\"firstInstallmentDate\":\"01/02/2027\","
                + "\"walletPreferenceVisible\":true,\"walletPreferenceList\":[{\"label\":\"Pay later\"}],"
                + "\"walletPreferenceDescriptionList\":[\"From next month\"]}");
        replies.put("getPaymentPlan.json", "{\"maxInstallmentAvailability\":true,\"paymentPlanHTML\":\"plan\"}");
        replies.put("getLoanPreInformationAgreement.json", "{\"loanPreAgreementHTML\":\"agreement\"}");
        replies.put("confirm.json", "{\"institution\":\" Home Store \",\"maturity\":6,\"shoppingAmount\":1200,"
                + "\"accountNo\":\"123456\",\"accountName\":\"Vadesiz\"}");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = replies.get(request.getPath().substring(request.getPath().lastIndexOf('/') + 1));
                return body != null ? new MockResponse().setBody(body) : new MockResponse().setResponseCode(404);
            }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YapiKrediPayActivity.class);
        IntentExtrasUtils.putJsonExtra(intent, "PAYMENT_WITH_QR_CODE", Boolean.TRUE);
        activity = Robolectric.buildActivity(YapiKrediPayActivity.class, intent).setup().get();
        new QrScannerCallback(await(QrPaymentFragment.class)).onQRCodeRead("0002010102112653QR-PAYLOAD");

        TalviZaManualAssessmentFragment assessment = await(TalviZaManualAssessmentFragment.class);
        // The maturity block shows its word.
        ArrayList<View> word = new ArrayList<>();
        assessment.binding.labelMemo.findViewsWithText(word, activity.getString(R.string.maturity), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, word.size());
        // No account list is offered: the payment method bar stays hidden in the account block.
        assertEquals(View.GONE, assessment.binding.labelCardHolder.getVisibility());
        assertFalse(assessment.binding.paymentMethodPicker.isShown());
        // The wallet preference block lists the offered preferences; a row shows its label and description and is chosen.
        assessment.binding.labelNote.performClick();
        app.email.OptionPickerFragment<?> picker = await(app.email.OptionPickerFragment.class);
        View row = picker.binding.listView.getChildAt(0);
        assertEquals("Pay later", ((TextView) row.findViewById(R.id.item_title)).getText().toString());
        assertEquals("From next month", ((TextView) row.findViewById(R.id.item_subtitle)).getText().toString());
        picker.binding.listView.performItemClick(row, 0, 0);
        assertEquals(assessment, await(TalviZaManualAssessmentFragment.class));
        assertEquals("0", assessment.viewModel.selectedAccountOption.getValue().getItemNo());
        LoanApplicationViewModel form = assessment.viewModel;
        form.setSelectedMaturity(form.maturityOptions.get(0));
        assessment.binding.switchPromo.setChecked(true);
        assessment.binding.switchTerms.setChecked(true);
        for (int i = 0; i < 300 && !form.planEligible; i++) {
            idle();
        }
        assessment.binding.confirmButton.performClick();

        LoanConfirmFragment confirm = await(LoanConfirmFragment.class);
        confirm.binding.executePendingBindings();
        assertEquals("Vadesiz", confirm.binding.addressTextView.getText().toString());
        assertEquals("123456", confirm.binding.birthDateTextView.getText().toString());
    }

    @Test
    public void aLoanRepaymentQrOpensTheRefundScreenWithItsCountdown() throws Exception {
        Map<String, String> replies = new HashMap<>();
        replies.put("getPaymentDetailsByQR.json", "{\"paymentDetailsByQRModel\":{\"resultCode\":21,\"transactionType\":\"9004\"}}");
        replies.put("getScreenInfoForRefund.json", "{\"institution\":\"Home Store\",\"shoppingAmount\":1200,"
                + "\"transactionType\":9003,\"qrRemainingTime\":120}");
        List<String> paths = new CopyOnWriteArrayList<>();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                String body = replies.get(request.getPath().substring(request.getPath().lastIndexOf('/') + 1));
                return body != null ? new MockResponse().setBody(body) : new MockResponse().setResponseCode(404);
            }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YapiKrediPayActivity.class);
        IntentExtrasUtils.putJsonExtra(intent, "PAYMENT_WITH_QR_CODE", Boolean.TRUE);
        activity = Robolectric.buildActivity(YapiKrediPayActivity.class, intent).setup().get();
        new QrScannerCallback(await(QrPaymentFragment.class)).onQRCodeRead("0002010102112653QR-PAYLOAD");

        LoanRefundFragment refund = await(LoanRefundFragment.class);
        for (int i = 0; i < 300 && refund.viewModel.summary.getValue() == null; i++) {
            idle();
        }
        CardAmountBinding binding = (CardAmountBinding) refund.binding;
        binding.executePendingBindings();
        assertEquals("Home Store", binding.mboundView1.getText().toString());
        assertEquals(refund.getString(io.codevo.wallet.R.string.shopping_loan_success_message), binding.titleText.getText().toString());
        assertEquals(refund.getString(io.codevo.wallet.R.string.retry), binding.actionButton.labelView.getText().toString());
        binding.actionButton.performClick();
        for (int i = 0; i < 300 && paths.size() < 3; i++) {
            idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        assertTrue(paths.toString(), paths.get(paths.size() - 1).endsWith("/getSummaryDetail.json"));
        activity.finish();
    }

    /** After the real login, the pay screen home opens for a QR payment scans a merchant's loan QR (9006); its flow reaches the manual assessment. */
    private TalviZaManualAssessmentFragment loggedInAssessment(RealLogin.Backend backend) throws Exception {
        backend.bodies.put("/getPersonalInformation.json", "{\"isManuelAssessment\":false,\"educationVisible\":false,"
                + "\"workingAreaVisible\":false,\"occupationVisible\":false,\"incomeVisible\":false}");
        backend.bodies.put("/creditApplication.json", "{\"routingDuration\":0}");
        backend.bodies.put("/applicationInquiry.json", "{\"continueProcess\":true}");
        backend.bodies.put("/enterInfo.json", "{\"creditType\":\"S\",\"institution\":\"Home Store\",\"maturityList\":[{\"maturity\":6}],"
                + "\"emailList\":[\"buyer@example.com\"],\"firstInstallmentDate\":\"01/02/2027\"}");
        backend.bodies.put("/getPaymentPlan.json", "{\"maxInstallmentAvailability\":true,\"paymentPlanHTML\":\"plan\"}");
        loggedInScan(backend, "{\"resultCode\":0,\"transactionType\":\"9006\"}");
        TalviZaManualAssessmentFragment assessment = await(TalviZaManualAssessmentFragment.class);
        assessment.binding.labelMemo.performClick(); // the maturity picker; its one row is picked
        await(SearchableListFragment.class).binding.listView.performItemClick(null, 0, 0);
        return await(TalviZaManualAssessmentFragment.class);
    }

    /** After the real login, the pay screen home opens for a QR payment scans a QR the bank answers with this model. */
    private void loggedInScan(RealLogin.Backend backend, String model) throws Exception {
        backend.bodies.put("/getPaymentDetailsByQR.json", "{\"paymentDetailsByQRModel\":" + model + "}");
        server.shutdown();
        server = RealLogin.start(backend);
        PreferenceStore.preferences.edit().putBoolean("SUMMARY_SHOWED_2024", true).commit();
        home = RealLogin.logIn("12345678901", "123456");
        Intent intent = new Intent(home, YapiKrediPayActivity.class); // as HomeFragment opens the QR payment
        IntentExtrasUtils.putJsonExtra(intent, "PAYMENT_WITH_QR_CODE", true);
        pay = Robolectric.buildActivity(YapiKrediPayActivity.class, intent).setup();
        activity = pay.get();
        new QrScannerCallback(await(QrPaymentFragment.class)).onQRCodeRead("0002010102112653QR-PAYLOAD");
    }

    @Test
    public void closingTheLoanRefundsEndPageShowsHomesTabAndKeepsHome() throws Exception {
        RealLogin.Backend backend = new RealLogin.Backend();
        backend.bodies.put("/getScreenInfoForRefund.json", "{\"transactionType\":9003,\"qrRemainingTime\":120}");
        loggedInScan(backend, "{\"resultCode\":21,\"transactionType\":\"9004\"}");
        LoanRefundFragment refund = await(LoanRefundFragment.class);
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the scanner's camera permission request, asked on the way here
        }
        refund.binding.actionButton.performClick(); // getSummaryDetail, its end page at home
        home.onNewIntent(RealLogin.nextStarted(HomeActivity.class));
        idle();
        Fragment end = home.getHomeFragment().currentFragment;
        ((ViewGroup) ((ViewGroup) end.getView()).getChildAt(0)).getChildAt(0).performClick(); // its X
        idle();
        Fragment tab = home.getHomeFragment().currentFragment;
        assertFalse(home.isFinishing());
        assertTrue(!end.isAdded() && home.getHomeFragment().tabFragments.contains(tab) && tab.getView().isShown());
    }

    @Test
    public void aPickedMaturityAsksForItsPaymentPlanOnceAndShowsIt() throws Exception {
        List<String> plans = new CopyOnWriteArrayList<>();
        loggedInAssessment(new RealLogin.Backend() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("/getPaymentPlan.json")) {
                    plans.add(request.getPath());
                }
                return super.dispatch(request);
            }
        });
        for (int i = 0; i < 300 && !(ShadowDialog.getLatestDialog() instanceof DialogUtils.MessageDialog
                && "plan".equals(((DialogUtils.MessageDialog) ShadowDialog.getLatestDialog()).messageView.getText().toString())); i++) {
            idle();
        }
        for (int i = 0; i < 50; i++) {
            idle(); // time for any second request and its reply
        }
        assertEquals(1, plans.size());
        DialogUtils.MessageDialog plan = (DialogUtils.MessageDialog) ShadowDialog.getLatestDialog();
        assertTrue(plan.isShowing());
        assertEquals("plan", plan.messageView.getText().toString());
    }

    @Test
    public void saveOnAMerchantsLoanShowsItsResultAtHome() throws Exception {
        RealLogin.Backend backend = new RealLogin.Backend();
        backend.bodies.put("/getLoanPreInformationAgreement.json", "{\"loanPreAgreementHTML\":\"agreement\"}");
        backend.bodies.put("/confirm.json", "{\"institution\":\"Home Store\",\"maturity\":6,\"accountNo\":\"123456\"}");
        backend.bodies.put("/confirmLoan.json", "{\"cancelled\":false}");
        backend.bodies.put("/completeCreditOpening.json", "{\"sourceCode\":\"WEB2QR\",\"merchantName\":\"Home Store\"}");
        TalviZaManualAssessmentFragment assessment = loggedInAssessment(backend);
        assessment.binding.switchPromo.setChecked(true);
        assessment.binding.switchTerms.setChecked(true);
        for (int i = 0; i < 300 && !assessment.viewModel.planEligible; i++) {
            idle();
        }
        assessment.binding.confirmButton.performClick();
        LoanConfirmFragment confirm = await(LoanConfirmFragment.class);
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the scanner's camera permission request, asked on the way here
        }
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the scanner's camera permission request, asked on the way here
        }
        confirm.binding.saveButton.performClick();

        home.onNewIntent(RealLogin.nextStarted(HomeActivity.class));
        idle();
        ArrayList<View> result = new ArrayList<>();
        home.getHomeFragment().currentFragment.getView().findViewsWithText(result, "Home Store", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, result.size());
        assertTrue(result.get(0).isShown());
    }

    @Test
    @Config(qualifiers = "w411dp-h731dp")
    public void aCreditCountdownQrShowsItsPageAndContinueCompletesTheCredit() throws Exception {
        RealLogin.Backend backend = new RealLogin.Backend();
        backend.bodies.put("/getScreenInfoForDisbursement.json", "{\"institution\":\"Home Store\",\"shoppingAmount\":1200,\"maturity\":6,"
                + "\"firstInstallmentDate\":\"01.02.2027\",\"monthlyInstallmentAmount\":210,\"totalInstallmentAmount\":1260,\"qrRemainingTime\":180}");
        backend.bodies.put("/completeCreditOpening.json", "{\"merchantName\":\"Home Store\"}");
        loggedInScan(backend, "{\"resultCode\":21,\"transactionType\":\"9002\"}");
        // The window manager shows the pay screen's window, as Robolectric does not, so the countdown ticks.
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(), "handleAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        QrCountdownFragment countdown = await(QrCountdownFragment.class);
        for (int i = 0; i < 300 && countdown.viewModel.detailsLoaded.getValue() == null; i++) {
            idle();
        }
        idle();
        TransactionBinding page = (TransactionBinding) countdown.binding;
        assertTrue(page.rootLayout.isShown());
        assertNull(page.rootLayout.findViewWithTag("CONTENT_NOT_READY_OVERLAY_TAG"));
        assertEquals("Home Store|6|01.02.2027", page.feeText.getText() + "|" + page.dateText.getText() + "|" + page.statusText.getText());
        assertTrue(page.balanceText.getText().toString(), page.balanceText.getText().toString().contains("1.200"));
        assertTrue(page.timer.getText().toString(), page.timer.getText().toString().matches("0[23]:[0-5]\\d"));
        View[] values = {page.feeText, page.balanceText, page.dateText, page.statusText, page.amountText, page.totalText, page.timer};
        int[] words = {R.string.merchant, R.string.shopping_amount, R.string.maturity, R.string.first_installment_date,
                R.string.monthly_installment, R.string.total_amount, R.string.time_left};
        for (int i = 0; i < values.length; i++) { // each value has its caption right above it
            ViewGroup box = (ViewGroup) values[i].getParent();
            TextView word = (TextView) box.getChildAt(box.indexOfChild(values[i]) - 1);
            assertEquals(activity.getString(words[i]), word.getText().toString());
            assertTrue(word.isShown() && word.getHeight() > 0 && word.getBottom() <= values[i].getTop());
        }
        assertTrue(page.actionButton.getHeight() > 0 && page.actionButton.getWidth() > 0);
        assertEquals(activity.getString(R.string.continue_), page.actionButton.labelView.getText().toString());

        page.actionButton.performClick();
        AlertDialogFragment alert = await(AlertDialogFragment.class);
        int sent = 0;
        for (RecordedRequest request; (request = server.takeRequest(100, TimeUnit.MILLISECONDS)) != null; ) {
            sent += request.getPath().endsWith("/completeCreditOpening.json") ? 1 : 0;
        }
        assertEquals(1, sent);
        ((ViewGroup) ((ViewGroup) alert.getView()).getChildAt(0)).getChildAt(0).performClick(); // X
        idle();
        assertTrue(activity.isFinishing());
    }

    private <T extends Fragment> T await(Class<T> type) throws InterruptedException {
        Fragment shown = null;
        for (int i = 0; i < 300 && !type.isInstance(shown); i++) {
            idle();
            shown = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        }
        idle();
        return type.cast(shown);
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
        Thread.sleep(10);
    }
}
