/*
 * Shows the discount transactions screen inside an EarningsFragment: a title naming the selected
 * page, a summary that follows the login state, and a subtitle with the balance. The
 * activity-scoped TransactionsViewModel supplies the pages and balance. Picking a page from the
 * host's picker records it for the current card and asks the model to load it. The host is held
 * weakly and checked before each use.
 */
package app.earnings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.binding.amount.AmountBindingAdapter;
import app.binding.amount.PaymentUtils;
import app.databinding.HomeContentBinding2;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigationFragment;
import app.ui.lists.AmountItemAdapter;
import app.flow.LoginState;
import app.wallet.navigation.ScreenName;
import selection.SelectionItem;
import app.state.SessionManager;
import app.ixdalia.UiUtils;
import app.wallet.viewmodel2.OverviewViewModel;
import app.wallet.viewmodel2.PagingState;
import app.wallet.viewmodel2.TransactionsViewModel;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

/**
 * Discount transactions list
 */
@ScreenName("Kazandıklarım İndirim")
public class DiscountFragment extends NavigationFragment {


    public HomeContentBinding2 binding;
    public TransactionsViewModel discountModel;

    public WeakReference<EarningsFragment> hostRef;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (HomeContentBinding2) BindingInflater.inflate(inflater, R.layout.home_content, container, false, this);
        binding.setSummary(SessionManager.loginStateLiveData.getValue());
        // Taken from the activity, so the model is shared with that activity's other fragments.
        discountModel = (TransactionsViewModel) UiUtils.obtainViewModel(getActivity(), TransactionsViewModel.class);

        OverviewViewModel accountSummary = (OverviewViewModel) UiUtils.obtainViewModel(getActivity(), OverviewViewModel.class);

        binding.setDetail(discountModel);
        binding.setHeader(new AmountItemAdapter());
        discountModel.selectedPage.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            public final void onChanged(Integer index) {
                // The page index is used directly into details, so it must lie within that list.
                binding.titleView.setText(discountModel.details.getValue().get(index).getLabel());
            }
        });
        SessionManager.loginStateLiveData.observe(getViewLifecycleOwner(), new Observer<LoginState>() {
            public final void onChanged(LoginState loginState) {
                binding.setSummary(SessionManager.loginStateLiveData.getValue());
            }
        });
        binding.titleView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clickView) {
                AppConnectInternal.collectButtonClickEvent(clickView);
                // The picker opens only when there are pages and the host is still reachable.
                if (PaymentUtils.isNotEmpty(discountModel.details.getValue())) {
                    if (hostRef != null) {
                        if (hostRef.get() != null) {
                            hostRef.get().showCardPicker(new OptionPickerFragment.OnOptionSelectedListener() {
                                @Override
                                public final void onOptionSelected(SelectionItem option) {
                                    TransactionsViewModel model = discountModel;
                                    model.selectedPage.setValue(((model4.SelectionItem) option.getData()).getIndex());
                                    // Remember the chosen page for the current card
                                    PagingState store = model.state;
                                    // The chosen index is stored in state.pageSizes keyed by the
                                    // current card page, then loaded for that page.
                                    int currentPage = model.currentPage;
                                    Integer index = model.selectedPage.getValue();
                                    store.pageSizes.put(currentPage, index);
                                    // The index is read again from the option rather than from
                                    // selectedPage, though both hold the same value here.
                                    model.loadPage(model.currentPage, ((model4.SelectionItem) option.getData()).getIndex());
                                }
                            }, 2);
                        }
                    }
                }
            }
        });
        // Online update summary data when loaded
        discountModel.balance.observe(getViewLifecycleOwner(), new Observer<BigDecimal>() {
            public final void onChanged(BigDecimal detailSum) {
                // A null balance shows zero.
                if (discountModel.balance.getValue() == null) {
                    AmountBindingAdapter.setAmount(binding.subtitleView, BigDecimal.ZERO, null, null);
                } else if (BigDecimal.ZERO.compareTo(discountModel.balance.getValue()) >= 0) {
                    AmountBindingAdapter.setAmount(binding.subtitleView, discountModel.balance.getValue().abs(), null, null);
                } else {
                    AmountBindingAdapter.setAmount(binding.subtitleView, discountModel.balance.getValue().negate(), null, null);
                }
            }
        });
        // Observers are bound to the view lifecycle, so they stop with this view.
        return binding.getRoot();
    }
}
