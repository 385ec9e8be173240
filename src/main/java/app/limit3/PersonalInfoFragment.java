/*
 * Collects education, field of work and occupation for a card limit change and submits them.
 * onCreateView builds an IncomeProfileViewModel from the PersonalInfoArgs argument, binds it, and
 * prepares searchable pickers whose listener classes write selections back into the ViewModel;
 * tapping a label pushes the matching picker as a child. Submitting calls submitIncomeProfile, and
 * a true submitSuccessEvent observed in onActivityCreated pushes CreditLimitApprovalFragment with
 * the ViewModel's applicationInfo. onViewCreated adds one more observer once the ViewModel exists.
 */
package app.limit3;

import inflate.BindingInflater;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.math.BigDecimal;

import app.currency.CardStackFragment;
import app.databinding.OnlineApplicationBinding;
import app.email.SearchableListFragment;
import app.limit.CardApplicationInfo;
import app.limit.DeclaredIncomeInfo;
import app.limit4.IncomeProfileViewModel;
import app.talviza.ValidationObserver;
import app.wallet.navigation.ScreenName;
import io.codevo.wallet.R;
import io.codevo.wallet.common.util.GsonUtils;
import model4.SelectionItem;
import app.deeplink.CardNavigationRoutes;

@ScreenName("Kart Limit Değişikliği Kişisel Bilgiler")
public class PersonalInfoFragment extends CardStackFragment {

    public OnlineApplicationBinding binding;
    public IncomeProfileViewModel viewModel;

    public SearchableListFragment<SelectionItem> firstPicker;
    public SearchableListFragment<SelectionItem> secondPicker;

    @Override
    public CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.CREDITCARD_LIMIT_CHANGE;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel.submitSuccessEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object result) {
                Boolean b = (Boolean) result;
                // Only an explicit true moves on; null and false are ignored.
                if (Boolean.TRUE.equals(b)) {
                    CardApplicationInfo cardApplicationInfo = viewModel.applicationInfo;
                    CreditLimitApprovalFragment creditLimitApprovalFragment = new CreditLimitApprovalFragment();

                    // The approval fragment reads this back with GsonUtils.getFromBundle under the
                    // CardApplicationInfo class name.
                    creditLimitApprovalFragment.setArguments(GsonUtils.toBundle(cardApplicationInfo));
                    navigateTo(creditLimitApprovalFragment, 1);
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (OnlineApplicationBinding) BindingInflater.inflate(inflater, R.layout.online_application, container, false, this);

        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {

            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> aClass) {
                // The arguments are parsed here only when the fragment's ViewModel store has no
                // IncomeProfileViewModel yet; on a recreated view the existing instance is reused.
                Bundle args = getArguments();
                PersonalInfoArgs personalInfoArgs = GsonUtils.getFromBundle(args, PersonalInfoArgs.class.getName(), PersonalInfoArgs.class);

                // The unchecked cast to T holds because IncomeProfileViewModel is the only class
                // requested from this provider.
                return (T) new IncomeProfileViewModel(personalInfoArgs.info, personalInfoArgs.limitEnabled, personalInfoArgs.limitAmount);
            }
        };

        // Scoped to this fragment's own ViewModelStore, so the instance survives configuration
        // changes but not the fragment's removal.
        ViewModelProvider provider = new ViewModelProvider(getViewModelStore(), factory);
        viewModel = provider.get(IncomeProfileViewModel.class);

        binding.setViewModel(viewModel);

        // The first two pickers are built once per view and given the selection current at that
        // moment; the local names shadow the fields, and the click handlers capture the locals.
        SearchableListFragment<SelectionItem> firstPicker = new SearchableListFragment<>();

        firstPicker.navigator = navigator;
        firstPicker.title = getString(R.string.title_education);
        firstPicker.setItems(viewModel.educationItems);
        firstPicker.setSelected(viewModel.selectedEducation.getValue());

        firstPicker.listener = new FirstPickerListener(this);
        this.firstPicker = firstPicker;

        SearchableListFragment<SelectionItem> secondPicker = new SearchableListFragment<>();

        secondPicker.navigator = navigator;
        secondPicker.title = getString(R.string.title_work);
        secondPicker.setItems(viewModel.fieldOfWorkItems);
        secondPicker.setSelected(viewModel.selectedWorkArea.getValue());

        secondPicker.listener = new SecondPickerListener(this);
        this.secondPicker = secondPicker;

        binding.thirdLabel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);

                bindWalletSdk();
                // Pushes the same education picker instance on every tap.
                pushChild(firstPicker);
            }
        });

        binding.fourthLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);

                bindWalletSdk();
                // Likewise reuses the work-area picker built earlier in onCreateView.
                pushChild(secondPicker);

            }
        });

        binding.fifthLabel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);

                bindWalletSdk();

                // Unlike the other two, this picker is created on each tap, so it always starts
                // from the occupation selected at that time.
                SearchableListFragment<SelectionItem> thirdPicker = new SearchableListFragment<>();

                thirdPicker.navigator = navigator;
                thirdPicker.title = getString(R.string.title_occupation);
                thirdPicker.setItems(viewModel.occupationItems);
                thirdPicker.setSelected(viewModel.selectedOccupation.getValue());

                thirdPicker.listener = new ThirdPickerListener(PersonalInfoFragment.this);
                pushChild(thirdPicker);
            }
        });

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);

                // This screen acts on the outcome only through the submitSuccessEvent observer.
                viewModel.submitIncomeProfile();
            }
        });

        setTitle(getString(R.string.limit_approve_title));

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered here, after onCreateView has assigned viewModel, and bound to the view
        // lifecycle so it is removed with the view.
        viewModel.getIncomeInfoValue().observe(getViewLifecycleOwner(), new ValidationObserver(this, 4));
    }

    /**
     * Gson-serialized argument holder filled by CreditLimitInfoFragment; its boxed Boolean and
     * BigDecimal fields let null pass through to the IncomeProfileViewModel constructor.
     */
    public static final class PersonalInfoArgs {

        public DeclaredIncomeInfo info;
        public Boolean limitEnabled;
        public BigDecimal limitAmount;
    }

}
