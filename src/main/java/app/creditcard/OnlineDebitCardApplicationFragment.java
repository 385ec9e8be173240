/*
 * Shows the debit accounts from an AccountListResponse in the arguments as a pickable list and
 * sends the user's choice. A FormState made by a custom factory holds the accounts in items, an
 * empty itemList for picked entries and a count of 0. The adapter, item click listener, result
 * observer and submit listener all get this fragment and reach that state through viewModel.
 * SubmitOnlineApplicationClickListener reads count and itemList, and results arrive through
 * resultLiveData.
 */
package app.creditcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import app.card.DebitAccount;
import app.card.application.FormState;
import app.creditcard.application2.AccountListResponse;
import app.databinding.ListWithButtonBinding;
import app.deeplink.CardNavigationRoutes;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.view.accountimage.AccountImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link NavigableFragment} which will show the selectable debit account list. The user can select an account and
 * apply for a card.
 */
public class OnlineDebitCardApplicationFragment extends NavigableFragment {

    /**
     * Set in onCreateView; public so the helper classes holding this fragment can reach it.
     */
    public ListWithButtonBinding binding;
    /**
     * Shared state for the helper classes; built once per fragment by the factory below.
     */
    public FormState viewModel;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.ONLINE_DEBITCARD_APPLICATION;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (ListWithButtonBinding) BindingInflater.inflate(inflater, R.layout.fragment_debitcard_application_accounts_selection,
                container, false, this);
        setTitleRes(R.string.card_online_debit_title);
        // ViewModelProvider calls create only while this fragment's store has no FormState, so the
        // arguments are read once and the selections survive view recreation.
        ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                OnlineDebitCardApplicationFragment fragment = OnlineDebitCardApplicationFragment.this;
                Bundle bundle = fragment.getArguments();
                Gson gson = GsonUtils.GSON;
                AccountListResponse parcelable = GsonUtils.getFromBundle(bundle,
                        AccountListResponse.class.getName(), AccountListResponse.class);
                // getAccountList is called without a null check, so the arguments must hold the
                // response under AccountListResponse's full class name.
                List<DebitAccount> accountList = parcelable.getAccountList();
                // The label is looked up but not used.
                fragment.getString(R.string.text_card_label);
                // Fields are set by hand after construction: a fresh result LiveData, the account
                // list, an empty selection list and a count of 0. With count left at 0, submit
                // shows the info popup instead of sending.
                FormState formState = new FormState(0);
                formState.resultLiveData = new MutableLiveData<>();
                formState.items = accountList;
                formState.itemList = new ArrayList<>();
                formState.count = 0;
                return (T) formState;
            }
        };
        // Scoped to this fragment's ViewModelStore, not the activity's.
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(FormState.class);
        binding.setViewModel(viewModel);
        AccountAdapter adapter = new AccountAdapter(this);
        binding.itemList.setAdapter(adapter);
        binding.itemList.setOnItemClickListener(new AccountItemClickListener(this));
        // Observer is tied to the view's lifecycle and removed when the view is destroyed.
        viewModel.resultLiveData.observe(getViewLifecycleOwner(), new TypedFragmentObserver(this, 1));
        binding.actionButton.setOnClickListener(new SubmitOnlineApplicationClickListener(this));
        return binding.getRoot();
    }

    /**
     * Holder for one row's avatar, icon and three text views; it has no logic of its own.
     */
    public static final class AccountViewHolder {

        public AccountImageView avatar;
        public AppCompatImageView iconImage;
        public AppCompatTextView nameText;
        public AppCompatTextView numberText;
        public AppCompatTextView balanceText;
    }

}
