package app.campaign.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import app.campaign.viewmodel.OptionViewModel;
import app.creditcard.ResultObserver2;
import app.creditcard.CardAccountObserver;
import app.creditcard.ActionClickListener2;
import app.support.StaticHelpers;
import app.ralnozo.ViewClickRouter;
import app.databinding.TextButtonLabelBinding;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;

/**
 * Hosts a selection screen backed by an OptionViewModel. It is seeded from an Integer, a String
 * and a Boolean argument and holds separate LiveData for the selected item, a result and a status.
 * onCreateView stores the binding, and onViewCreated sets the title and gets the view model from
 * this fragment's store. onViewCreated then sends labelLayout and actionButton clicks to two
 * listeners and observes the result and status events. ListCallback writes picked addresses back
 * through the public binding and viewModel fields, so both must be set before a pick arrives.
 */
public class OptionFragment extends NavigableFragment {
    public OptionViewModel viewModel;
    public TextButtonLabelBinding binding;
    /** The address last picked in the address picker (ActionClickListener2 kind 4, ViewCallbackHolder). */
    public token.Address selected;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates the numeric layout id without attaching it to the parent, and keeps the binding
        // for titleText, labelLayout and actionButton.
        TextButtonLabelBinding textButtonLabelBinding = (TextButtonLabelBinding) BindingInflater.inflate(layoutInflater, 2131493272, viewGroup, false, this);
        this.binding = textButtonLabelBinding;
        return textButtonLabelBinding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setTitleRes(2131822596);
        // The factory runs only while the store holds no OptionViewModel; a recreated view gets
        // the existing instance and its current values.
        this.viewModel = new ViewModelProvider(getViewModelStore(), new ViewModelProvider.Factory() {
            @Override
            public final ViewModel create(Class cls) {
                OptionFragment optionFragment = OptionFragment.this;
                Bundle arguments = optionFragment.getArguments();
                Gson gson = GsonUtils.GSON;
                // Arguments are read under their class names, so the bundle carries at most one
                // Integer, one String and one Boolean.
                Integer num = GsonUtils.getFromBundle(arguments, Integer.class.getName(), Integer.class);
                String text = GsonUtils.getFromBundle(optionFragment.getArguments(), String.class.getName(), String.class);
                Boolean bool = GsonUtils.getFromBundle(optionFragment.getArguments(), Boolean.class.getName(), Boolean.class);
                OptionViewModel optionViewModel = new OptionViewModel();
                MutableLiveData indexData = new MutableLiveData();
                optionViewModel.index = indexData;
                // selectedItem and selectedItemEvent are one LiveData, as are result with
                // resultEvent and status with statusEvent. A write to selectedItem is therefore
                // seen through selectedItemEvent.
                optionViewModel.selectedItemEvent = optionViewModel.selectedItem = new MutableLiveData();
                optionViewModel.resultEvent = optionViewModel.result = new MutableLiveData();
                optionViewModel.statusEvent = optionViewModel.status = new MutableLiveData();
                MutableLiveData textData = new MutableLiveData();
                optionViewModel.text = textData;
                MutableLiveData visibleData = new MutableLiveData();
                optionViewModel.visible = visibleData;
                // The values are seeded before any observer is attached, so later observers of
                // these fields start from them.
                indexData.setValue(num);
                textData.setValue(text);
                visibleData.setValue(bool);
                return optionViewModel;
            }

            @Override
            public final ViewModel create(Class cls, androidx.lifecycle.viewmodel.CreationExtras extras) {
                // Delegates the CreationExtras overload to StaticHelpers.createViewModel with this
                // factory.
                return StaticHelpers.createViewModel(this, cls, extras);
            }
        }).get(OptionViewModel.class);
        // labelLayout clicks go to ActionClickListener2 kind 4 and actionButton clicks to
        // ViewClickRouter kind 2, both with this fragment as owner.
        this.binding.labelLayout.setOnClickListener(new ActionClickListener2(4, this));
        this.binding.actionButton.setOnClickListener(new ViewClickRouter(2, this));
        // These classes take the kind first and the owner second, the reverse of ChangeObserver
        // and StateObserver, and each observer here uses kind 5.
        this.viewModel.resultEvent.observe(getViewLifecycleOwner(), new ResultObserver2(5, this));
        this.viewModel.statusEvent.observe(getViewLifecycleOwner(), new CardAccountObserver(5, this));
    }
}
