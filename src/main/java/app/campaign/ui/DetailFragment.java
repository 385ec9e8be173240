/*
 * Builds a screen around a DetailViewModel seeded with an EmailInput, a String and a Boolean,
 * which are decoded from Gson-encoded arguments keyed by class name. onCreateView stores the
 * binding, and onViewCreated sets the title, gets the view model from this fragment's store, and
 * then attaches observers and an action-button listener. Each listener and observer is a shared
 * dispatch class that gets this fragment and a kind number choosing its branch.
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

import app.campaign.viewmodel.DetailViewModel;
import app.creditcard.ChangeObserver;
import app.creditcard.ResultObserver;
import app.creditcard.ResultTypeObserver;
import app.support.StaticHelpers;
import app.databinding.ButtonLabelBinding2;
import plate.detail.IndexedClickListener;
import contact.form.EmailInput;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;

public class DetailFragment extends NavigableFragment {
    public ButtonLabelBinding2 binding;
    public DetailViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates the numeric layout id without attaching it to the parent. The binding is stored
        // because onViewCreated and the observers reach infoLayout and actionButton through it.
        ButtonLabelBinding2 buttonLabelBinding2 = (ButtonLabelBinding2) BindingInflater.inflate(layoutInflater, 2131493275, viewGroup, false, this);
        this.binding = buttonLabelBinding2;
        return buttonLabelBinding2.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setTitleRes(2131822599);
        // The factory runs only when the store has no DetailViewModel yet; after a view
        // recreation, get returns the existing one and the arguments are not read again.
        this.viewModel = new ViewModelProvider(getViewModelStore(), new ViewModelProvider.Factory() {
            @Override
            public final ViewModel create(Class cls) {
                DetailFragment detailFragment = DetailFragment.this;
                Bundle arguments = detailFragment.getArguments();
                Gson gson = GsonUtils.GSON;
                // Arguments are keyed by class name, so the bundle can hold just one EmailInput,
                // one String and one Boolean.
                EmailInput emailInput = GsonUtils.getFromBundle(arguments, EmailInput.class.getName(), EmailInput.class);
                String text = GsonUtils.getFromBundle(detailFragment.getArguments(), String.class.getName(), String.class);
                Boolean bool = GsonUtils.getFromBundle(detailFragment.getArguments(), Boolean.class.getName(), Boolean.class);
                DetailViewModel detailViewModel = new DetailViewModel();
                MutableLiveData itemData = new MutableLiveData();
                detailViewModel.item = itemData;
                MutableLiveData textData = new MutableLiveData();
                detailViewModel.text = textData;
                // result and resultEvent are one LiveData, so values set on result reach the
                // ResultTypeObserver kind 4 registered on resultEvent.
                detailViewModel.resultEvent = detailViewModel.result = new MutableLiveData();
                MutableLiveData visibleData = new MutableLiveData();
                detailViewModel.labelVisible = visibleData;
                itemData.setValue(emailInput);
                textData.setValue(text);
                // The values are seeded before any observer is attached, and LiveData passes the
                // latest value to each observer when it becomes active.
                visibleData.setValue(bool);
                return detailViewModel;
            }

            @Override
            public final ViewModel create(Class cls, androidx.lifecycle.viewmodel.CreationExtras extras) {
                // Delegates the CreationExtras overload to StaticHelpers.createViewModel together
                // with this factory.
                return StaticHelpers.createViewModel(this, cls, extras);
            }
        }).get(DetailViewModel.class);
        // ChangeObserver here is the imported app.creditcard class, which shadows the
        // ChangeObserver in this package, so kind 2 refers to that class's branches.
        this.viewModel.text.observe(getViewLifecycleOwner(), new ChangeObserver(this, 2));
        this.viewModel.item.observe(getViewLifecycleOwner(), new ResultObserver(this, 3));
        this.binding.actionButton.setOnClickListener(new IndexedClickListener(4, this));
        // StateObserver kind 0 hides infoLayout when labelVisible is false. The Boolean argument
        // must be present, because that branch unboxes it.
        this.viewModel.labelVisible.observe(getViewLifecycleOwner(), new StateObserver(this, 0));
        this.viewModel.resultEvent.observe(getViewLifecycleOwner(), new ResultTypeObserver(this, 4));
    }
}
