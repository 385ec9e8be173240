/*
 * Builds the summary screen of an online debit card application from an AccountSelectionResponse
 * passed as JSON in the arguments. A custom factory copies the response into a FormStateHolder
 * made of live data fields. onCreateView then picks the label texts from those flags, adds one
 * summary row per extra selected account to the right panel, and wires the button and the loaded
 * observer. The factory runs only when the view model store has no holder yet, so the response is
 * read once. The text choices and rows are rebuilt on every view creation.
 */
package app.creditcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.gson.Gson;

import java.util.List;

import app.card.DebitAccount;
import app.creditcard.application2.AccountSelectionResponse;
import app.databinding.SummaryBaseBinding;
import app.databinding.TwoPanelButtonBinding;
import app.card.application.FormStateHolder;
import app.deeplink.CardNavigationRoutes;
import app.support.StaticHelpers;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;

public class OnlineDebitCardSummaryFragment extends NavigableFragment {
    public TwoPanelButtonBinding binding;
    public FormStateHolder viewModel;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.ONLINE_DEBITCARD_APPLICATION;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (TwoPanelButtonBinding) BindingInflater.inflate(inflater, 2131493139, container, false, this);
        setTitleRes(2131821887);
        // The factory goes to the ViewModelProviders helper scoped to this fragment. A holder that
        // already exists is reused, and the arguments are not read again.
        FormStateHolder formStateHolder = androidx.lifecycle.ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @Override
            public final ViewModel create(Class modelClass) {
                Bundle arguments = OnlineDebitCardSummaryFragment.this.getArguments();
                Gson gson = GsonUtils.GSON;
                // The response is looked up under its class name in the arguments bundle. The code
                // below expects it to be present and reads its fields directly.
                AccountSelectionResponse response = GsonUtils.getFromBundle(arguments, AccountSelectionResponse.class.getName(), AccountSelectionResponse.class);
                FormStateHolder holder = new FormStateHolder();
                androidx.lifecycle.MutableLiveData enabledFlag = holder.enabledFlag = new androidx.lifecycle.MutableLiveData<>();
                holder.codeText = new androidx.lifecycle.MutableLiveData<>();
                androidx.lifecycle.MutableLiveData requiredFlag = holder.requiredFlag = new androidx.lifecycle.MutableLiveData<>();
                androidx.lifecycle.MutableLiveData confirmFlag = holder.confirmFlag = new androidx.lifecycle.MutableLiveData<>();
                androidx.lifecycle.MutableLiveData optionFlag = holder.optionFlag = new androidx.lifecycle.MutableLiveData<>();
                androidx.lifecycle.MutableLiveData firstText = holder.firstText = new androidx.lifecycle.MutableLiveData<>();
                androidx.lifecycle.MutableLiveData secondText = holder.secondText = new androidx.lifecycle.MutableLiveData<>();
                androidx.lifecycle.MutableLiveData activeFlag = holder.activeFlag = new androidx.lifecycle.MutableLiveData<>();
                holder.firstCode = new androidx.lifecycle.MutableLiveData<>();
                androidx.lifecycle.MutableLiveData secondCode = holder.secondCode = new androidx.lifecycle.MutableLiveData<>();
                // The general flag is true when any of the three card types is available; for
                // example, only the second being available still gives true. Each type also gets
                // its own flag.
                enabledFlag.setValue(response.getKocAilemAvailable() || response.getFenerbahceCardAvailable() || response.getHepsiburadaCardAvailable());
                requiredFlag.setValue(response.getKocAilemAvailable());
                confirmFlag.setValue(response.getFenerbahceCardAvailable());
                optionFlag.setValue(response.getHepsiburadaCardAvailable());
                // The first selected main account is always taken, so the list must not be empty.
                // A second account is kept only when the list has exactly two entries.
                holder.firstDocument = response.getSelectedMainAccountList().get(0);
                if (response.getSelectedMainAccountList().size() == 2) {
                    holder.secondDocument = response.getSelectedMainAccountList().get(1);
                }
                holder.documentList = response.getSelectedOtherAccountList();
                firstText.setValue(response.getAddress());
                secondText.setValue(response.getEMail());
                activeFlag.setValue(response.getNetShoppingAuth());
                secondCode.setValue(response.getSelectedBrand());
                return holder;
            }

            @Override
            public final ViewModel create(Class modelClass, CreationExtras extras) {
                return StaticHelpers.createViewModel(this, modelClass, extras);
            }
        }).get(FormStateHolder.class);
        viewModel = formStateHolder;
        binding.setViewModel(formStateHolder);
        Boolean trueValue = Boolean.TRUE;
        // The code text is chosen in a fixed order: confirmFlag, then optionFlag, then
        // requiredFlag. When several are true the earliest wins; when none is true, codeText stays
        // unset.
        if (trueValue.equals(viewModel.confirmFlag.getValue())) {
            viewModel.codeText.setValue(getString(2131821850));
        } else if (trueValue.equals(viewModel.optionFlag.getValue())) {
            viewModel.codeText.setValue(getString(2131821851));
        } else if (trueValue.equals(viewModel.requiredFlag.getValue())) {
            viewModel.codeText.setValue(getString(2131821849));
        }
        // Boolean.TRUE.equals treats a null net shopping value as false, so firstCode always gets
        // one of the two strings.
        if (trueValue.equals(viewModel.activeFlag.getValue())) {
            viewModel.firstCode.setValue(getString(2131821846));
        } else {
            viewModel.firstCode.setValue(getString(2131821845));
        }
        // One summary row is added per entry in documentList. A null list counts as zero and adds
        // no rows. The size is re-read on each pass.
        int i = 0;
        while (true) {
            List<DebitAccount> documents = viewModel.documentList;
            if (i >= (documents == null ? 0 : documents.size())) {
                break;
            }
            LayoutInflater layoutInflater = getLayoutInflater();
            DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
            // Each row is inflated without a parent and attached to the right panel below with
            // addView.
            SummaryBaseBinding summary = (SummaryBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493517, null, false, null);
            // The divider is hidden only on the first row, so dividers appear between rows and not
            // above the first one.
            if (i == 0) {
                summary.divider.setVisibility(View.GONE);
            }
            summary.primaryText.setText(viewModel.documentList.get(i).getAccountName());
            String tertiary = viewModel.documentList.get(i).getAccountStatusDescr();
            summary.tertiaryText.setText(tertiary);
            String accountNo = viewModel.documentList.get(i).getAccountNo();
            summary.secondaryText.setText(accountNo);
            binding.rightPanel.addView(summary.getRoot());
            i++;
        }
        // The observer is tied to the view lifecycle, so it stops with this view and is registered
        // again the next time the view is created.
        binding.button.setOnClickListener(new SyncClickListener(this));
        viewModel.loaded.observe(getViewLifecycleOwner(), new OptionsSheetObserver(this));
        return binding.getRoot();
    }
}
