/*
 * Screen that lists future earnings point movements: it inflates its layout, binds a
 * ResultViewModel taken from the host activity together with a new EarningsAdapter, and observes
 * the view model's result LiveData. The index is written before observing starts, so the first
 * result handled belongs to the default index.
 */
package rewards.history.ui;

import app.ixdalia.UiUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.wallet.navigation.ScreenName;

import app.databinding.LabelListBinding;

import cardapplication.CardObserver;

import inflate.BindingInflater;
import io.codevo.wallet.R;

import io.codevo.wallet.common.fragment.NavigableFragment;

import app.earnings.adapter.EarningsAdapter;

import app.deeplink.CardNavigationRoutes;

import viewmodel6.ResultViewModel;

@ScreenName("Kazandıklarım Gelecek Dönem Puan Hareketleri")
public class EarningsHistoryFragment extends NavigableFragment {

    public LabelListBinding binding;
    public ResultViewModel viewModel;
    public EarningsAdapter adapter;
    public final Integer defaultIndex = 0;

    /**
     * Reports the EARNINGS screen id for navigation.
     */
    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.EARNINGS;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (LabelListBinding) BindingInflater.inflate(inflater, R.layout.earnings_future_point_fragment, container, false, this);

        setTitle(getString(R.string.earnings_title));
        viewModel = (ResultViewModel) UiUtils.obtainViewModel(getActivity(), ResultViewModel.class);
        binding.setItemModel(viewModel);
        adapter = new EarningsAdapter();
        binding.setViewModel(adapter);
        // defaultIndex is 0, so each new view resets the activity-obtained view model's index to
        // the first entry, even if another screen changed it earlier.
        Integer index = this.defaultIndex;
        viewModel.index = index;
        // Observing with the fragment as owner ties delivery to its lifecycle, so results stop
        // once it is destroyed.
        viewModel.resultLiveData.observe(this, new CardObserver(this, 6));
        return binding.getRoot();
    }
}
