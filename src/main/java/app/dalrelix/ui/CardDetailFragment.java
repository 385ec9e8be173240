/*
 * Displays a card summary built from fields the caller sets before the view is created, and
 * submits the order on a button press. onCreateView derives labels from cardInfo and cardDetails
 * and copies them into a fragment-scoped PaymentViewModel. It then picks a card image, wires the
 * submit button and observes submitEvent, which opens a dialog on home when true.
 */
package app.dalrelix.ui;

import app.checkout.model.ContactInfo;
import app.databinding.CardItemBinding;
import app.model.request.CheckoutRequest;
import app.wallet.payment.AcknowledgeCallback;
import app.wallet.payment.ConfirmSuccessCallback;
import app.wallet.payment.PaymentViewModel;
import io.codevo.wallet.common.util.CardUtils;
import api.services.ServiceManager2;
import inflate.BindingInflater;
import model4.SelectionItem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.sylatix.mpsdk.implementation.D_2;

import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;

import java.util.ArrayList;
import java.util.List;

public class CardDetailFragment extends NavigableFragment {
    public PaymentViewModel viewModel;
    public CardItemBinding binding;

    /**
     * Must be set before onCreateView, which dereferences cardInfo and cardDetails, and also
     * options for non-custom addresses.
     */
    public CheckoutRequest cardInfo;
    public ContactInfo cardDetails;
    public List<SelectionItem> options;
    /**
     * Only cardCategory starts as an empty string; cardType and cardSubtype start as null.
     */
    public String cardType, cardSubtype, cardCategory = "";
    public String cardNameLabel = "", cardLabel = "", cardHolder = "";
    public String cardImageTag = "";
    public int selectedIndex;
    public Boolean hasSecurity;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle(getString(2131821014));
        if (cardDetails.getOrderedEmail() != null) cardNameLabel = cardDetails.getOrderedEmail().getLabel();
        if (cardInfo.getSelectedEmail() != null) cardLabel = cardInfo.getSelectedEmail().getLabel();
        // Both the list and the index must be present; the index selects the holder label from the
        // postal address list.
        if (cardDetails.getPostalAddressList() != null && cardDetails.getSelectedAddressIndex() != null)
            cardHolder = ((SelectionItem) cardDetails.getPostalAddressList().get(cardDetails.getSelectedAddressIndex())).getLabel();

        if (cardInfo.getSelectedAddress() != null) {
            // A custom address supplies its own label; otherwise the address index picks a label
            // from options, so that index must lie within options.
            if (Boolean.TRUE.equals(cardInfo.getSelectedAddress().isCustomAddress())) cardImageTag = cardInfo.getSelectedAddress().getAddressLabel();
            else if (cardInfo.getSelectedAddress() != null) cardImageTag = options.get(cardInfo.getSelectedAddress().getIndex()).getLabel();
        }

        CardDetailViewModelFactory factory = new CardDetailViewModelFactory();
        // Scoped to this fragment's own store rather than the activity's, so the view model is not
        // shared with other screens.
        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(PaymentViewModel.class);
        binding = (CardItemBinding) BindingInflater.inflate(inflater, 2131492946, container, false, this);

        viewModel.selectedIndex.setValue(selectedIndex);
        viewModel.cardType.setValue(cardType);
        viewModel.lastName.setValue(cardSubtype);
        viewModel.cardLabel.setValue(cardLabel);
        viewModel.cardNameLabel.setValue(cardNameLabel);
        viewModel.cardImageTag.setValue(cardImageTag);
        viewModel.cardHolder.setValue(cardHolder);
        viewModel.hasSecurity.setValue(hasSecurity);

        // An image is set only when cardSubtype was non-null. Example: category "X" with cardType
        // "123" looks up drawable "card_img_123_c", and getIdentifier returns 0 when no such
        // drawable exists.
        if (viewModel.lastName.getValue() != null) {
            String imageName = "D".equals(cardCategory) ? CardUtils.getCardImageName(cardType) : "card_img_" + cardType + "_c";
            Integer imageId = getContext().getResources().getIdentifier(imageName, "drawable", getContext().getPackageName());
            // Cards of category "M" without their own image fall back to the default card image
            if ("M".equals(cardCategory) && imageId == 0) imageId = getContext().getResources().getIdentifier("card_img_000_c", "drawable", getContext().getPackageName());
            D_2.D(binding.iconView, imageId);
        }

        binding.actionButton.setOnClickListener(view -> {
            AppConnectInternal.collectButtonClickEvent(view);
            PaymentViewModel model = viewModel;
            CheckoutRequest request = cardInfo;
            LiveData<Boolean> security = model.hasSecurity;
            ServiceManager2 services = model.serviceManager;
            // A TRUE hasSecurity routes the order through secureCardApi with AcknowledgeCallback;
            // null or FALSE uses cardApi with ConfirmSuccessCallback.
            if (security != null && Boolean.TRUE.equals(security.getValue())) {
                model.execute(services.secureCardApi().submitOrder(request), false, new AcknowledgeCallback(model));
            } else {
                model.execute(services.cardApi().submitOrder(request), false, new ConfirmSuccessCallback(model));
            }
        });
        viewModel.submitEvent.observe(getViewLifecycleOwner(), event -> {
            // Only a true event opens the dialog: an alert with no buttons and a dismiss listener
            // that does nothing, handed to openHome.
            if ((Boolean) event) {
                ArrayList<AlertDialogFragment.DialogButton> buttons = new ArrayList<>();
                String message = getResources().getString(2131821356);
                DismissCallback dismissCallback = new DismissCallback();
                AlertDialogFragment dialog = new AlertDialogFragment();
                dialog.titleRes = 2131821014;
                dialog.message = message;
                dialog.subtitle = null;
                dialog.buttons = buttons;
                dialog.dismissListener = dismissCallback;
                openHome(dialog);
            }
        });

        binding.setViewModel(viewModel);
        return binding.rootView;
    }
}
