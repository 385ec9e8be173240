/*
 * Builds the screen for adding an SMS or e-mail reminder. Four clickable fields each open a
 * SearchableListFragment filled from a ReminderViewModel list, and the pick is written back into
 * the matching selected-value LiveData, which the bound layout shows. Submit logs a click event
 * and asks the view model to save. The view model's reminderResult, reminderUpdate and messageLive
 * outputs then open product selection, open SmsEmailReminderFragment, or show an info dialog. The
 * products field must be set before onCreate, because the view model factory reads it.
 */
package app.reminder;

import io.codevo.wallet.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.secure.AppUtils;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;

import inflate.BindingInflater;

import app.databinding.AmountInputBinding2;

import app.deeplink.CardNavigationRoutes;

import app.email.SearchableListFragment;

import app.models.info.AccountType;
import app.models.info.InformationMessageInfo;

import app.ordering.ReminderViewModel;

import app.wallet.navigation.ScreenName;

import app.bootstrap.SelectionOptionUtils;

import jd.AnalyticsTracker;

import model4.SelectionItem;
import model4.SelectionOption;

import java.util.ArrayList;
import java.util.List;

@ScreenName("Akıllı Asistan SMS/E-Posta Bildirim Ekleme")
public class AddNotificationReminderFragment extends NavigableFragment {
    public ReminderViewModel viewModel;
    public AmountInputBinding2 binding;
    /**
     * Handed to ReminderViewModel only when the factory runs, so reassigning this field after the
     * view model exists does not affect it.
     */
    public List<SelectionItem> products;
    /**
     * Read by resolveChannel and the submit handler but not assigned in this class; a null value
     * takes the non-EMAIL branch in both.
     */
    public AccountType channel;

    // Keeps the chosen channel while its switch is on, otherwise falls back to the other channel.
    public static AccountType resolveChannel(AddNotificationReminderFragment ref) {
        // Each channel is checked against its own switch: EMAIL uses switchView and SMS uses
        // secondarySwitch. For example, EMAIL with switchView off yields SMS, and SMS with
        // secondarySwitch off yields EMAIL but with it on stays SMS.
        if (ref.channel == AccountType.EMAIL) {
            return ref.binding.switchView.switchView.isChecked() ? ref.channel : AccountType.SMS;
        } else {
            return ref.binding.secondarySwitch.switchView.isChecked() ? ref.channel : AccountType.EMAIL;
        }
    }

    @Override
    public final @NonNull
    CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.SMART_ASSISTANT_ADD_REMINDER;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleRes(R.string.add_sms_email_reminder_title);

        // The factory runs only when this fragment has no stored ReminderViewModel yet, so a view
        // model kept across recreation keeps the products list it was first built with.
        viewModel = ViewModelProviders.of(this,
                new ViewModelProvider.Factory() {
                    @SuppressWarnings("unchecked")
                    @NonNull
                    @Override
                    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                        return (T) new ReminderViewModel(products);
                    }
                }).get(ReminderViewModel.class);

        // A non-null result opens product selection in add mode, carrying the returned reminder
        // and the channel.
        viewModel.reminderResult.observe(this, data -> {
            if (data != null) {
                // The channel is resolved when the result arrives, so it reflects the switch state
                // at that moment, not at submit time.
                AccountType channel = resolveChannel(AddNotificationReminderFragment.this);
                ProductSelectionFragment fragment = new ProductSelectionFragment();
                fragment.reminder = data;
                fragment.addMode = true;
                fragment.channel = channel;
                navigateTo(fragment, 1);
            }
        });

        // A direct update result skips product selection and opens the result screen with type 4,
        // the same type ProductSelectionFragment uses in add mode.
        viewModel.reminderUpdate.observe(this, data -> {
            if (data != null) {
                navigateTo(SmsEmailReminderFragment.newInstance(
                        4,
                        data,
                        resolveChannel(AddNotificationReminderFragment.this)
                ), 1);
            }
        });

        // Any non-null message from the view model is shown as an info dialog.
        viewModel.messageLive.observe(this, it -> {
            if (it!=null)
                DialogUtils.showInfoDialog(getContext(), it, null);
        });
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = BindingInflater.inflate(inflater, R.layout.add_notification_reminder_layout, container,
                false, this);
        // Binding the view model lets the layout read the selected values that the list listeners
        // below write.
        binding.setModel(viewModel);

        // All five list handlers follow one pattern: fill the list, preselect the current value,
        // write the pick back into the view model, set a title, then navigate.
        binding.subtitleText.setOnClickListener(v -> {
            SearchableListFragment listFragment = AppUtils.trackButtonClick(v);
            listFragment.setItems(SelectionOptionUtils.wrapAllItems(viewModel.productGroups.getValue()));

            // Preselecting with the current value makes the list open on the item already chosen,
            // if any.
            listFragment.selectByKey(viewModel.getSelectedProductGroup().getValue());
            listFragment.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>() {
                @Override
                public void onItemSelected(View view, SelectionOption<SelectionItem> item) {
                    viewModel.getSelectedProductGroup().setValue(item.getData());
                }
            };
            listFragment.title = getString(R.string.search_product_group);
            navigateTo(listFragment, 1);
        });

        binding.labelText.setOnClickListener(v -> {
            SearchableListFragment listFragment = AppUtils.trackButtonClick(v);

            // The reminder list holds InformationMessageInfo rather than SelectionItem, so its
            // options are built by hand instead of through SelectionOptionUtils.
            List<SelectionOption<InformationMessageInfo>> items = new ArrayList<>();

            List<InformationMessageInfo> data = viewModel.reminderList.getValue();
            // A null reminder list gives an empty option list rather than an error.
            if (data != null) {
                for (InformationMessageInfo item : data) {
                    items.add(new SelectionOption<>(item.getDescription(), null, item));
                }
            }
            listFragment.setItems(items);

            listFragment.selectByKey(viewModel.getSelectedReminder().getValue());
            listFragment.listener = new SearchableListFragment.OnItemSelectedListener<InformationMessageInfo>() {
                @Override
                public void onItemSelected(View view, SelectionOption<InformationMessageInfo> item) {
                    viewModel.getSelectedReminder().setValue(item.getData());
                }
            };
            listFragment.title = getString(R.string.search_reminder);
            // Only the reminder list turns on showSearch in this class.
            listFragment.showSearch = true;
            navigateTo(listFragment, 1);
        });

        binding.titleText.setOnClickListener(v -> {
            SearchableListFragment listFragment = AppUtils.trackButtonClick(v);
            listFragment.setItems(SelectionOptionUtils.wrapAllItems(viewModel.reminderPeriods.getValue()));

            listFragment.selectByKey(viewModel.getSelectedReminderPeriod().getValue());
            listFragment.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>() {
                @Override
                public void onItemSelected(View view, SelectionOption<SelectionItem> item) {
                    viewModel.getSelectedReminderPeriod().setValue(item.getData());
                }
            };
            listFragment.title = getString(R.string.search_reminder_period);
            navigateTo(listFragment, 1);
        });
        binding.noteText.setOnClickListener(v -> {
            SearchableListFragment listFragment = AppUtils.trackButtonClick(v);
            listFragment.setItems(SelectionOptionUtils.wrapAllItems(viewModel.emailOptions.getValue()));

            listFragment.selectByKey(viewModel.getSelectedReminderEmail().getValue());
            listFragment.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>() {
                @Override
                public void onItemSelected(View view, SelectionOption<SelectionItem> item) {
                    viewModel.getSelectedReminderEmail().setValue(item.getData());
                }
            };
            listFragment.title = getString(R.string.previous_notification);
            navigateTo(listFragment, 1);
        });
        binding.valueText.setOnClickListener(v -> {
            SearchableListFragment listFragment = AppUtils.trackButtonClick(v);
            listFragment.setItems(SelectionOptionUtils.wrapAllItems(viewModel.gsmOptions.getValue()));

            listFragment.selectByKey(viewModel.getSelectedReminderGsm().getValue());
            listFragment.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>() {
                @Override
                public void onItemSelected(View view, SelectionOption<SelectionItem> item) {
                    viewModel.getSelectedReminderGsm().setValue(item.getData());
                }
            };
            listFragment.title = getString(R.string.sms_notification_period);
            navigateTo(listFragment, 1);
        });

        // The event number follows the channel field itself, not resolveChannel: 12 for EMAIL, 11
        // for anything else, including null.
        binding.submitButton.setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            if (channel == AccountType.EMAIL) {
                AnalyticsTracker.getInstance().trackEvent(12);
            } else {
                AnalyticsTracker.getInstance().trackEvent(11);
            }
            // Saving reports back only through the LiveData observers set up in onCreate.
            viewModel.saveReminder();
        });
        return binding.getRoot();
    }
}
