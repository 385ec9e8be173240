/*
 * Detail screen for a virtual credit card, built from a CreditCardListModel in the arguments, with
 * an optional delete button. Confirming the warning dialog sends a delete request through the
 * model. Each new VirtualCardInfo on the model's detailResult opens the cancel screen with that
 * info as its arguments. The binding is made in onCreateView and the model in onActivityCreated,
 * which the fragment lifecycle runs later, so the model is attached to a binding that already
 * exists. showDeleteButton must be set before the view is created.
 */
package card.view;

import app.support.StaticHelpers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.R;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.GsonUtils;

import app.databinding.ButtonLabelBinding6;
import app.currency.CardStackFragment;
import app.viewmodel2.DetailViewModel;
import app.viewmodel2.DetailObserver;
import app.models.card.VirtualCardInfo;
import app.card.limit.VirtualCreditCardCancelFragment;
import app.wallet.navigation.ScreenName;
import app.deeplink.CardNavigationRoutes;
import creditcard.CreditCardListModel;
import inflate.BindingInflater;

@ScreenName("Dijital Kart Detayı")
public class VirtualCreditCardDetailFragment extends CardStackFragment {
    public ButtonLabelBinding6 binding;
    public DetailViewModel viewModel;
    /**
     * Null is treated like false: only TRUE keeps the delete button visible, and the value is read
     * once when the view is made.
     */
    public Boolean showDeleteButton;
    // The card info that last opened the cancel screen, so a redelivered value is skipped.
    private VirtualCardInfo shownCardInfo;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.CREDITCARD_DETAIL;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @Override
            public final ViewModel create(Class modelClass) {
                // Runs only when this fragment has no DetailViewModel stored, so the list model is
                // read from the arguments, under its class name, once.
                CreditCardListModel model = GsonUtils.getFromBundle(getArguments(), CreditCardListModel.class.getName(), CreditCardListModel.class);
                return new DetailViewModel(model);
            }

            @Override
            public final ViewModel create(Class modelClass, CreationExtras extras) {
                return StaticHelpers.createViewModel(this, modelClass, extras);
            }
        }).get(DetailViewModel.class);

        binding.setItem(viewModel);

        // getViewLifecycleOwner is valid here because onCreateView has already run. The observer
        // is removed when that view is destroyed.
        viewModel.detailResult.observe(getViewLifecycleOwner(), new Observer<VirtualCardInfo>() {
            @Override
            public final void onChanged(VirtualCardInfo virtualCardInfo) {
                // Each new emission opens the limit screen. A value already shown is not opened again.
                if (virtualCardInfo == shownCardInfo)
                    return;
                // The check above compares references. The same object delivered again is skipped,
                // an equal but distinct object still navigates, and a null first value matches the
                // initial null and is skipped.
                shownCardInfo = virtualCardInfo;
                VirtualCreditCardCancelFragment newFragment = new VirtualCreditCardCancelFragment();
                newFragment.setArguments(GsonUtils.toBundle(virtualCardInfo));
                navigateTo(newFragment, 1);
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ButtonLabelBinding6) BindingInflater.inflate(inflater, R.layout.button_label, container, false, this);

        if (!Boolean.TRUE.equals(showDeleteButton))
            binding.button.setVisibility(View.GONE);

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                DialogUtils.showConfirmDialog(getContext(),
                        getString(R.string.warning),
                        getString(R.string.destructive_action_warning_2),
                        getString(R.string.okay),
                        getString(R.string.cancel),
                        new DialogUtils.ConfirmListener() {
                            @Override
                            public final void onConfirm() {
                                // The delete is sent only from the confirm callback, with false
                                // and a DetailObserver over the same model.
                                viewModel.enqueue2(viewModel.storage.getAlertService().deleteVirtualCreditCard(), false, new DetailObserver(viewModel));
                            }
                        }, new CardDeleteCancelListener());
            }
        });

        setTitle(getString(R.string.detaylar));

        return binding.getRoot();
    }

    /**
     * Has an empty body, so cancelling sends no request and leaves the screen as it is.
     */
    public static final class CardDeleteCancelListener implements DialogUtils.CancelListener {
        @Override
        public final void onCancel() {
        }
    }
}
