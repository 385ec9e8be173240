/*
 * Shows the details of an SMS or e-mail reminder in five read-only lists and offers save, send and
 * forget actions. The values given to newInstance seed an OrderResults model scoped to this
 * fragment. Its summaryLive fills the lists, and the buttons start server calls whose callbacks
 * receive the same model. The other LiveData fields drive what comes next: statusLive opens
 * UpdateNotificationReminderFragment, detailLive opens a new instance with type 3, and a true
 * confirmLive goes home with an alert. reminderType selects the title and the screen id, and it is
 * bound into the layout.
 */
package app.reminder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;

import app.R;
import app.databinding.RecyclerBinding6;
import app.ordering.OrderNoteCallback;
import app.ordering.OrderResults;
import app.ordering.OrderSummaryCallback;
import app.payment.model.EmailOrSmsGroupModel;
import app.payment.model.PaymentGroupModel;
import app.models.info.AccountType;
import wallet.selection.CheckBoxListAdapter;
import wallet.selection.CheckableRowAdapter;
import wallet.selection.CheckedItemAdapter;
import wallet.selection.SelectableCheckListAdapter;
import wallet.selection.SelectableListAdapter;
import app.wallet.navigation.ScreenName;
import api.services.ServiceManager2;
import jd.AnalyticsTracker;
import routes.ActivityRouteBuilder;
import inflate.BindingInflater;
import app.deeplink.CardNavigationRoutes;

@ScreenName("Akıllı Asistan SMS/E-Posta Bildirim Detay")
public class SmsEmailReminderFragment extends NavigableFragment {

    public OrderResults viewModel;
    public final CheckBoxListAdapter dayAdapter = new CheckBoxListAdapter();
    public final SelectableListAdapter timeAdapter = new SelectableListAdapter();
    public final SelectableCheckListAdapter repeatAdapter = new SelectableCheckListAdapter();
    public final CheckableRowAdapter weekAdapter = new CheckableRowAdapter();
    public final CheckedItemAdapter channelAdapter = new CheckedItemAdapter();
    /**
     * 0 means no type: the title falls back to change_reminder and the confirm alert gets message
     * 0.
     */
    public int reminderType;
    /**
     * Only the model factory in onCreate reads this.
     */
    public PaymentGroupModel reminderDetail;
    public AccountType sendType;
    public RecyclerBinding6 binding;

    /**
     * The values are held in fields. Type and send type are also kept in arguments so they
     * survive recreation. The detail is kept in the fragment-scoped model.
     */
    public static SmsEmailReminderFragment newInstance(int reminderType, PaymentGroupModel reminderDetail, AccountType sendType) {
        SmsEmailReminderFragment instance = new SmsEmailReminderFragment();
        instance.reminderType = reminderType;
        instance.reminderDetail = reminderDetail;
        instance.sendType = sendType;
        Bundle args = new Bundle();
        args.putInt("reminderType", reminderType);
        args.putSerializable("sendType", sendType);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        // Type 4 reports the add-reminder screen id. Any other type reports the reminder list.
        return reminderType == 4 ? CardNavigationRoutes.ScreenId.SMART_ASSISTANT_ADD_REMINDER : CardNavigationRoutes.ScreenId.SMART_ASSISTANT_REMINDER_LIST;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The field value is the default, so a missing key keeps what newInstance set. After
            // recreation, the arguments restore both values.
            reminderType = args.getInt("reminderType", reminderType);
            if (args.containsKey("sendType")) {
                sendType = (AccountType) args.getSerializable("sendType");
            }
        }
        setTitleRes(reminderType != 0 ? ActivityRouteBuilder.getTitleRes(reminderType) : R.string.change_reminder);
        // The factory runs only when this fragment's store holds no OrderResults yet.
        // reminderDetail is therefore read once, when the model is first made, and a model kept in
        // the store keeps its own summary.
        viewModel = new ViewModelProvider(getViewModelStore(), new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                PaymentGroupModel detail = reminderDetail;
                OrderResults results = new OrderResults();
                // All three LiveData fields are created here and summaryLive is seeded with the
                // detail, so the summary observer fills the lists once the fragment starts.
                MutableLiveData summary = results.summaryLive = new MutableLiveData<>();
                results.statusLive = new MutableLiveData<>();
                results.detailLive = new MutableLiveData<>();
                summary.setValue(detail);
                return (T) results;
            }
        }).get(OrderResults.class);
        viewModel.summaryLive.observe(this, new Observer<PaymentGroupModel>() {
            @Override
            public final void onChanged(PaymentGroupModel l) {
                // Each list is replaced from its own part of the detail. A null detail leaves the
                // lists as they are.
                if (l != null) {
                    dayAdapter.setItems(l.getAccountList());
                    timeAdapter.setItems(l.getCreditCardList());
                    repeatAdapter.setItems(l.getDebitCardList());
                    weekAdapter.setItems(l.getFundList());
                    channelAdapter.setItems(l.getPaymentList());
                }
            }
        });
        viewModel.statusLive.observe(this, new Observer<EmailOrSmsGroupModel>() {
            @Override
            public final void onChanged(EmailOrSmsGroupModel groupDetail) {
                if (groupDetail != null) {
                    UpdateNotificationReminderFragment fragment = new UpdateNotificationReminderFragment();
                    fragment.reminder = groupDetail;
                    fragment.channel = sendType;
                    navigateTo(fragment, 1);
                }
            }
        });
        viewModel.detailLive.observe(this, new Observer<PaymentGroupModel>() {
            @Override
            public final void onChanged(PaymentGroupModel l) {
                if (l != null) {
                    navigateTo(SmsEmailReminderFragment.newInstance(3, l, sendType), 1);
                    // Cleared after navigating so that a redelivered value does not open the next
                    // screen again.
                    viewModel.detailLive.setValue(null);
                }
            }
        });
        viewModel.confirmLive.observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    // The alert reuses the title resource for the type, and type 0 passes 0.
                    int msg = reminderType != 0 ? ActivityRouteBuilder.getTitleRes(reminderType) : 0;
                    openHome(AlertDialogFragment.newInstance(msg));
                }
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RecyclerBinding6) BindingInflater.inflate(inflater, R.layout.recycler_list6, container, false, this);
        binding.setViewModel(viewModel);
        // The type and send type are bound into the layout alongside the model.
        binding.setSelectedIndex(reminderType);
        binding.setSelectedItem(sendType);
        // Selection is turned off on all five adapters. They are fields that may already hold
        // items, so notifyDataSetChanged rebinds their existing rows with the new flag.
        dayAdapter.selectionEnabled = false;
        dayAdapter.notifyDataSetChanged();
        timeAdapter.selectionEnabled = false;
        timeAdapter.notifyDataSetChanged();
        repeatAdapter.selectionEnabled = false;
        repeatAdapter.notifyDataSetChanged();
        weekAdapter.selectionEnabled = false;
        weekAdapter.notifyDataSetChanged();
        channelAdapter.selectionEnabled = false;
        channelAdapter.notifyDataSetChanged();
        binding.firstList.setAdapter(dayAdapter);
        binding.secondList.setAdapter(timeAdapter);
        binding.thirdList.setAdapter(repeatAdapter);
        binding.fourthList.setAdapter(weekAdapter);
        binding.fifthList.setAdapter(channelAdapter);
        binding.thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                OrderResults results = viewModel;
                // Saving calls saveReminders with no arguments from this screen, and
                // OrderSummaryCallback receives the model.
                results.enqueue2(results.storage.getSessionService().saveReminders(), false, new OrderSummaryCallback(results));
            }
        });
        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                OrderResults results = viewModel;
                ServiceManager2 services = results.storage;
                // Sending calls send() with OrderNoteCallback on the same model.
                results.enqueue2(services.getSessionService().send(), false, new OrderNoteCallback(results));
            }
        });
        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // The event number depends on the send type, 12 for EMAIL and 11 for any other
                // type, and the event is tracked before forgetReminder runs.
                if (sendType == AccountType.EMAIL) {
                    AnalyticsTracker.getInstance();
                    AnalyticsTracker.trackEvent(12);
                } else {
                    AnalyticsTracker.getInstance();
                    AnalyticsTracker.trackEvent(11);
                }
                viewModel.forgetReminder();
            }
        });
        return binding.getRoot();
    }
}
