/*
 * Builds the supplementary card limit form. It creates a LimitViewModel from the
 * CardLimitOptionsResponse and Boolean stored in the fragment arguments, then wires tappable
 * fields to SearchableListFragment pickers, each over one of the view model's option lists and
 * each sending the pick to a matching view-model setter. The balanceText pick also chooses which
 * of four layouts show through updateStepVisibility, and the hintText pick reveals memoLayout.
 * Submitting goes through SubmitDocumentsClickListener, and submitResult is observed for the
 * outcome. Listeners read binding and viewModel when clicked, so both must be set before any click
 * or preselection.
 */
package app.creditcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import app.card.application.LimitViewModel;
import app.creditcard.application2.CardLimitOptionsResponse;
import app.databinding.AmountFormBinding3;
import app.email.SearchableListFragment;
import app.ui.common.DebouncedClickListener;
import app.deeplink.CardNavigationRoutes;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;
import model4.SelectionItem;
import model4.SelectionOption;

/**
 * A {@link NavigableFragment} which shows a form of selectable options for a supplementary card application.
 */
public class ApplicationDocumentsFragment extends NavigableFragment {
    /**
     * Set in onCreateView; public so helper classes in this package, such as
     * AttachmentSelectedCallback, can change layout visibility on it.
     */
    public AmountFormBinding3 binding;
    /**
     * Shared with the click listeners and callbacks of this package, which read its option lists
     * and call its setters and submit methods at click time.
     */
    public LimitViewModel viewModel;

    public ApplicationDocumentsFragment() {
        // The created instance is not kept.
        new CardLimitOptionsResponse();
    }

    /**
     * Same screen id as SupplementaryCardFragment returns.
     */
    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.SUPPCARD_APPLICATION;
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment machinery adds the root view returned from
        // onCreateView itself.
        binding = (AmountFormBinding3) BindingInflater.inflate(inflater, R.layout.fragment_suppcard_application_limit_info, container,
                false, this);
        setTitleRes(R.string.card_supp_title);
        // A custom factory is needed because LimitViewModel takes constructor arguments.
        // ViewModelProvider calls create only when this fragment's store holds no LimitViewModel
        // yet, so the arguments are parsed once and reused when the view is made again.
        ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                ApplicationDocumentsFragment fragment = ApplicationDocumentsFragment.this;
                Bundle bundle = fragment.getArguments();
                Gson gson = GsonUtils.GSON;
                // The caller must have stored the response under the full class name of
                // CardLimitOptionsResponse.
                CardLimitOptionsResponse limitOptionsResponse = GsonUtils.getFromBundle(bundle,
                        CardLimitOptionsResponse.class.getName(),
                        CardLimitOptionsResponse.class);
                // The key is Boolean.class.getName(), that is "java.lang.Boolean", so the flag
                // must be stored under that exact key.
                Boolean isIncomerProst = GsonUtils.getFromBundle(fragment.getArguments(),
                        Boolean.class.getName(), Boolean.class);
                // The unchecked cast holds only because the provider below asks for
                // LimitViewModel.class.
                return (T) new LimitViewModel(limitOptionsResponse, isIncomerProst);
            }
        };
        // Keyed on this fragment's own store, so the view model lives as long as the fragment, not
        // the activity.
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(LimitViewModel.class);
        // The three pickers below share navigator and title but bind different lists and setters.
        // Fee text picks from internetAuthOptions, total text from pointOptions, and the currency
        // label from atmAuthOptions.
        binding.feeText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view) {
                // A new picker is built on each click and shares this fragment's navigator.
                SearchableListFragment<SelectionItem> nextFragment =
                        new SearchableListFragment<SelectionItem>();
                nextFragment.navigator = navigator;
                nextFragment.setItems(viewModel.internetAuthOptions);
                nextFragment.title = getString(R.string.text_please_select);
                nextFragment.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>() {
                            @Override
                            public final void onItemSelected(View view,
                                                       SelectionOption<SelectionItem> option) {
                                // Unlike the balanceText and hintText picks, this choice changes
                                // no layout visibility.
                                viewModel.onInternetAuthSelected(option);
                            }
                        };
                navigateTo(nextFragment, 1);
            }
        });
        binding.totalText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view) {
                SearchableListFragment<SelectionItem> nextFragment =
                        new SearchableListFragment<SelectionItem>();
                nextFragment.navigator = navigator;
                nextFragment.setItems(viewModel.pointOptions);
                nextFragment.title = getString(R.string.text_please_select);
                nextFragment.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>() {
                            @Override
                            public final void onItemSelected(View view,
                                                       SelectionOption<SelectionItem> option) {
                                // Only updates the view model; visibility stays as it is.
                                viewModel.onPointSelected(option);
                            }
                        };
                navigateTo(nextFragment, 1);
            }
        });
        binding.currencyLabel.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view) {
                SearchableListFragment<SelectionItem> nextFragment =
                        new SearchableListFragment<SelectionItem>();
                nextFragment.navigator = navigator;
                nextFragment.setItems(viewModel.atmAuthOptions);
                nextFragment.title = getString(R.string.text_please_select);
                nextFragment.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>() {
                            @Override
                            public final void onItemSelected(View view,
                                                       SelectionOption<SelectionItem> option) {
                                // Only updates the view model; visibility stays as it is.
                                viewModel.onAtmAuthSelected(option);
                            }
                        };
                navigateTo(nextFragment, 1);
            }
        });
        // Picks from limitPercentageOptions; its callback also passes the item's index to
        // updateStepVisibility.
        binding.balanceText.setOnClickListener(new IncomeDocumentClickListener(this));
        // Picks from limitOptions; its callback also makes memoLayout visible.
        binding.hintText.setOnClickListener(new AttachmentClickListener(this));
        // Preselects the first limit percentage option, so the list must be non-empty or get(0)
        // throws IndexOutOfBoundsException.
        viewModel.onLimitOptionSelected(viewModel.limitPercentageOptions.get(0));
        // Index 0 shows toAccountLayout alone, giving the initial state after the preselection
        // above.
        updateStepVisibility(0);
        // Given after the preselection, so the binding starts from that selected state.
        binding.setAmountModel(viewModel);
        binding.submitButton.setOnClickListener(new SubmitDocumentsClickListener(this));
        // Tied to the view's lifecycle, so the observer is removed when the view is destroyed.
        viewModel.submitResult.observe(getViewLifecycleOwner(), new TypedObserverB(this, 2));
        return binding.getRoot();
    }

    /**
     * Shows at most one of four layouts: 0 shows toAccountLayout, 1 shows feeLayout, 2 shows
     * fromAccountLayout and clears the limit percentage, and any other value hides all four.
     * memoLayout is hidden in every branch, so each call undoes a reveal by
     * AttachmentSelectedCallback. Example: picking an item whose index is 2 shows only
     * fromAccountLayout and calls clearLimitPercentage.
     */
    public final void updateStepVisibility(Integer selectionIndex) {
        // The Integer is unboxed for the switch, so null throws NullPointerException.
        switch (selectionIndex) {
            case 1:
                binding.feeLayout.setVisibility(View.VISIBLE);
                binding.toAccountLayout.setVisibility(View.GONE);
                binding.memoLayout.setVisibility(View.GONE);
                binding.fromAccountLayout.setVisibility(View.GONE);
                break;
            case 2:
                binding.feeLayout.setVisibility(View.GONE);
                binding.toAccountLayout.setVisibility(View.GONE);
                binding.memoLayout.setVisibility(View.GONE);
                binding.fromAccountLayout.setVisibility(View.VISIBLE);
                // The only branch that changes view-model state as well as visibility.
                viewModel.clearLimitPercentage();
                break;
            case 0:
                binding.feeLayout.setVisibility(View.GONE);
                binding.toAccountLayout.setVisibility(View.VISIBLE);
                binding.memoLayout.setVisibility(View.GONE);
                binding.fromAccountLayout.setVisibility(View.GONE);
                break;
            default:
                binding.feeLayout.setVisibility(View.GONE);
                binding.toAccountLayout.setVisibility(View.GONE);
                binding.memoLayout.setVisibility(View.GONE);
                binding.fromAccountLayout.setVisibility(View.GONE);
        }
    }
}
