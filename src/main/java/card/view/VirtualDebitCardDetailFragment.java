/*
 * Detail screen for a virtual debit card, built from a CardDetailInfoModel in the arguments, with
 * an optional delete button behind a confirmation dialog. Each CardDetails on the model's
 * reportResult is copied field by field into a VirtualCardInfo, which becomes the arguments of the
 * same cancel screen the credit-card detail opens. The binding is made in onCreateView and the
 * model in onActivityCreated, which runs after it, so setModel finds the binding in place.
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

import app.databinding.ActionLabelBinding;
import app.currency.CardStackFragment;
import app.viewmodel2.ReportViewModel;
import app.viewmodel2.ReportObserver;
import app.models.card.CardDetails;
import app.models.card.VirtualCardInfo;
import app.card.limit.VirtualCreditCardCancelFragment;
import app.wallet.navigation.ScreenName;
import app.deeplink.CardNavigationRoutes;
import creditcard.CardDetailInfoModel;
import inflate.BindingInflater;

@ScreenName("Dijital Kart Detayı")
public class VirtualDebitCardDetailFragment extends CardStackFragment {
    public ActionLabelBinding binding;
    public ReportViewModel viewModel;
    /**
     * Null counts as false: the action button stays only when this is TRUE at the time
     * onCreateView runs.
     */
    public Boolean showDeleteButton;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.DEBITCARD_DETAIL;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @Override
            public final ViewModel create(Class modelClass) {
                // Runs only when this fragment has no ReportViewModel stored, so the model is read
                // from the arguments, under its class name, once.
                CardDetailInfoModel model = GsonUtils.getFromBundle(getArguments(), CardDetailInfoModel.class.getName(), CardDetailInfoModel.class);
                return new ReportViewModel(model);
            }

            @Override
            public final ViewModel create(Class modelClass, CreationExtras extras) {
                return StaticHelpers.createViewModel(this, modelClass, extras);
            }
        }).get(ReportViewModel.class);

        binding.setModel(viewModel);

        // No earlier value is remembered, so every delivery, including the latest value handed to
        // a newly registered observer, opens a new cancel screen.
        viewModel.reportResult.observe(getViewLifecycleOwner(), new Observer<CardDetails>() {
            @Override
            public final void onChanged(CardDetails cardDetails) {
                // The cancel screen takes a VirtualCardInfo, so the debit details are reshaped.
                // The card number becomes the virtual card number, and the main card number goes
                // into the masked main number field. cardDetails must be non-null, because its
                // getters are called directly.
                VirtualCardInfo cardInfo = new VirtualCardInfo();
                cardInfo.setVirtualCardNo(cardDetails.getCardNo());
                cardInfo.setCurr(cardDetails.getCurr());
                cardInfo.setCvv(cardDetails.getCvv());
                cardInfo.setMaskedMainCardNo(cardDetails.getMainCardNo());
                cardInfo.setExpDate(cardDetails.getExpiryDate());
                cardInfo.setAvailableLimit(cardDetails.getAvailableLimit());
                VirtualCreditCardCancelFragment newFragment = new VirtualCreditCardCancelFragment();
                newFragment.setArguments(GsonUtils.toBundle(cardInfo));
                navigateTo(newFragment, 1);
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ActionLabelBinding) BindingInflater.inflate(inflater, R.layout.action_label, container, false, this);

        if (!Boolean.TRUE.equals(showDeleteButton))
            binding.actionButton.setVisibility(View.GONE);

        binding.actionButton.setOnClickListener(new View.OnClickListener() {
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
                                // The delete request is sent only after the user confirms the
                                // warning, with false and a ReportObserver over the same model.
                                viewModel.enqueue2(viewModel.storage.getAlertService().deleteVirtualDebitCard(), false, new ReportObserver(viewModel));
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
