package app.creditcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.bootstrap.CallbackObserver;
import app.bootstrap.SelectionOptionUtils;
import app.card.application.PersonalInfoViewModel;
import app.creditcard.application2.PersonalInfoOptionsResponse;
import app.databinding.RelativeInfoFormBinding;
import app.deeplink.CardNavigationRoutes;
import app.email.SearchableListFragment;
import app.support.StaticHelpers;
import app.wallet.navigation.ScreenName;

import inflate.BindingInflater;

import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;

import java.util.List;

import model4.SelectionItem;

/**
 * Personal details of the person a supplementary card is applied for (the step after the main
 * card is picked in SuppCardMainCardListFragment, which passes the picker options and the tapped
 * card's index). An 11-digit identity number is checked as it is typed (TextChangeListener kind 0,
 * then ResultObserver2 kind 0 asks whether the application is suitable); the closeness and gender
 * pickers come with the options (PickerObserver); the button submits the details
 * (PrimaryButtonListener) and the contact info answer leads on to SuppCardApplicationFragment
 * (CallbackObserver kind 1).
 */
@ScreenName("Ek Kart Başvurusu / Kişisel Bilgiler")
public class SuppCardPersonalDetailsFragment extends NavigableFragment {

    public RelativeInfoFormBinding binding;
    public PersonalInfoViewModel viewModel;
    /** The picker pushed last (closeness or gender). */
    public SearchableListFragment cardAdapter;

    /** A picker over items, titled title, that hands the chosen option to listener. */
    public static SearchableListFragment createCardAdapter(SuppCardPersonalDetailsFragment fragment, List<SelectionItem> items,
                                                           String title, SearchableListFragment.OnItemSelectedListener listener) {
        SearchableListFragment picker = new SearchableListFragment();
        picker.navigator = fragment.navigator;
        picker.title = title;
        picker.setItems(SelectionOptionUtils.wrapAllItems(items));
        picker.listener = listener;
        return picker;
    }

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.SUPPCARD_APPLICATION;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RelativeInfoFormBinding) BindingInflater.inflate(inflater, R.layout.fragment_suppcard_application_personal_details, container, false, this);
        setTitleRes(R.string.supp_card_personal_info_title);

        // The factory runs only when this fragment's store holds no view model yet, so the
        // arguments are read once.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                Bundle args = getArguments();
                PersonalInfoOptionsResponse options = GsonUtils.getFromBundle(args, PersonalInfoOptionsResponse.class.getName(), PersonalInfoOptionsResponse.class);
                Integer selectedIndex = GsonUtils.getFromBundle(args, Integer.class.getName(), Integer.class);
                return (T) new PersonalInfoViewModel(options, selectedIndex);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return StaticHelpers.createViewModel(this, modelClass, extras);
            }
        };
        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(PersonalInfoViewModel.class);
        binding.setViewModel(viewModel);

        binding.textInput.addTextChangedListener(new TextChangeListener(this, 0));
        binding.dateInput.setDateSetListener(new ViewActionHandler(0, this));
        binding.submitButton.setOnClickListener(new PrimaryButtonListener(this));

        viewModel.personInfo.observe(getViewLifecycleOwner(), new PickerObserver(this));
        viewModel.isIdentityValid.observe(getViewLifecycleOwner(), new ResultObserver2(0, this));
        viewModel.personalInfoResult.observe(getViewLifecycleOwner(), new CallbackObserver(this, 1));
        return binding.getRoot();
    }
}
