/*
 * Hosts the reminder screen: a pager with a list page and SMS and email send-type pages, plus an
 * action button. It fetches reminders on view creation and when shown again; the push device reply
 * fills tab counts, shared view models and the session, and opens the push id dialog. Menu replies
 * fill the product list, and a non-empty reminder group list opens the add screen for the channel
 * picked by ReminderPageChangeListener. ReminderViewModel's loading flag is copied to the other
 * three view models.
 */
package app.reminder;

import io.codevo.wallet.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.fragment.NavigableFragment;

import io.codevo.wallet.common.util.GsonUtils;

import io.codevo.wallet.login.utilities.LoginHelper;

import io.codevo.wallet.model.login.model.PushDeviceStatus;

import app.models.info.AccountType;
import app.models.info.ReminderGroup;

import app.payment.model.PushDeviceModel;
import app.payment.model.PushMenuListModel;

import app.ordering.AddPushDeviceCallback;
import app.ordering.ConfigCallback;
import app.ordering.OrderSubmitViewModel;
import app.ordering.ProductViewModel;
import app.ordering.ReminderViewModel;

import app.ui.confirm.PaymentConfirmDialogs;

import app.state.SessionManager;

import app.databinding.TabbedPagerBinding3;

import app.deeplink.CardNavigationRoutes;

import app.wallet.navigation.ScreenName;

import ui.adapters.TabPagerAdapter;

import inflate.BindingInflater;

import app.binding.amount.PaymentUtils;

import app.ixdalia.UiUtils;

import model4.SelectionItem;

import java.util.ArrayList;
import java.util.List;

@ScreenName("Akıllı Asistan Bildirim Listeleme")
public class SmartAssistantReminderFragment extends NavigableFragment {
    public TabbedPagerBinding3 binding;
    public ReminderViewModel viewModel;
    public ProductViewModel sharedViewModel;
    /**
     * Two instances of the same class, kept apart by keying each on its AccountType name in the
     * activity's ViewModelProvider.
     */
    public OrderSubmitViewModel emailViewModel;
    public OrderSubmitViewModel smsViewModel;

    public TabPagerAdapter pagerAdapter;
    /**
     * Set by ReminderPageChangeListener when a send-type page is selected and read when reminder
     * groups arrive; null until such a page has been selected.
     */
    public AccountType selectedSendType;

    /**
     * Concatenates each group's reminders in group order, skipping groups whose list is null. For
     * groups holding 2, null and 3 reminders the result has 5 items, in that order.
     */
    public static ArrayList flattenReminders(final SmartAssistantReminderFragment fragment, final List groups) {
        final ArrayList<Object> reminders = new ArrayList<>();
        for (final ReminderGroup group : (List<ReminderGroup>) groups) {
            if (group.getReminderList() != null) {
                reminders.addAll(group.getReminderList());
            }
        }
        return reminders;
    }

    /**
     * The reminder groups as the add screen's product groups: each group's index and name.
     */
    public static List<SelectionItem> toProductGroups(final List<ReminderGroup> groups) {
        // One item per group, in order; a group is included even when its reminder list is empty
        // or null.
        final List<SelectionItem> items = new ArrayList<>();
        for (final ReminderGroup group : groups) {
            items.add(new SelectionItem(group.getIndex(), group.getGroupName()));
        }
        return items;
    }

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.SMART_ASSISTANT_ADD_REMINDER;
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // viewModel is used below and was set in onCreate, which runs before this method.
        sharedViewModel = (ProductViewModel) UiUtils.obtainViewModel(getActivity(), ProductViewModel.class);
        emailViewModel = new ViewModelProvider(getActivity()).get(AccountType.EMAIL.name(), OrderSubmitViewModel.class);
        smsViewModel = new ViewModelProvider(getActivity()).get(AccountType.SMS.name(), OrderSubmitViewModel.class);
        // Each loading change of ReminderViewModel is copied into the three other view models, so
        // views bound to them show the same loading state.
        viewModel.loading.observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(final Boolean loading) {
                sharedViewModel.loading.setValue(loading);
                emailViewModel.loading.setValue(loading);
                smsViewModel.loading.setValue(loading);
            }
        });
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleRes(R.string.reminder_notification);
        // The observers below are tied to this fragment and fire only while it is started, which
        // comes after onCreateView has built pagerAdapter, so the title updates find it.
        this.viewModel = (ReminderViewModel) UiUtils.obtainViewModel(getActivity(), ReminderViewModel.class);
        viewModel.pushDeviceModel.observe(this, new Observer<PushDeviceModel>() {
            @Override
            public void onChanged(final PushDeviceModel pushDeviceModel) {
                if (pushDeviceModel != null) {
                    // The text sizeSuffix builds from the flattened reminder list is appended to
                    // the tab title; title index 1 is the SMS page and 2 the email page, matching
                    // the add order in onCreateView.
                    String count = PaymentUtils.sizeSuffix(flattenReminders(SmartAssistantReminderFragment.this, pushDeviceModel.getReminderSmsGroupList()));
                    pagerAdapter.titles.set(1, getString(R.string.sms)+count);
                    pagerAdapter.notifyDataSetChanged();

                    count = PaymentUtils.sizeSuffix(flattenReminders(SmartAssistantReminderFragment.this, pushDeviceModel.getReminderEmailGroupList()));
                    pagerAdapter.titles.set(2, getString(R.string.email)+count);
                    pagerAdapter.notifyDataSetChanged();

                    sharedViewModel.productsLive.setValue(pushDeviceModel.getPushMenuList());
                    emailViewModel.submitMessages.setValue(pushDeviceModel.getReminderEmailGroupList());
                    smsViewModel.submitMessages.setValue(pushDeviceModel.getReminderSmsGroupList());

                    // The status is kept in the session so ReminderItemClickListener can open its
                    // dialog later; this dialog opens on every non-null change of pushDeviceModel.
                    final PushDeviceStatus pushStatus = pushDeviceModel.getPushDeviceInfo();
                    SessionManager.getInstance(getContext()).loginInfo = pushStatus;
                    PaymentConfirmDialogs.showPaymentConfirm(getContext(),
                            pushStatus, new ReminderInputListener(SmartAssistantReminderFragment.this));
                }
            }
        });
        viewModel.pushMenuModel.observe(this, new Observer<PushMenuListModel>() {
            @Override
            public void onChanged(final PushMenuListModel menuModel) {
                if (menuModel != null) {
                    // loginInfo must already have been set by the push device observer, since it
                    // is dereferenced here.
                    SessionManager.getInstance(getContext()).loginInfo.markHasPushDevice();
                    sharedViewModel.productsLive.setValue(menuModel.getPushMenuList());

                    // Records false for the offered-add-push-device flag against the user id taken
                    // from the session's paymentConfig.
                    LoginHelper.setOfferedAddPushDevice(SessionManager.getInstance(getContext()).paymentConfig.getNotSensibleUserId(), false);
                }
            }
        });

        viewModel.reminderGroups.observe(this, new Observer<List<ReminderGroup>>() {
            @Override
            public void onChanged(final List<ReminderGroup> groupees) {
                // A null or empty list is ignored. Otherwise the groups become the add screen's
                // product items and selectedSendType, which may still be null, becomes its
                // channel.
                if (groupees != null && !groupees.isEmpty()) {
                    final AccountType type = selectedSendType;
                    final AddNotificationReminderFragment fragment = new AddNotificationReminderFragment();
                    fragment.products = toProductGroups(groupees);
                    fragment.channel = type;
                    navigateTo(fragment, 0x1);
                }
            }
        });
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        binding = (TabbedPagerBinding3) BindingInflater.inflate(inflater, R.layout.fragment_smart_assistant_menu,
                container, false, this);
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());

        // Pages are added in a fixed order, list, SMS, email, which the title indices in onCreate
        // and the position lookup in ReminderPageChangeListener depend on.
        final NavigableFragment spentFragment = new ReminderListFragment();
        spentFragment.navigator = navigator;
        pagerAdapter.addFragment(spentFragment, getString(R.string.add_notification));

        final AccountType accountType = AccountType.SMS;
        SendTypeReminderFragment childFragment;
        childFragment = new SendTypeReminderFragment();
        childFragment.sendType = accountType;
        // The send type also goes into the arguments bundle, which survives fragment recreation
        // while the field does not.
        childFragment.setArguments(GsonUtils.putIntoBundle("sendType", childFragment.getArguments(), accountType));
        childFragment.navigator = navigator;
        pagerAdapter.addFragment(childFragment, getString(R.string.sms));

        final AccountType emailType = AccountType.EMAIL;
        SendTypeReminderFragment fragment;
        fragment = new SendTypeReminderFragment();
        fragment.sendType = emailType;
        fragment.setArguments(GsonUtils.putIntoBundle("sendType", fragment.getArguments(), emailType));
        fragment.navigator = navigator;
        pagerAdapter.addFragment(fragment, getString(R.string.email));

        binding.pager.addOnPageChangeListener(new ReminderPageChangeListener(this));
        // The button starts hidden because page 0, the list page, is shown first and is not a
        // send-type page.
        binding.fab.hide();

        binding.pager.setAdapter(pagerAdapter);
        binding.tabs.setupWithViewPager(binding.pager, true);
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // Only a loading value of Boolean.FALSE sends the request. Null or TRUE ignores
                // the tap, so taps during a load ask for the groups only once.
                if (viewModel.loading.getValue() == Boolean.FALSE) {
                    viewModel.enqueue2(viewModel.storage.getSessionService().addPushDevice(), false, new AddPushDeviceCallback(viewModel));
                }
            }
        });
        // Reminders are fetched each time the view is created, and again from onHiddenChanged when
        // the fragment is shown.
        viewModel.enqueue2(viewModel.storage.getSessionService().getReminders(), false, new ConfigCallback(viewModel));
        return binding.getRoot();
    }

    @Override
    public final void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shown again under a page that may have added or changed a reminder (the view is kept),
        // so the reminder list is fetched again.
        if (!hidden) {
            viewModel.enqueue2(viewModel.storage.getSessionService().getReminders(), false, new ConfigCallback(viewModel));
        }
    }
}
