/*
 * Edits an existing SMS or e-mail reminder: an amount and two option lists from an
 * EmailOrSmsGroupModel are shown and then posted back as an EmailOrSmsForm. The factory copies the
 * model into ReminderState LiveData and preselects the stored list positions. Two clickable fields
 * open SearchableListFragment and write the pick back. Submit calls updateWithProducts or update,
 * each with its own callback type. A value in messageLive opens product selection in update mode,
 * and a value in statusLive opens the result screen with type 2. Each observer clears its LiveData
 * after navigating.
 */
package app.reminder;

import io.codevo.wallet.R;

import app.ordering.ReminderState;
import app.ordering.ReminderSummaryCallback;
import app.ordering.ReminderDetailCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.fragment.NavigableFragment;

import app.databinding.AmountEntryBinding2;

import app.deeplink.CardNavigationRoutes;

import app.email.SearchableListFragment;

import app.telemetry.CollectionUtils;

import app.models.info.AccountType;

import app.payment.model.EmailOrSmsGroupModel;

import app.reminder2.EmailOrSmsForm;

import app.secure.AppUtils;

import app.wallet.navigation.ScreenName;

import api.services.ServiceManager2;

import model4.BaseInfoModel;
import model4.SelectionItem;
import model4.SelectionOption;

import app.bootstrap.SelectionOptionUtils;

import inflate.BindingInflater;

@ScreenName("Akıllı Asistan SMS/E-Posta Bildirim Güncelleme")
public class UpdateNotificationReminderFragment
        extends NavigableFragment {
    /**
     * This must be set before onCreate and must not be null, because the factory calls getAmount
     * on it directly.
     */
    public EmailOrSmsGroupModel reminder;
    public ReminderState viewModel;
    public AmountEntryBinding2 binding;
    /**
     * Only picks the title of one list here and is passed on to the next screen.
     */
    public AccountType channel;

    @Override
    public final @NonNull CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.SMART_ASSISTANT_REMINDER_LIST;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleRes(R.string.update_sms_email_reminder_title);

        // The factory runs only when no ReminderState is stored for this fragment, so the
        // preselection below happens once per view model.
        viewModel = ViewModelProviders.of(this,
                new ViewModelProvider.Factory() {
                    @SuppressWarnings("unchecked")
                    @NonNull
                    @Override
                    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                        EmailOrSmsGroupModel summary = reminder;
                        ReminderState state = new ReminderState();
                        // All six LiveData fields are created here before any is set or observed.
                        state.summaryLive = new MutableLiveData<>();
                        state.amountLive = new MutableLiveData<>();
                        state.periodLive = new MutableLiveData<>();
                        state.emailLive = new MutableLiveData<>();
                        state.messageLive = new MutableLiveData<>();
                        state.statusLive = new MutableLiveData<>();
                        state.summaryLive.setValue(summary);
                        // The amount is copied as given, even when it is null.
                        state.amountLive.setValue(summary.getAmount());
                        // Preselect the stored choices, falling back to the first entry.
                        if (CollectionUtils.isNotEmpty(summary.getPeriodList())) {
                            // emailLive takes its item from getPeriodList at
                            // getSelectedEmailOrSmsServerIndex. For example, index 2 picks the
                            // third entry and null picks the first. The stored index must lie
                            // within the list.
                            Integer index = summary.getSelectedEmailOrSmsServerIndex();
                            state.emailLive.setValue((SelectionItem) summary.getPeriodList().get(index == null ? 0 : index));
                        }
                        if (CollectionUtils.isNotEmpty(summary.getEmailOrSmsList())) {
                            Integer index = summary.getSelectedPeriodServerIndex();
                            // periodLive likewise takes from getEmailOrSmsList at
                            // getSelectedPeriodServerIndex, with null meaning 0. An empty list
                            // leaves the LiveData unset.
                            state.periodLive.setValue(summary.getEmailOrSmsList().get(index != null ? index : 0));
                        }
                        return (T) state;
                    }
                }).get(ReminderState.class);

        // Product selection is opened in update mode with the returned data and this screen's
        // channel.
        viewModel.messageLive.observe(this, data -> {
            if (data != null) {
                AccountType chan = channel;
                ProductSelectionFragment fragment = new ProductSelectionFragment();
                fragment.reminder = data;
                fragment.addMode = false;
                fragment.channel = chan;
                navigateTo(fragment, 1);
                // Clearing the value stops it from being delivered again when the observer becomes
                // active on return, which would navigate a second time.
                viewModel.messageLive.setValue(null);
            }
        });

        viewModel.statusLive.observe(this, data -> {
            if (data != null) {
                AccountType chan = channel;
                // Type 2 marks the update result, matching the type ProductSelectionFragment uses
                // when not in add mode.
                navigateTo(SmsEmailReminderFragment.newInstance(
                        2,
                        data, chan), 1);
                // Cleared for the same reason as messageLive, so coming back does not reopen the
                // result screen.
                viewModel.statusLive.setValue(null);
            }
        });
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = BindingInflater.inflate(inflater, R.layout.update_notification_reminder_layout,
                        container,
                        false,
                        this);
        binding.setViewModel(viewModel);

        binding.subtitleView.setOnClickListener(v -> {
            SearchableListFragment listFragment = AppUtils.trackButtonClick(v);
            // The options come from the model held in summaryLive, so they stay the lists given
            // when the view model was created.
            listFragment.setItems(SelectionOptionUtils.wrapAllItems(viewModel.summaryLive.getValue().getPeriodList()));
            // Preselection uses emailLive, the same LiveData the listener writes, so reopening
            // shows the last pick.
            listFragment.selectByKey(viewModel.emailLive.getValue());
            listFragment.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>() {
                @Override
                public void onItemSelected(View view, SelectionOption<SelectionItem> item) {
                    viewModel.emailLive.setValue(item.getData());
                }
            };
            listFragment.title = getString(R.string.search_reminder_period);
            navigateTo(listFragment, 1);
        });

        binding.titleView.setOnClickListener(v -> {
            SearchableListFragment listFragment = AppUtils.trackButtonClick(v);
            listFragment.setItems(SelectionOptionUtils.wrapAllItems(viewModel.summaryLive.getValue().getEmailOrSmsList()));
            listFragment.selectByKey(viewModel.periodLive.getValue());
            listFragment.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>() {
                @Override
                public void onItemSelected(View view, SelectionOption<SelectionItem> item) {
                    viewModel.periodLive.setValue(item.getData());
                }
            };

            // An SMS channel gets the SMS period title, and any other value, including null, gets
            // the other title.
            String title = channel == AccountType.SMS ?
                    getString(R.string.sms_notification_period)
                    : getString(R.string.previous_notification);
            listFragment.title = title;
            navigateTo(listFragment, 1);
        });

        binding.submitButton.setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            ReminderState state = viewModel;
            // With no model in summaryLive, submit sends nothing.
            EmailOrSmsGroupModel summary = state.summaryLive.getValue();
            if (summary != null) {
                EmailOrSmsForm form = new EmailOrSmsForm();
                // The amount is taken from amountLive, so edits made through the bound layout are
                // included.
                form.setAmount(state.amountLive.getValue());
                BaseInfoModel periodItem = state.periodLive.getValue();
                // A server index is set only for a chosen item; with none chosen, that form field
                // is left unset.
                if (periodItem != null) {
                    form.setSelectedPeriodServerIndex(periodItem.getIndex());
                }
                BaseInfoModel emailItem = state.emailLive.getValue();
                if (emailItem != null) {
                    form.setSelectedEmailOrSmsServerIndex(emailItem.getIndex());
                }
                boolean productBased = summary.getContainsProduct();
                ServiceManager2 services = state.storage;
                // The reminder kind decides which update call is made.
                if (productBased) {
                    // Each call has its own callback type, so product-based and plain updates
                    // reach the view model through different paths.
                    state.enqueue2(services.getSessionService().updateWithProducts(form), false,
                            new ReminderSummaryCallback(state));
                } else {
                    state.enqueue2(services.getSessionService().update(form), false,
                            new ReminderDetailCallback(state));
                }
            }
        });
        return binding.getRoot();
    }
}
