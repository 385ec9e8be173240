/*
 * Card entry screen: the user picks a card type tab and types a card number, and a true proceed
 * event opens ValneVelConfirmFragment. onCreateView inflates the binding and wires the tabs, the
 * info icon and the submit button. Android runs onActivityCreated after it; that method reads the
 * fromTransaction and rememberedUser flags, builds the view model and observes it. The view model
 * holds the form state. This fragment only reacts to its cardTypeIndex and proceedEvent values and
 * forwards both flags unchanged to the next screen.
 */
package valnevel.ui;

import app.support.StaticHelpers;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import provider.ArrayFactory;

import app.ui.common.DebouncedClickListener;

import app.talbefen.viewmodel.RemoveValneVelViewModel;

import app.databinding.CardNumberBinding;

import app.wallet.navigation.ScreenName;

import com.valranix.appconnect.sdk.AppConnectInternal;

import inflate.BindingInflater;

import io.codevo.wallet.R;
import io.codevo.wallet.talbefen.models.response.CheckCardExistenceResponseDTO;
import io.codevo.wallet.talbefen.models.response.RemoveValneVelConfirmResponseDTO;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.GsonUtils;

@ScreenName(value = "Sim Kart Bloke Kaldırma - Kart Giriş")
public class CardEntryFragment extends NavigableFragment {

    /**
     * Set in onCreateView. onActivityCreated and onResume both use it, so they rely on the view
     * having been created first.
     */
    public CardNumberBinding binding;
    /**
     * Built in onActivityCreated from the argument bundle and shared with the layout through
     * binding.setViewModel.
     */
    public RemoveValneVelViewModel viewModel;

    @Override
    public final boolean handleBack() {
        // Boolean.TRUE.equals treats a null flag as false. Only an explicit true sends the user
        // home and consumes the back press; otherwise the base class decides.
        if(Boolean.TRUE.equals(viewModel.isDualSim)){
            openHomeScreen();
            return true;
        }
        else{
            return super.handleBack();
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Boolean isDualSim = GsonUtils.getFromBundle(getArguments(), "fromTransaction", Boolean.class);
        final Boolean rememberedUser = GsonUtils.getFromBundle(getArguments(), "rememberedUser", Boolean.class);
        // The factory runs only when this fragment has no stored RemoveValneVelViewModel yet.
        // After a configuration change the existing instance and its form state are returned, and
        // the bundle is not read again.
        viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @Override
            public final ViewModel create(Class modelClass) {
                // Reads the card existence check result from the arguments, keyed by its class
                // name.
                CheckCardExistenceResponseDTO result = GsonUtils.getFromBundle(getArguments(), CheckCardExistenceResponseDTO.class.getName(), CheckCardExistenceResponseDTO.class);
                return new RemoveValneVelViewModel(result, isDualSim);
            }

            @Override
            public final ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
                // The overload that takes creation extras delegates to StaticHelpers instead of
                // building the view model here.
                return StaticHelpers.createViewModel(this, modelClass, extras);
            }
        }).get(RemoveValneVelViewModel.class);

        binding.setViewModel(viewModel);

        // Runs on each new index, and once when first observed if a value is already set. It
        // records the provider id for the tab, then clears every card number segment plus the CVV
        // and password, so nothing typed for one card type carries over. Example: index 1 selects
        // providerIds(2)[1].
        viewModel.cardTypeIndex.observe(getViewLifecycleOwner(), index -> {
            // A null index still clears the form but keeps the previous selectedType.
            if (index != null) {
                viewModel.selectedType = ArrayFactory.providerIds(2)[index];
            }

            for (EditText edit : binding.cardNumberInput.segmentEditTexts) {
                edit.setText("");
            }

            showKeyboard(binding.cardNumberInput);
            viewModel.getCvv().setValue(null);
            viewModel.getPassword().setValue(null);
        });

        // Only a true value navigates; false and null leave the user on this screen.
        viewModel.proceedEvent.observe(getViewLifecycleOwner(), value -> {
            if (Boolean.TRUE.equals(value)) {
                // The cast requires the view model's result to be a
                // RemoveValneVelConfirmResponseDTO by now; any other type throws here.
                RemoveValneVelConfirmResponseDTO result2 = (RemoveValneVelConfirmResponseDTO) viewModel.result;
                Bundle bundle = new Bundle();
                GsonUtils.putObjectIntoBundle(result2, bundle);
                // These keys must match those ValneVelConfirmFragment reads. The flags are passed
                // through unchanged.
                GsonUtils.putIntoBundle("fromTransaction", bundle, isDualSim);
                GsonUtils.putIntoBundle("rememberedUser", bundle, rememberedUser);
                // Arguments are set before navigateTo hands the new fragment over.
                ValneVelConfirmFragment valneVelConfirmFragment = new ValneVelConfirmFragment();
                valneVelConfirmFragment.setArguments(bundle);
                navigateTo(valneVelConfirmFragment, 1);
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = BindingInflater.inflate(inflater, R.layout.card_number, container, false, this);
        this.setBackEnabled(true);
        this.setTitle(getString(R.string.wallet_information));
        // Credit is added before debit, so credit is the first tab.
        binding.tabLayout.addTab(getString(R.string.wallet_card_tab_credit));

        binding.tabLayout.addTab(getString(R.string.wallet_card_tab_debit));

        binding.labelLayout.setAccessoryDrawableOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The click is reported through AppConnectInternal before the details dialog
                // opens.
                AppConnectInternal.collectButtonClickEvent(v);
                DialogUtils.showAlertDialogById(getContext(), R.string.wallet_calculate_details, null);
            }
        });

        binding.submitButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Submission runs through the view model; this fragment reacts afterwards only
                // through proceedEvent.
                viewModel.submit();
            }
        });

        return binding.getRoot();
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Requests the keyboard 100 ms after resume rather than immediately. The no-argument
        // Handler uses the main looper, because onResume runs on the main thread.
        new Handler().postDelayed(() -> showKeyboard(binding.cardNumberInput), 100);
    }
}
