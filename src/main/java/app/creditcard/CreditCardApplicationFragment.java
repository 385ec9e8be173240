/*
 * Runs the credit card application form screen. It builds an EnlightenmentViewModel from the form
 * state passed in the arguments, binds it to the layout and wires each control. Three controls
 * open searchable pickers whose choices are written back through the view model's setters, one
 * opens a document dialog, and the fee label validates and then either shows an info dialog or
 * submits. Once the view exists, two observers react to the submit result and to income info
 * changes.
 */
package app.creditcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.card.application.EnlightenmentViewModel;
import app.creditcard.application2.ApplicationFormState;
import app.ui.common.DebouncedClickListener;
import app.wallet.navigation.ScreenName;
import app.databinding.AmountInputBinding;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.DocumentSwitchHandler;
import io.codevo.wallet.common.util.GsonUtils;
import app.email.SearchableListFragment;
import model4.SelectionOption;
import model4.ValueSelectionItem;
import app.deeplink.CardNavigationRoutes;
import app.support.StaticHelpers;

@ScreenName("Kredi Kartı Başvurusu / Bilgi Giriş")
public class CreditCardApplicationFragment extends NavigableFragment {

    /**
     * viewbinding
     */
    public AmountInputBinding binding;

    /**
     * viewmodel for state handling
     */
    public EnlightenmentViewModel viewModel;

    /**
     * helper that shows document dialogs
     */
    public DocumentSwitchHandler helper;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.ONLINE_CREDITCARD_APPLICATION;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before the view model is attached to it and before any listener
        // is set on its views.
        this.binding = (AmountInputBinding) BindingInflater.inflate(inflater, 2131493127, container, false, this);
        setTitleRes(2131821644);
        // The factory runs only when the fragment's ViewModelStore has no EnlightenmentViewModel
        // yet, so the arguments are read once and a retained model keeps its state after a
        // configuration change.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public ViewModel create(Class modelClass) {
                ApplicationFormState state;
                // The form state is read from the arguments as Gson, stored under the class's full
                // name as key.
                state = GsonUtils.getFromBundle(getArguments(), ApplicationFormState.class.getName(), ApplicationFormState.class);
                return new EnlightenmentViewModel(state);
            }

            @Override
            public ViewModel create(Class modelClass, CreationExtras extras) {
                return StaticHelpers.createViewModel(this, modelClass, extras);
            }
        };
        ViewModelProvider provider = new ViewModelProvider(getViewModelStore(), factory);
        viewModel = provider.get(EnlightenmentViewModel.class);
        binding.setViewModel(viewModel);
        helper = new DocumentSwitchHandler(getContext());
        // Opens the education status list with the current choice preselected, and a pick is
        // stored via setEducationStatus. This list and the work area list are shown with
        // navigateTo, while the occupation picker uses pushChild.
        binding.sourceLabel.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view) {
                SearchableListFragment optionListFragment = new SearchableListFragment<>();
                optionListFragment.navigator = navigator;
                optionListFragment.title = getString(2131821637);
                optionListFragment.setItems(viewModel.educationStatusOptions);
                optionListFragment.setSelected(viewModel.educationStatusOption.getValue());
                optionListFragment.listener = new SearchableListFragment.OnItemSelectedListener<ValueSelectionItem>() {
                    @Override public final void onItemSelected(View view, SelectionOption<ValueSelectionItem> item) {
                        viewModel.setEducationStatus(item);
                    }
                };
                navigateTo(optionListFragment, 1);
            }
        });
        // Same flow for the work area options, stored via setWorkArea.
        binding.targetLabel.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view) {
                SearchableListFragment optionListFragment = new SearchableListFragment<>();
                optionListFragment.navigator = navigator;
                optionListFragment.title = getString(2131821643);
                optionListFragment.setItems(viewModel.workAreaOptions);
                optionListFragment.setSelected(viewModel.workAreaOption.getValue());
                optionListFragment.listener = new SearchableListFragment.OnItemSelectedListener<ValueSelectionItem>() {
                    @Override public final void onItemSelected(View view, SelectionOption<ValueSelectionItem> item) {
                        viewModel.setWorkArea(item);
                    }
                };
                navigateTo(optionListFragment, 1);
            }
        });
        // Same flow for the occupation options, stored via setOccupation, but pushed as a child
        // screen.
        binding.confirmButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view) {
                SearchableListFragment optionListFragment = new SearchableListFragment<>();
                optionListFragment.navigator = navigator;
                optionListFragment.title = getString(2131821641);
                optionListFragment.setItems(viewModel.occupationOptions);
                optionListFragment.setSelected(viewModel.occupationOption.getValue());
                optionListFragment.listener = new SearchableListFragment.OnItemSelectedListener<ValueSelectionItem>() {
                    @Override public final void onItemSelected(View view, SelectionOption<ValueSelectionItem> item) {
                        viewModel.setOccupation(item);
                    }
                };
                pushChild(optionListFragment);
            }
        });
        // Shows the document for the view model's current draft key, read at click time.
        binding.setEventHandler(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view) {
                helper.showDocumentDialog(viewModel.enlightenmentDraftKey.getValue(), null);
            }
        });
        binding.feeLabel.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view) {
                // Submission stops here when validation fails.
                if (!viewModel.validate()) {
                    return;
                }
                // With the option switch on, the draft code is shown in an info dialog and no
                // submit takes place; with it off, the enlightenment is submitted.
                if (binding.optionSwitch.switchView.isChecked()) {
                    DialogUtils.showInfoDialog(requireContext(), viewModel.draftCode, null);
                } else {
                    viewModel.submitEnlightenment();
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both observers follow the view lifecycle, so they stop when the view is destroyed. Kind
        // 0 of ChangeObserver replaces this screen with the polling screen on a submit result, and
        // kind 0 of ResultObserver resets isDocumentSubmitted when income changes while the amount
        // field has focus.
        viewModel.submitResult.observe(getViewLifecycleOwner(), new ChangeObserver(this, 0));
        viewModel.getIncomeInfoValue().observe(getViewLifecycleOwner(), new ResultObserver(this, 0));
    }
}
