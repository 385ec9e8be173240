/*
 * Builds the shopping-loan application form: it inflates a data-bound layout, creates a
 * ProfileViewModel from the secure and useAltTitle fields, and wires three option pickers and a
 * submit button to that view model. Each picker opens a SearchableListFragment holding the view
 * model's options and current value, and the chosen item goes back through a view model setter.
 * Submitting runs validate and then submitProfile. The view model's LiveData events then drive
 * what happens next: a submit result or a finished event replaces this screen, an unknown error
 * pops back, and a waiting-document flag adds a revenue-document button.
 */
package app.talviza;

import io.codevo.wallet.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ProfileMenuBinding;
import app.installment.TopupPollingConfig;
import app.loan.ProfileViewModel;
import app.state.ThemeManager;
import app.ui.FragmentClickListener;
import app.ui.common.DebouncedClickListener;
import app.wallet.navigation.ScreenName;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;
import app.email.SearchableListFragment;
import model4.SelectionOption;
import model4.ValueSelectionItem;
import app.deeplink.CardNavigationRoutes;

import java.util.Locale;

@ScreenName("Alışveriş Kredi Başvurusu / Bilgi Giriş")
public class LoanApplicationFragment extends NavigableFragment
{
    /**
     * Assigned in onCreateView. setupViews and onActivityCreated both dereference it, so they only
     * work after inflation.
     */
    public ProfileMenuBinding binding;
    public ProfileViewModel viewModel;

    /**
     * Must be set before onCreateView, because the view model factory reads it there. The
     * observers below pass on viewModel.secure, not this field.
     */
    public Boolean secure;
    /**
     * Chooses the title resource, and is handed to the view model and to both follow-up screens.
     */
    public Boolean useAltTitle;

    public LoanApplicationFragment() {
        // Without this default, the title choice in onCreateView would unbox a null Boolean and
        // throw a NullPointerException. secure gets no such default.
        this.useAltTitle = false;
    }


    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.SHOPPING_LOAN_APPLICATION;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        // Inflate the layout for this fragment
        binding = (ProfileMenuBinding) BindingInflater.inflate(inflater, R.layout.fragment_talviza_application_personal, container, false, this);

        setTitleRes(this.useAltTitle ? R.string.loan_operations_repayment_info_pay : R.string.loan_operations_shopping_loan_title);
        setToolbarButton(WalletToolbar.ButtonType.HELP);
        // The factory runs only when no ProfileViewModel is stored for this fragment yet. A
        // retained instance keeps the secure and useAltTitle values it was first built with.
        viewModel = androidx.lifecycle.ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // modelClass is ignored and a ProfileViewModel is always built, so this factory
                // fits only the get(ProfileViewModel.class) call below.
                return (T) new ProfileViewModel(secure, useAltTitle);
            }
        }).get(ProfileViewModel.class);
        
        // Runs after both binding and viewModel are assigned, because the click handlers read
        // both.
        setupViews();

        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Setup observers
        viewModel.unknownError.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object x) {
                // The cast unboxes the value, so a null value would throw; only true pops back.
                if ((Boolean) x)
                    popBack();
            }
        });

        viewModel.submitResultEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object x) {
                // The three polling timings from the submit result are copied unchanged into the
                // next screen.
                TopupPollingConfig pollingConfig = (TopupPollingConfig) x;

                // secure comes from the view model, while useAltTitle comes from this fragment.
                Boolean secure = viewModel.secure;
                Boolean useAltTitle = LoanApplicationFragment.this.useAltTitle;
                SdkComponent component = new SdkComponent();
                component.secure = secure;
                component.pollingInterval = pollingConfig.getPollingInterval();
                component.pollingDuration = pollingConfig.getPollingDuration();
                component.routingDuration = pollingConfig.getRoutingDuration();
                component.useAltTitle = useAltTitle;
                replaceFragment(component, 1);

            }
        });

        viewModel.finishedEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object x) {
                Boolean secure = viewModel.secure;
                Boolean useAltTitle = LoanApplicationFragment.this.useAltTitle;
                // A finished event leads to AdviceReason with retryMode false, instead of the
                // polling screen.
                AdviceReason fragment = new AdviceReason();
                fragment.secure = secure;
                fragment.retryMode = false;
                fragment.useAltTitle = useAltTitle;
                replaceFragment(fragment, 1);
            }
        });

        viewModel.waitingDocument.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object x) {
                // Boolean.TRUE.equals treats null as false. Each true value appends one more
                // button to rootLayout.
                if (Boolean.TRUE.equals(x)) {
                    WalletButton button = new WalletButton(getContext());
                    button.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    ));
                    button.setStyle(R.style.WalletButton_Secondary);
                    button.setText(getString(R.string.revenue_document_button_title));
                    // The listener keeps this fragment so that it can read strings, build the
                    // dialog and start the next activity.
                    button.setOnClickListener(new RevenueDocumentClickListener(LoanApplicationFragment.this));
                    binding.rootLayout.addView(button);
                }
            }
        });

        // The binding gets the view model only after all observers are registered.
        binding.setViewModel(viewModel);
    }
    
    /**
     * Sets the header and the click handlers of the selection items and the action button.
     */
    private void setupViews() {
        binding.titleView.setText(R.string.shopping_loan_title);
        
        // Header image is looked up by name for the current region
        String imageName = "bireysel_ihtiyac_" + ThemeManager.getInstance().region.toString().toLowerCase(Locale.ROOT);
        // Example: a region that prints as ABC gives bireysel_ihtiyac_abc. Locale.ROOT keeps the
        // lowercasing independent of the device language. getIdentifier returns 0 when no drawable
        // of that name exists.
        binding.iconView.setImageResource(
                getResources().getIdentifier(imageName, "drawable", getContext().getPackageName())
        );

        // Education status selection
        binding.firstItem.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Each picker gets this fragment's navigator, its options and the current
                // value, so the list opens on the existing choice. The selection goes back through
                // the view model setter.
                SearchableListFragment searchableListFragment = new SearchableListFragment();
                searchableListFragment.navigator = LoanApplicationFragment.this.navigator;
                searchableListFragment.title = getString(R.string.occupation_status_title);
                searchableListFragment.setItems(viewModel.educationStatusOptions);
                searchableListFragment.setSelected(viewModel.educationStatus.getValue());
                searchableListFragment.listener = new SearchableListFragment.OnItemSelectedListener<ValueSelectionItem>() {
                    @Override
                    public void onItemSelected(View v, SelectionOption<ValueSelectionItem> item) {
                        viewModel.setEducationStatus(item);
                    }
                };
                // The education picker is opened with navigateTo(…, 1), as the work-area picker
                // is.
                navigateTo(searchableListFragment, 1);
            }
        });

        // Occupation selection
        binding.thirdItem.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                SearchableListFragment searchableListFragment = new SearchableListFragment();
                searchableListFragment.navigator = LoanApplicationFragment.this.navigator;
                searchableListFragment.title = getString(R.string.occupation_title);
                searchableListFragment.setItems(viewModel.occupationOptions);
                searchableListFragment.setSelected(viewModel.occupation.getValue());
                searchableListFragment.listener = new SearchableListFragment.OnItemSelectedListener<ValueSelectionItem>() {
                    @Override
                    public void onItemSelected(View v, SelectionOption<ValueSelectionItem> item) {
                        viewModel.setOccupation(item);
                    }
                };
                // Unlike the other two pickers, the occupation picker is opened with pushChild.
                pushChild(searchableListFragment);
            }
        });

        // Work area selection
        binding.fourthItem.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                SearchableListFragment searchableListFragment = new SearchableListFragment();
                searchableListFragment.navigator = LoanApplicationFragment.this.navigator;
                searchableListFragment.title = getString(R.string.workarea_text);
                searchableListFragment.setItems(viewModel.workAreaOptions);
                searchableListFragment.setSelected(viewModel.workArea.getValue());
                searchableListFragment.listener = new SearchableListFragment.OnItemSelectedListener<ValueSelectionItem>() {
                    @Override
                    public void onItemSelected(View v, SelectionOption<ValueSelectionItem> item) {
                        viewModel.setWorkArea(item);
                    }
                };
                navigateTo(searchableListFragment, 1);
            }
        });
        // Submits only when the form is valid
        binding.actionButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // An invalid form returns without calling the service.
                if (!viewModel.validate())
                    return;

                // The outcome arrives through the submitResultEvent or finishedEvent observers set
                // up in onActivityCreated.
                viewModel.submitProfile();
            }
        });

        binding.setClickListener(new FragmentClickListener(this, 0));
    }
}
