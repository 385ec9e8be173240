/*
 * Lists the targets an SMS or e-mail reminder can be sent to and reacts to the result of
 * submitting one. The OrderSubmitViewModel is taken from the activity under the send type's name,
 * so each send type has its own instance and results. Three observers navigate onward: a success
 * or failure result opens SmsEmailReminderFragment with type 1 or 3, and a message opens
 * UpdateNotificationReminderFragment. Each LiveData is cleared after navigating. Row actions reach
 * the view model through SendTypeItemClickListener.
 */
package app.reminder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;

import app.R;
import app.databinding.RecyclerListBinding3;
import app.ordering.OrderSubmitViewModel;
import app.payment.model.EmailOrSmsGroupModel;
import app.payment.model.PaymentGroupModel;
import app.models.info.AccountType;
import wallet.selection.NestedListAdapter;
import inflate.BindingInflater;
import app.deeplink.CardNavigationRoutes;

/**
 * Sms veya Eposta bildiriminin gönderilecek numara/mail adresini belirleyen fragmenttır.
 */
public class SendTypeReminderFragment extends NavigableFragment {

    public OrderSubmitViewModel viewModel;
    public RecyclerListBinding3 binding;
    /**
     * This may be set directly on a new instance. Otherwise onCreate reads it from the arguments.
     */
    public AccountType sendType;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.SMART_ASSISTANT_ADD_REMINDER;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A value already set on the field wins over the arguments. The type must end up non-null,
        // because name() is called on it below.
        if (sendType == null)
            sendType = GsonUtils.getFromBundle(getArguments(), "sendType", AccountType.class);
        // Keyed by the enum name, such as EMAIL, so screens for the same send type in this
        // activity share results.
        viewModel = new ViewModelProvider(getActivity()).get(sendType.name(), OrderSubmitViewModel.class);
        viewModel.successLive.observe(this, new Observer<PaymentGroupModel>() {
            @Override
            public final void onChanged(PaymentGroupModel paymentGroupModel) {
                if (paymentGroupModel != null) {
                    navigateTo(SmsEmailReminderFragment.newInstance(1, paymentGroupModel, sendType), 1);
                    // Clearing after navigating stops the kept value from being delivered again
                    // when this fragment restarts, which would repeat the navigation.
                    viewModel.successLive.setValue(null);
                }
            }
        });
        viewModel.failureLive.observe(this, new Observer<PaymentGroupModel>() {
            @Override
            public final void onChanged(PaymentGroupModel paymentGroupModel) {
                if (paymentGroupModel != null) {
                    navigateTo(SmsEmailReminderFragment.newInstance(3, paymentGroupModel, sendType), 1);
                    viewModel.failureLive.setValue(null);
                }
            }
        });
        viewModel.messageLive.observe(this, new Observer<EmailOrSmsGroupModel>() {
            @Override
            public final void onChanged(EmailOrSmsGroupModel it) {
                if (it != null) {
                    UpdateNotificationReminderFragment fragment = new UpdateNotificationReminderFragment();
                    fragment.reminder = it;
                    fragment.channel = sendType;
                    navigateTo(fragment, 1);
                    viewModel.messageLive.setValue(null);
                }
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RecyclerListBinding3) BindingInflater.inflate(inflater, R.layout.recycler_list3, container, false, this);

        // A new adapter is made for every view and wired to a listener that reaches the view model
        // through this fragment.
        SendTypeItemClickListener listener = new SendTypeItemClickListener(this);
        NestedListAdapter adapter = new NestedListAdapter();
        adapter.itemStore = listener;

        binding.listView.setAdapter(adapter);
        binding.setListModel(viewModel);
        // EMAIL picks the e-mail text. Every other send type falls through to the SMS text.
        binding.emptyText.setText(sendType == AccountType.EMAIL ? R.string.reminder_dialog_text : R.string.reminder_dialog_sms_text);

        return binding.getRoot();
    }
}
