/*
 * Shows a screen whose view model is built from three Gson-encoded arguments and whose UI is
 * driven by observers on that view model. onCreateView inflates and stores the binding, and
 * onViewCreated and the observers use it, so onCreateView must run first. onViewCreated sets the
 * title and gets an AgreementViewModel from this fragment's store. It does this through a factory
 * that reads an Address2, a String and a Boolean, and then wires up the observers and the button
 * click. Each observer is a shared dispatch class that picks its branch by a kind number and gets
 * this fragment as its owner.
 */
package app.campaign.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import app.campaign.viewmodel.AgreementViewModel;
import app.creditcard.ScreenEventObserver;
import app.support.StaticHelpers;
import cardapplication.CardObserver;
import app.talviza.ViewUpdateObserver;
import app.dispatch.ClickRouter;
import app.databinding.LabelButtonBinding2;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;
import token.Address2;

public class AgreementFragment extends NavigableFragment {
    public LabelButtonBinding2 binding;
    public AgreementViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates the numeric layout id without attaching it to the parent. The binding is kept
        // in a field because the observers and the click listener reach its views through it.
        LabelButtonBinding2 labelButtonBinding2 = (LabelButtonBinding2) BindingInflater.inflate(layoutInflater, 2131493273, viewGroup, false, this);
        this.binding = labelButtonBinding2;
        return labelButtonBinding2.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setTitleRes(2131822596);
        // ViewModelProvider.get returns the view model already in this fragment's store if there
        // is one, so the factory and its argument reads run only the first time. A recreated view
        // keeps the values the view model already holds.
        this.viewModel = new ViewModelProvider(getViewModelStore(), new ViewModelProvider.Factory() {
            @Override
            public final ViewModel create(Class cls) {
                AgreementFragment agreementFragment = AgreementFragment.this;
                Bundle arguments = agreementFragment.getArguments();
                Gson gson = GsonUtils.GSON;
                // Each argument is looked up under its class name, so the bundle can carry at most
                // one value per type.
                Address2 address2 = GsonUtils.getFromBundle(arguments, Address2.class.getName(), Address2.class);
                String text = GsonUtils.getFromBundle(agreementFragment.getArguments(), String.class.getName(), String.class);
                Boolean bool = GsonUtils.getFromBundle(agreementFragment.getArguments(), Boolean.class.getName(), Boolean.class);
                AgreementViewModel agreementViewModel = new AgreementViewModel();
                MutableLiveData itemData = new MutableLiveData();
                agreementViewModel.item = itemData;
                MutableLiveData textData = new MutableLiveData();
                agreementViewModel.text = textData;
                MutableLiveData resultData = new MutableLiveData();
                agreementViewModel.result = resultData;
                // result and resultEvent are the same LiveData, so a value set on result reaches
                // the ScreenEventObserver registered on resultEvent.
                agreementViewModel.resultEvent = resultData;
                MutableLiveData visibleData = new MutableLiveData();
                agreementViewModel.labelVisible = visibleData;
                // The values are set after every LiveData field exists. LiveData hands its latest
                // value to each new active observer, so the observers added below start from these
                // values.
                itemData.setValue(address2);
                textData.setValue(text);
                visibleData.setValue(bool);
                return agreementViewModel;
            }

            @Override
            public final ViewModel create(Class cls, androidx.lifecycle.viewmodel.CreationExtras extras) {
                // Hands this factory, the class and the extras to StaticHelpers.createViewModel
                // instead of building the view model here.
                return StaticHelpers.createViewModel(this, cls, extras);
            }
        }).get(AgreementViewModel.class);
        // The observers are bound to the view lifecycle owner, so they stop with the view. Each
        // onViewCreated then adds fresh ones without stacking them on a destroyed view.
        this.viewModel.text.observe(getViewLifecycleOwner(), new CardObserver(this, 2));
        this.viewModel.item.observe(getViewLifecycleOwner(), new ViewUpdateObserver(this, 4));
        this.binding.actionButton.setOnClickListener(new ClickRouter(4, this));
        // labelVisible comes straight from the Boolean argument, so the bundle must carry one for
        // ChangeObserver kind 0, which unboxes it.
        this.viewModel.labelVisible.observe(getViewLifecycleOwner(), new ChangeObserver(this, 0));
        this.viewModel.resultEvent.observe(getViewLifecycleOwner(), new ScreenEventObserver(this, 3));
    }
}
