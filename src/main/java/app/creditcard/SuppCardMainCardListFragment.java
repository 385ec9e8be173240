/*
 * Shows the main credit cards from a MainCardListResponse passed as JSON in the arguments and lets
 * the user pick one for a supplementary card application. A factory builds an OptionsViewModel
 * that holds the card options and the info message. CardListAdapter draws the rows, and
 * CardItemClickListener stores selectedIndex and requests personal info. ScreenEventObserver kind
 * 0 then moves to the details screen when that result lands in optionsResult.
 */
package app.creditcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.gson.Gson;

import app.card.application.OptionsViewModel;
import app.creditcard.application2.MainCardListResponse;
import app.databinding.ListBinding4;
import app.deeplink.CardNavigationRoutes;
import app.livedata.MultiObserverLiveData;
import app.support.StaticHelpers;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;
import inflate.BindingInflater;

public class SuppCardMainCardListFragment extends NavigableFragment {
    public ListBinding4 binding;
    public OptionsViewModel viewModel;
    /**
     * Position of the last tapped card. CardItemClickListener sets it before sending its request,
     * and ScreenEventObserver reads it when the result arrives.
     */
    public int selectedIndex;

    public static final class ViewHolder {
        public ImageView cardImage;
        public AppCompatTextView clubNameText;
        public AppCompatTextView cardNumberText;
        public AppCompatTextView descriptionText;
        public AppCompatTextView amountText;
        public AppCompatTextView tlDebtText;
        public TextView statusText;
        public AppCompatTextView usdDebtText;
        public LinearLayout usdLayout;
        public AppCompatTextView eurDebtText;
        public LinearLayout eurLayout;
        public AppCompatTextView dateText;
    }

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.SUPPCARD_APPLICATION;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ListBinding4) BindingInflater.inflate(inflater, 2131493282, container, false, this);
        setTitleRes(2131820762);
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public final ViewModel create(Class modelClass) {
                Fragment fragment = SuppCardMainCardListFragment.this;
                Bundle arguments = fragment.getArguments();
                Gson gson = GsonUtils.GSON;
                // Read only when the store has no OptionsViewModel yet. The response must be in
                // the arguments, because its fields are read directly.
                MainCardListResponse response = GsonUtils.getFromBundle(arguments, MainCardListResponse.class.getName(), MainCardListResponse.class);
                fragment.getString(2131821837);
                OptionsViewModel model = new OptionsViewModel();
                // ScreenEventObserver resets optionsResult to null after navigating, so a stored
                // result is not acted on twice.
                model.optionsResult = new MultiObserverLiveData<>();
                androidx.lifecycle.MutableLiveData titleResult = model.title = new androidx.lifecycle.MutableLiveData<>();
                model.options = response.getMainCreditCardList();
                titleResult.setValue(response.getInfoMessage());
                return model;
            }

            @Override
            public final ViewModel create(Class modelClass, CreationExtras extras) {
                return StaticHelpers.createViewModel(this, modelClass, extras);
            }
        };
        // The model lives in this fragment's own view model store, so it and its options survive
        // view recreation. The binding, adapter and listeners are rebuilt on each onCreateView.
        OptionsViewModel optionsViewModel = new ViewModelProvider(getViewModelStore(), factory).get(OptionsViewModel.class);
        viewModel = optionsViewModel;
        binding.setModel(optionsViewModel);
        CardListAdapter adapter = new CardListAdapter(this);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new CardItemClickListener(this));
        // The observer is tied to the view lifecycle. It is removed when the view is destroyed and
        // added again on the next onCreateView.
        viewModel.optionsResult.observe(getViewLifecycleOwner(), new ScreenEventObserver(this, 0));
        return binding.getRoot();
    }
}
