/*
 * Handles an account picked as the payment source and switches the confirm fragment into account
 * mode. The chosen destination is copied into a one-element DebitAccount list, which becomes the
 * fragment's selectedAccounts and backs a new adapter on the payment method picker. The view model
 * then shows this account, clears the card selection and revalidates, and commission is fetched
 * for the new account.
 */
package payment.qr;

import wallet.callback.CallbackAdapter;

import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO;

import java.util.ArrayList;

import app.card.DebitAccount;
import model4.BaseInfoModel;

public final class DestinationSelectedListener implements PaymentCardSelectionFragment.DestinationCallback
{
    public final QrPaymentConfirmFragment fragment;

    public DestinationSelectedListener( final QrPaymentConfirmFragment b )
    {
        this.fragment = b;
    }

    @Override
    public final void onDestinationSelected( final PaymentQRDestinationDTO paymentQRDestinationDTO , final Integer selectedPosition )
    {
        final QrPaymentConfirmFragment baseViewModel = this.fragment;
        final BaseInfoModel lastAccount = baseViewModel.lastAccount;
        // lastAccount is forgotten when its index differs from the newly chosen position;
        // selecting the same position again keeps it.
        if ( lastAccount != null && lastAccount.getIndex() != selectedPosition.intValue() ) {
            baseViewModel.lastAccount = null;
        }
        final ArrayList<DebitAccount> selectedAccounts = new ArrayList<>();
        final DebitAccount item = new DebitAccount();
        item.setAccountName( paymentQRDestinationDTO.getAccountName() );
        item.setAccountType( paymentQRDestinationDTO.getAccountType() );
        item.setAccountNo( paymentQRDestinationDTO.getAccountNo() );
        item.setCurr( paymentQRDestinationDTO.getCurr() );
        // Branch and balance fields are copied only for logged-in users; for others they keep
        // whatever a new DebitAccount starts with.
        if ( baseViewModel.loggedIn ) {
            item.setBranchName( paymentQRDestinationDTO.getBranchName() );
            item.setBranchCode( paymentQRDestinationDTO.getBranchCode() );
            item.setUsableBalance( paymentQRDestinationDTO.getUsableBalance() );
            item.setKrmvBalance( paymentQRDestinationDTO.getKrmvBalance() );
            item.setCurrentBalance( paymentQRDestinationDTO.getAccountCurrentBalance() );
        }
        item.setIban( paymentQRDestinationDTO.getIban() );
        item.setAccountStatusDescr( paymentQRDestinationDTO.getAccountStatusDescr() );
        selectedAccounts.add( item );
        baseViewModel.selectedAccounts = selectedAccounts;
        baseViewModel.accountDestination = paymentQRDestinationDTO;
        final CallbackAdapter paymentMethodAccountAdapter = new CallbackAdapter( baseViewModel.binding.paymentMethodPicker , selectedAccounts );
        baseViewModel.binding.paymentMethodPicker.setPaymentMethodAccountAdapter( paymentMethodAccountAdapter );
        baseViewModel.viewModel.getSelectedDestinationAccount().setValue( paymentQRDestinationDTO );
        baseViewModel.viewModel.destinationEnabled.setValue( Boolean.FALSE );
        baseViewModel.viewModel.cardEnabled.setValue( Boolean.TRUE );
        // Type code "A", selectedIndex and selectedAccountIndex mark the account source. Clearing
        // selectedPosition means a later switch to the card tab will not restore the earlier card.
        baseViewModel.selectedCardType = "A";
        baseViewModel.selectedIndex = selectedPosition;
        baseViewModel.selectedAccountIndex = selectedPosition;
        baseViewModel.selectedPosition = null;
        baseViewModel.fetchCommission();
        // tabIndex 1 and destinationType 1 match TabSelectedListener, where any non-zero index
        // takes the account branch.
        baseViewModel.tabIndex = 1;
        baseViewModel.viewModel.destinationType.setValue( 1 );
        baseViewModel.viewModel.getSelectedDestinationCard().setValue( null );
        baseViewModel.viewModel.validate();
        QrPaymentConfirmFragment.clearMasterpassSelection( baseViewModel );
    }
}
