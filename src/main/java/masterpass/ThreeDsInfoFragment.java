/*
 * Lets the user pick a phone number for 3D secure and passes that choice to ThreeDsFragment.
 * Building the view requests the phone list from get3dsEnterInfo. The caption opens a searchable
 * list of those phones, and a pick calls selectPhoneNo. The action button submits once validate()
 * passes, and a true submitted value wraps the selected phone's index in a SelectionState and
 * navigates to ThreeDsFragment with it as arguments.
 */
package masterpass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.card.viewmodel.PhoneListLoadCallback;
import app.card.viewmodel.PhoneNumberViewModel;
import app.currency.CardStackFragment;
import app.databinding.ButtonLabelBinding5;
import app.deeplink.CardNavigationRoutes;
import app.selection2.SelectionState;
import app.bootstrap.SelectionOptionUtils;
import app.secure.AppUtils;
import app.wallet.navigation.ScreenName;
import inflate.BindingInflater;
import app.email.SearchableListFragment;
import model4.SelectionItem;
import model4.SelectionOption;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;

@ScreenName("Masterpass / 3D Secure / Bilgi Girişi")
public class ThreeDsInfoFragment extends CardStackFragment {

    public ButtonLabelBinding5 binding;
    public PhoneNumberViewModel viewModel;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.THREEDS;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment by ViewModelProvider(this), so the chosen phone lives only as
        // long as this screen.
        this.viewModel = new ViewModelProvider(this).get(PhoneNumberViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (ButtonLabelBinding5) BindingInflater.inflate(inflater, 2131493103, container, false, this);
        this.binding.setButtonModel(this.viewModel);
        setTitle(getString(2131821197));
        this.shouldDismissOnEmpty = false;
        setToolbarButton(WalletToolbar.ButtonType.HELP);
        PhoneNumberViewModel phoneNumberViewModel = this.viewModel;
        // Sent on every view creation, so coming back to this screen reloads the list;
        // PhoneListLoadCallback receives the reply.
        phoneNumberViewModel.enqueue2(phoneNumberViewModel.storage.getClientService().get3dsEnterInfo(), false, new PhoneListLoadCallback(phoneNumberViewModel));
        this.binding.captionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SearchableListFragment listFragment = AppUtils.trackButtonClick(view);
                // Until the phone list has loaded, a tap does nothing, so the list cannot open
                // before its data arrives.
                if (viewModel.phoneListLiveData.getValue() == null) {
                    return;
                }
                listFragment.setItems(SelectionOptionUtils.wrapAllItems(viewModel.phoneListLiveData.getValue().getPhoneList()));
                // Preselects the phone already chosen, so reopening the list shows the current
                // choice.
                listFragment.selectByKey((SelectionItem) viewModel.getSelectedPhoneNo().getValue());
                // A pick in the list goes back to the view model through selectPhoneNo.
                listFragment.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>() {
                    @Override
                    public final void onItemSelected(View b, SelectionOption<SelectionItem> option) {
                        viewModel.selectPhoneNo(option.getData());
                    }
                };
                listFragment.title = getString(2131821196);
                navigateTo(listFragment, 1);
            }
        });
        this.binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                PhoneNumberViewModel phoneNumberViewModel2 = viewModel;
                // submit() runs only when validate() passes, and its outcome arrives through
                // submitted.
                if (phoneNumberViewModel2.validate()) {
                    phoneNumberViewModel2.submit();
                }
            }
        });
        this.viewModel.submitted.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean bool) {
                // Example: a selected phone with index 3 becomes SelectionState index 3, and
                // ThreeDsFragment reads it and sends 3 to confirm3dsTransaction.
                if (Boolean.TRUE.equals(bool)) {
                    SelectionState selectionState = new SelectionState();
                    selectionState.setSelectedIndex(viewModel.getSelectedPhoneNo().getValue().getIndex());
                    ThreeDsFragment threeDsFragment = new ThreeDsFragment();
                    threeDsFragment.setArguments(GsonUtils.toBundle(selectionState));
                    navigateTo(threeDsFragment, 1);
                }
            }
        });
        return this.binding.getRoot();
    }
}
