/*
 * Shows a summary screen for adding an extra postponement and sends the confirmation.
 * onViewCreated builds a CardSummaryViewModel from CardSummaryData in the arguments, binds it, and
 * wires the action button and two label icons. addItem queues a confirmStatementDefer request with
 * operation type ADD, and on its first call it begins observing the model's detail LiveData. The
 * detailObserved flag links these two steps so that each fragment instance adds only one
 * StateChangeObserver.
 */
package app.ui.listener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;

import app.currency.CardStackFragment;
import app.creditcard.NavigationClickListener;
import app.dalrelix.ui.DispatchClickListener;
import app.dispatch.ClickRouter;
import app.databinding.DetailItemBinding;
import app.payment.form.OperationTypeState;
import app.card4.OperationType;
import app.talviza.StateChangeObserver;
import app.support.StaticHelpers;
import inflate.BindingInflater;
import statementdefer.CardSummaryData;
import io.codevo.wallet.common.util.GsonUtils;
import app.deeplink.CardNavigationRoutes.ScreenId;
import viewmodel2.CardDetailSuccessObserver;
import viewmodel2.CardSummaryViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

public class PostponementExtraAddFragment extends CardStackFragment {
    public DetailItemBinding binding;
    public CardSummaryViewModel viewModel;
    /**
     * Set to true on the first addItem call and never reset, so the observer is added at most once
     * per instance. A recreated fragment starts again from false.
     */
    private boolean detailObserved;

    @Override
    public final ScreenId getAppConfig() {
        return ScreenId.POSTPONEMENT_EXTRE;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (DetailItemBinding) BindingInflater.inflate(inflater, 2131493238, container, false, this);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
                    @Override
                    public final ViewModel create(Class modelClass) {
                        Bundle arguments = PostponementExtraAddFragment.this.getArguments();
                        Gson gson = GsonUtils.GSON;
                        // The key is CardSummaryData's fully qualified class name, so the
                        // arguments must hold the value under that name.
                        return new CardSummaryViewModel(GsonUtils.getFromBundle(arguments,
                                CardSummaryData.class.getName(), CardSummaryData.class));
                    }

                    @Override
                    public final ViewModel create(Class modelClass, CreationExtras extras) {
                        return StaticHelpers.createViewModel(this, modelClass, extras);
                    }
                }).get(CardSummaryViewModel.class);
        binding.setViewModel(viewModel);
        setTitle(getString(2131821688));
        // Each handler receives this fragment and an index argument, and the action button's path
        // is the one that can lead to addItem.
        binding.actionButton.setOnClickListener(new NavigationClickListener(this, 2));
        binding.secondLabel.setPopUpIconOnClickListener(new ClickRouter(3, this));
        binding.firstLabel.setPopUpIconOnClickListener(new DispatchClickListener(1, this));
    }

    /**
     * Every call queues a fresh request with a new OperationTypeState, so two calls send two
     * confirmations. CardDetailSuccessObserver gets the model so the result lands on the same
     * model whose detail is observed below.
     */
    public final void addItem() {
        CardSummaryViewModel model = viewModel;
        OperationTypeState operationState = new OperationTypeState();
        operationState.setOperationType(OperationType.ADD);
        model.enqueue2(model.storage.getMerchantService().confirmStatementDefer(operationState), false,
                new CardDetailSuccessObserver(model));
        // The details observer is registered once, on the first addItem call. Before the first add, nothing
        // here observes details.
        if (!detailObserved) {
            detailObserved = true;
            // The observer is attached after the request is queued. If detail already holds a
            // value, LiveData still delivers that latest value to the new observer once the
            // fragment is started.
            viewModel.detail.observe(this, new StateChangeObserver(this, 2));
        }
    }
}
