package info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.NameFormBinding;
import app.email.SearchableListFragment;
import app.settings.NotificationSettingsCallback;
import app.settings.NotificationSettingsViewModel;
import java.util.ArrayList;
import java.util.List;
import model4.SelectionItem;
import model4.SelectionOption;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.login.utilities.LoginHelper;

/**
 * Screen that login opens when the server answers with registration options (a temporary
 * password login): it shows the temporary password form. rememberedFlag is handed on from the
 * login screen, as for the SMS login screen. The form is bound to NotificationSettingsViewModel
 * (the view model of the layout's binding); its button sends the form once it validates, and the
 * login it confirms goes on as the SMS login's does.
 */
public class TemporaryPasswordFragment extends NavigableFragment {

    public Boolean rememberedFlag;
    public NameFormBinding binding;
    public NotificationSettingsViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BindingInflater.inflate(inflater, R.layout.fragment_temporary_password_confirm, container, false, this);
        viewModel = new ViewModelProvider(this).get(NotificationSettingsViewModel.class);
        binding.setViewModel(viewModel);
        // The password periods come with the account details of the temporary password login.
        viewModel.enqueue2(viewModel.storage.getPaymentCardService().checkPassword(), false, new NotificationSettingsCallback(viewModel));
        binding.messageText.setOnClickListener(v -> {
            if (viewModel.settings != null && viewModel.settings.getPasswordMonths() != null) {
                List<SelectionOption<SelectionItem>> items = new ArrayList<>();
                for (SelectionItem item : viewModel.settings.getPasswordMonths()) {
                    items.add(new SelectionOption<>(item.getLabel(), null, item));
                }
                SearchableListFragment<SelectionItem> picker = new SearchableListFragment<>();
                picker.setItems(items);
                picker.listener = (row, option) -> viewModel.selectFrequency(option.getData());
                pushChild(picker);
            }
        });
        binding.confirmButton.setOnClickListener(v -> {
            if (viewModel.validate()) {
                viewModel.submit();
            }
        });
        // The confirmed login goes on as the SMS login's does.
        viewModel.loaded.observe(getViewLifecycleOwner(), loaded -> {
            if (Boolean.TRUE.equals(loaded) && viewModel.request != null) {
                LoginHelper.saveUserSession(this, viewModel.request);
                LoginHelper.navigateByResponse(this, viewModel.request, rememberedFlag);
            }
        });
        return binding.getRoot();
    }
}
