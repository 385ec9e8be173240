/*
 * Lists a card's orders. A CardListViewModel is built from a CardListData value and a String, both
 * read from the fragment arguments. When the model holds cards, an ItemListAdapter over them fills
 * the list, and ItemClickListener turns row taps into cancel-detail requests. The model's detail
 * LiveData is observed with ResultTypeObserver to handle what those requests produce.
 */
package app.ui.listener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;

import app.currency.CardStackFragment;
import app.creditcard.ResultTypeObserver;
import app.dalrelix.adapter.ItemListAdapter;
import app.databinding.ListViewBinding2;
import app.support.StaticHelpers;
import inflate.BindingInflater;
import statementdefer.CardListData;
import io.codevo.wallet.common.util.GsonUtils;
import app.deeplink.CardNavigationRoutes.ScreenId;
import viewmodel2.CardListViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

public class ItemListFragment extends CardStackFragment {
    public ListViewBinding2 binding;
    public CardListViewModel viewModel;

    @Override
    public final ScreenId getAppConfig() {
        return ScreenId.POSTPONEMENT_ORDER_LIST;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (ListViewBinding2) BindingInflater.inflate(inflater, 2131493241, container, false, this);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @Override
            public final ViewModel create(Class modelClass) {
                Fragment fragment = ItemListFragment.this;
                Bundle arguments = fragment.getArguments();
                Gson gson = GsonUtils.GSON;
                // Both values are keyed by class name. The second uses String's class name as its
                // key, so only one plain string can be passed this way.
                return new CardListViewModel(
                        GsonUtils.getFromBundle(arguments, CardListData.class.getName(), CardListData.class),
                        GsonUtils.getFromBundle(fragment.getArguments(), String.class.getName(), String.class));
            }

            @Override
            public final ViewModel create(Class modelClass, CreationExtras extras) {
                return StaticHelpers.createViewModel(this, modelClass, extras);
            }
        }).get(CardListViewModel.class);
        setTitle(getString(2131821712));
        // With a null cards value the list gets no adapter and no click listener, so no row can
        // start a details request.
        if (viewModel.cards.getValue() != null) {
            ItemListAdapter adapter = new ItemListAdapter(viewModel.cards.getValue());
            binding.listView.setAdapter(adapter);
            binding.listView.setOnItemClickListener(new ItemClickListener(this));
        }
        // The list model is bound only when message holds a value. With a null message, this
        // method never hands the model to the binding.
        if (viewModel.message.getValue() != null) {
            binding.setListModel(viewModel);
        }
        // The fragment itself is the lifecycle owner here, and it is not yet started during
        // onViewCreated. Any current detail value therefore reaches ResultTypeObserver only after
        // the fragment starts.
        viewModel.detail.observe(this, new ResultTypeObserver(this, 3));
    }
}
