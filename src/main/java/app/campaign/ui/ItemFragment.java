/*
 * Sets up a screen around an ItemViewModel seeded from an Integer, a String and a Boolean, which
 * are read from Gson-encoded arguments under their class names. onCreateView stores the binding,
 * and onViewCreated needs it for the submit button. onViewCreated gets the view model from this
 * fragment's store. It then routes submit clicks to ClickListenerAdapter kind 9 and the result and
 * status events to two shared observers, each with this fragment as owner.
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

import app.campaign.viewmodel.ItemViewModel;
import app.creditcard.CardFragmentObserver;
import app.support.StaticHelpers;
import app.campaign.DispatchingObserver;
import app.databinding.EditTextButtonBinding;
import entertainment.ClickListenerAdapter;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;

public class ItemFragment extends NavigableFragment {
    public EditTextButtonBinding binding;
    public ItemViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates the numeric layout id without attaching it to the parent, and keeps the binding
        // for the submit button and the observers.
        EditTextButtonBinding editTextButtonBinding = (EditTextButtonBinding) BindingInflater.inflate(layoutInflater, 2131493274, viewGroup, false, this);
        this.binding = editTextButtonBinding;
        return editTextButtonBinding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setTitleRes(2131822599);
        // get reuses an ItemViewModel already in this fragment's store, so this factory, and the
        // argument decoding in it, runs once per store.
        this.viewModel = new ViewModelProvider(getViewModelStore(), new ViewModelProvider.Factory() {
            @Override
            public final ViewModel create(Class cls) {
                ItemFragment itemFragment = ItemFragment.this;
                Bundle arguments = itemFragment.getArguments();
                Gson gson = GsonUtils.GSON;
                // Each argument is keyed by its class name, so the bundle carries at most one
                // Integer, one String and one Boolean.
                Integer num = GsonUtils.getFromBundle(arguments, Integer.class.getName(), Integer.class);
                String text = GsonUtils.getFromBundle(itemFragment.getArguments(), String.class.getName(), String.class);
                Boolean bool = GsonUtils.getFromBundle(itemFragment.getArguments(), Boolean.class.getName(), Boolean.class);
                ItemViewModel itemViewModel = new ItemViewModel();
                MutableLiveData indexData = new MutableLiveData();
                itemViewModel.index = indexData;
                MutableLiveData textData = new MutableLiveData();
                itemViewModel.text = textData;
                MutableLiveData visibleData = new MutableLiveData();
                itemViewModel.visible = visibleData;
                // Each of result, status and extra shares its LiveData with the matching event
                // field, so a value set on result or status reaches the observer registered on
                // resultEvent or statusEvent.
                itemViewModel.resultEvent = itemViewModel.result = new MutableLiveData();
                itemViewModel.statusEvent = itemViewModel.status = new MutableLiveData();
                itemViewModel.extraEvent = itemViewModel.extra = new MutableLiveData();
                // The three seeded values are set before onViewCreated attaches any observer, and
                // LiveData keeps the latest value for later observers of these fields.
                indexData.setValue(num);
                textData.setValue(text);
                visibleData.setValue(bool);
                return itemViewModel;
            }

            @Override
            public final ViewModel create(Class cls, androidx.lifecycle.viewmodel.CreationExtras extras) {
                // Delegates the CreationExtras overload to StaticHelpers.createViewModel with this
                // factory.
                return StaticHelpers.createViewModel(this, cls, extras);
            }
        }).get(ItemViewModel.class);
        this.binding.submitButton.setOnClickListener(new ClickListenerAdapter(9, this));
        this.viewModel.resultEvent.observe(getViewLifecycleOwner(), new DispatchingObserver(this, 2));
        // The kind number picks the branch inside each shared observer class, so
        // DispatchingObserver kind 2 and CardFragmentObserver kind 3 decide what a result or a
        // status does.
        this.viewModel.statusEvent.observe(getViewLifecycleOwner(), new CardFragmentObserver(this, 3));
    }
}
