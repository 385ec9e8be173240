/*
 * Handles a campaign picked from the searchable list on the QR payment confirm screen. It records
 * the choice in the fragment and view model. When card list items exist, it recomputes the
 * installment rows from either the selected payment option or the QR payment details. It then
 * reads the campaign's type, 0 to 4, from jokerCampaignResponse, updates the installment, reward
 * and postponement views to match, and sends one analytics event. That event's category depends on
 * login state and its label names the campaign kind and source code. The form is revalidated at
 * the end in every case.
 */
package payment.qr;

import android.view.View;

import app.wallet.navigation.AnalyticsEvent;
import app.wallet.navigation.AnalyticsTracker;
import io.codevo.wallet.pay.paymentviaqrcode.models.model.JokerVadaaCampaignDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.model.PaymentOptionDTO;
import model4.SelectionOption;
import app.email.SearchableListFragment;

import java.util.List;

public final class CampaignSelectedListener implements SearchableListFragment.OnItemSelectedListener
{
    public final QrPaymentConfirmFragment fragment;

    public CampaignSelectedListener( final QrPaymentConfirmFragment b )
    {
        this.fragment = b;
    }

    @Override
    public final void onItemSelected( final View view , final SelectionOption selectionOption )
    {
        final QrPaymentConfirmFragment baseViewModel = this.fragment;
        // campaignIndex comes from the selected item's DTO and indexes jokerCampaignResponse's
        // campaign list below, so it has to be a valid position in that list.
        baseViewModel.binding.campaignInput.setText( ( CharSequence )selectionOption.getDisplayText() );
        baseViewModel.viewModel.getSelectedCampaignItem().setValue( selectionOption );
        baseViewModel.campaignIndex = ( ( JokerVadaaCampaignDTO )selectionOption.getData() ).getIndex();
        // Installment and campaign handling run only when cardListItems is non-null; otherwise the
        // method goes straight to validation.
        if ( baseViewModel.cardListItems != null ) {
            final List<PaymentOptionDTO> paymentOptions = baseViewModel.paymentOptions;
            if ( paymentOptions != null ) {
                // Installment rows show only when the selected option has an installment amount
                // and a count other than "0" or "1"; for example, count "3" shows both rows and
                // publishes "3", while "1" hides both.
                if ( paymentOptions.get( baseViewModel.selectedOptionIndex ).getInstallmentAmount() != null && !"0".equals( baseViewModel.paymentOptions.get( baseViewModel.selectedOptionIndex ).getInstallmentCount() ) && !"1".equals( baseViewModel.paymentOptions.get( baseViewModel.selectedOptionIndex ).getInstallmentCount() ) ) {
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE throughout.
                    baseViewModel.binding.installmentCountLayout.setVisibility( 0 );
                    baseViewModel.binding.installmentAmountLayout.setVisibility( 0 );
                    baseViewModel.viewModel.installmentCount.setValue( baseViewModel.paymentOptions.get( baseViewModel.selectedOptionIndex ).getInstallmentCount() );
                }
                else {
                    baseViewModel.binding.installmentCountLayout.setVisibility( 8 );
                    baseViewModel.binding.installmentAmountLayout.setVisibility( 8 );
                }
            }
            else {
                // Without payment options the count comes from the QR payment details, and only
                // the count row is made visible while the amount row stays hidden.
                final String installmentCount = baseViewModel.paymentDetailsResponse.getPaymentDetailsByQRModel().getInstallmentCount();
                if ( installmentCount != null && !"0".equals( installmentCount ) && !"1".equals( installmentCount ) ) {
                    baseViewModel.binding.installmentCountLayout.setVisibility( 0 );
                    baseViewModel.binding.installmentAmountLayout.setVisibility( 8 );
                    baseViewModel.viewModel.installmentCount.setValue( installmentCount );
                }
                else {
                    baseViewModel.binding.installmentCountLayout.setVisibility( 8 );
                    baseViewModel.binding.installmentAmountLayout.setVisibility( 8 );
                }
            }
            // The option is taken from paymentOptions when options exist and hasPositiveAmount is
            // false, and from filteredOptions when options exist, the amount is positive and
            // points are used; otherwise it stays null.
            PaymentOptionDTO showInstallmentInfo = null;
            // The labeled block lets each logged-in analytics branch break out after sending its
            // event, skipping the guest event that follows it.
            campaignHandling: {
                if ( baseViewModel.paymentOptions == null || baseViewModel.hasPositiveAmount() ) {
                    final List<PaymentOptionDTO> paymentOptions2 = baseViewModel.paymentOptions;
                    // paymentOptions can still be null on this path because the outer condition
                    // also admits a null list.
                    if ( paymentOptions2 != null && baseViewModel.paymentSummary.usePoints ) {
                        final List<PaymentOptionDTO> filteredOptions = baseViewModel.filteredOptions;
                        final int selectedOptionIndex = baseViewModel.selectedOptionIndex;
                        // filteredOptions is read at selectedOptionIndex, the same index used for
                        // paymentOptions, so that index has to be in range for both lists.
                        showInstallmentInfo = filteredOptions.get( selectedOptionIndex );
                    }
                }
                else {
                    showInstallmentInfo = baseViewModel.paymentOptions.get( baseViewModel.selectedOptionIndex );
                }
                // Type 0, logged as NO_CAMPAIGN, shows the option's own installment info if one
                // was chosen, or else hides the amount row; reward and postponement views are
                // hidden.
                if ( baseViewModel.jokerCampaignResponse.getCampaignList().get( baseViewModel.campaignIndex ).getCampaignType() == 0 ) {
                    if ( showInstallmentInfo != null ) {
                        baseViewModel.showInstallmentInfo( showInstallmentInfo );
                    }
                    else {
                        baseViewModel.binding.installmentAmountLayout.setVisibility( 8 );
                    }
                    baseViewModel.binding.rewardContainer.setVisibility( 8 );
                    baseViewModel.binding.postponementContainer.setVisibility( 8 );
                    // Logged-in users are tracked under the category starting "Secure_" and others
                    // under "Semi-Secure_"; each type from 0 to 4 sends exactly one event with the
                    // same action text.
                    if ( baseViewModel.loggedIn ) {
                        final AnalyticsTracker tracker = baseViewModel.getTracker();
                        final AnalyticsEvent.EventBuilder2 builder = AnalyticsEvent.builder( "Secure_World Pay ile Ödeme" );
                        builder.action = "Combobox Tıklama";
                        // The label joins a fixed prefix, the campaign kind between # marks, and
                        // sourceCode, so a sourceCode of "X1" gives a label ending in
                        // _#NO_CAMPAIGN#_X1.
                        builder.label = "Secure_World Pay ile Ödeme_Kampanya Seçimi_Combobox_#NO_CAMPAIGN#_" + baseViewModel.sourceCode;
                        tracker.sendEvent( builder.build() );
                        break campaignHandling;
                    }
                    final AnalyticsTracker tracker = baseViewModel.getTracker();
                    final AnalyticsEvent.EventBuilder2 builder = AnalyticsEvent.builder( "Semi-Secure_World Pay ile Ödeme" );
                    builder.action = "Combobox Tıklama";
                    builder.label = "Semi-Secure_World Pay ile Ödeme_Kampanya Seçimi_Combobox_#NO_CAMPAIGN#_" + baseViewModel.sourceCode;
                    tracker.sendEvent( builder.build() );
                }
                else if ( 1 == baseViewModel.jokerCampaignResponse.getCampaignList().get( baseViewModel.campaignIndex ).getCampaignType() ) {
                    // Type 1, logged as ADDITIONAL_INSTALLMENT, publishes a count built by
                    // addToIndex from the campaign's additional installment count and a base
                    // count; the base is the chosen option's count when there is an option.
                    if ( showInstallmentInfo != null ) {
                        baseViewModel.viewModel.installmentCount.setValue( QrPaymentConfirmFragment.addToIndex( baseViewModel.jokerCampaignResponse.getCampaignList().get( baseViewModel.campaignIndex ).getAdditionalInstallmentCount() , showInstallmentInfo.getInstallmentCount() ) );
                    }
                    else {
                        // Without a chosen option, the base count falls back to the QR payment
                        // details, the same source used for the count row when there are no
                        // payment options.
                        baseViewModel.viewModel.installmentCount.setValue( QrPaymentConfirmFragment.addToIndex( baseViewModel.jokerCampaignResponse.getCampaignList().get( baseViewModel.campaignIndex ).getAdditionalInstallmentCount() , baseViewModel.paymentDetailsResponse.getPaymentDetailsByQRModel().getInstallmentCount() ) );
                    }
                    // The new installment amount and the currency come from the campaign, not from
                    // the payment option.
                    baseViewModel.viewModel.newInstallmentAmount.setValue( baseViewModel.jokerCampaignResponse.getCampaignList().get( baseViewModel.campaignIndex ).getNewInstallmentAmount() );
                    baseViewModel.viewModel.currency.setValue( baseViewModel.jokerCampaignResponse.getCampaignList().get( baseViewModel.campaignIndex ).getCurrency() );
                    // The amount row is forced visible here even when no payment option was
                    // chosen.
                    baseViewModel.binding.installmentAmountLayout.setVisibility( 0 );
                    baseViewModel.binding.rewardContainer.setVisibility( 8 );
                    baseViewModel.binding.postponementContainer.setVisibility( 8 );
                    if ( baseViewModel.loggedIn ) {
                        final AnalyticsTracker tracker = baseViewModel.getTracker();
                        final AnalyticsEvent.EventBuilder2 builder = AnalyticsEvent.builder( "Secure_World Pay ile Ödeme" );
                        builder.action = "Combobox Tıklama";
                        builder.label = "Secure_World Pay ile Ödeme_Kampanya Seçimi_Combobox_#ADDITIONAL_INSTALLMENT#_" + baseViewModel.sourceCode;
                        tracker.sendEvent( builder.build() );
                        break campaignHandling;
                    }
                    final AnalyticsTracker tracker = baseViewModel.getTracker();
                    final AnalyticsEvent.EventBuilder2 builder = AnalyticsEvent.builder( "Semi-Secure_World Pay ile Ödeme" );
                    builder.action = "Combobox Tıklama";
                    builder.label = "Semi-Secure_World Pay ile Ödeme_Kampanya Seçimi_Combobox_#ADDITIONAL_INSTALLMENT#_" + baseViewModel.sourceCode;
                    tracker.sendEvent( builder.build() );
                }
                else if ( 2 == baseViewModel.jokerCampaignResponse.getCampaignList().get( baseViewModel.campaignIndex ).getCampaignType() ) {
                    // Type 2, logged as POSTPONEMENT, keeps the option's installment info and
                    // publishes the campaign's deferred statement date. Unlike type 0, it leaves
                    // the amount row as it was when no option was chosen.
                    if ( showInstallmentInfo != null ) {
                        baseViewModel.showInstallmentInfo( showInstallmentInfo );
                    }
                    baseViewModel.binding.rewardContainer.setVisibility( 8 );
                    baseViewModel.binding.postponementContainer.setVisibility( 0 );
                    // The deferred statement date is published exactly as the campaign returns it,
                    // with no formatting here.
                    baseViewModel.viewModel.deferredStatementDate.setValue( baseViewModel.jokerCampaignResponse.getCampaignList().get( baseViewModel.campaignIndex ).getDeferredStatementDate() );
                    if ( baseViewModel.loggedIn ) {
                        final AnalyticsTracker tracker = baseViewModel.getTracker();
                        final AnalyticsEvent.EventBuilder2 builder = AnalyticsEvent.builder( "Secure_World Pay ile Ödeme" );
                        builder.action = "Combobox Tıklama";
                        builder.label = "Secure_World Pay ile Ödeme_Kampanya Seçimi_Combobox_#POSTPONEMENT#_" + baseViewModel.sourceCode;
                        tracker.sendEvent( builder.build() );
                        break campaignHandling;
                    }
                    final AnalyticsTracker tracker = baseViewModel.getTracker();
                    final AnalyticsEvent.EventBuilder2 builder = AnalyticsEvent.builder( "Semi-Secure_World Pay ile Ödeme" );
                    builder.action = "Combobox Tıklama";
                    builder.label = "Semi-Secure_World Pay ile Ödeme_Kampanya Seçimi_Combobox_#POSTPONEMENT#_" + baseViewModel.sourceCode;
                    tracker.sendEvent( builder.build() );
                }
                else if ( 3 == baseViewModel.jokerCampaignResponse.getCampaignList().get( baseViewModel.campaignIndex ).getCampaignType() ) {
                    // Type 3, logged as POINT, shows the reward container with the campaign's
                    // reward point amount converted to text; getRewardPointAmount must be non-null
                    // or toString throws.
                    if ( showInstallmentInfo != null ) {
                        baseViewModel.showInstallmentInfo( showInstallmentInfo );
                    }
                    baseViewModel.binding.rewardContainer.setVisibility( 0 );
                    baseViewModel.viewModel.rewardPoints.setValue( baseViewModel.jokerCampaignResponse.getCampaignList().get( baseViewModel.campaignIndex ).getRewardPointAmount().toString() );
                    baseViewModel.binding.postponementContainer.setVisibility( 8 );
                    if ( baseViewModel.loggedIn ) {
                        final AnalyticsTracker tracker = baseViewModel.getTracker();
                        final AnalyticsEvent.EventBuilder2 builder = AnalyticsEvent.builder( "Secure_World Pay ile Ödeme" );
                        builder.action = "Combobox Tıklama";
                        builder.label = "Secure_World Pay ile Ödeme_Kampanya Seçimi_Combobox_#POINT#_" + baseViewModel.sourceCode;
                        tracker.sendEvent( builder.build() );
                        break campaignHandling;
                    }
                    final AnalyticsTracker tracker = baseViewModel.getTracker();
                    final AnalyticsEvent.EventBuilder2 builder = AnalyticsEvent.builder( "Semi-Secure_World Pay ile Ödeme" );
                    builder.action = "Combobox Tıklama";
                    builder.label = "Semi-Secure_World Pay ile Ödeme_Kampanya Seçimi_Combobox_#POINT#_" + baseViewModel.sourceCode;
                    tracker.sendEvent( builder.build() );
                }
                else if ( 4 == baseViewModel.jokerCampaignResponse.getCampaignList().get( baseViewModel.campaignIndex ).getCampaignType() ) {
                    // Type 4, logged as INSTALLMENT_AND_POSTPONEMENT, combines type 1's count,
                    // amount and currency with type 2's postponement date, but never changes the
                    // amount row's visibility.
                    if ( showInstallmentInfo != null ) {
                        baseViewModel.viewModel.installmentCount.setValue( QrPaymentConfirmFragment.addToIndex( baseViewModel.jokerCampaignResponse.getCampaignList().get( baseViewModel.campaignIndex ).getAdditionalInstallmentCount() , showInstallmentInfo.getInstallmentCount() ) );
                    }
                    else {
                        baseViewModel.viewModel.installmentCount.setValue( QrPaymentConfirmFragment.addToIndex( baseViewModel.jokerCampaignResponse.getCampaignList().get( baseViewModel.campaignIndex ).getAdditionalInstallmentCount() , baseViewModel.paymentDetailsResponse.getPaymentDetailsByQRModel().getInstallmentCount() ) );
                    }
                    baseViewModel.viewModel.newInstallmentAmount.setValue( baseViewModel.jokerCampaignResponse.getCampaignList().get( baseViewModel.campaignIndex ).getNewInstallmentAmount() );
                    baseViewModel.viewModel.currency.setValue( baseViewModel.jokerCampaignResponse.getCampaignList().get( baseViewModel.campaignIndex ).getCurrency() );
                    baseViewModel.binding.rewardContainer.setVisibility( 8 );
                    baseViewModel.binding.postponementContainer.setVisibility( 0 );
                    baseViewModel.viewModel.deferredStatementDate.setValue( baseViewModel.jokerCampaignResponse.getCampaignList().get( baseViewModel.campaignIndex ).getDeferredStatementDate() );
                    if ( baseViewModel.loggedIn ) {
                        final AnalyticsTracker tracker = baseViewModel.getTracker();
                        final AnalyticsEvent.EventBuilder2 builder = AnalyticsEvent.builder( "Secure_World Pay ile Ödeme" );
                        builder.action = "Combobox Tıklama";
                        builder.label = "Secure_World Pay ile Ödeme_Kampanya Seçimi_Combobox_#INSTALLMENT_AND_POSTPONEMENT#_" + baseViewModel.sourceCode;
                        tracker.sendEvent( builder.build() );
                        break campaignHandling;
                    }
                    final AnalyticsTracker tracker = baseViewModel.getTracker();
                    final AnalyticsEvent.EventBuilder2 builder = AnalyticsEvent.builder( "Semi-Secure_World Pay ile Ödeme" );
                    builder.action = "Combobox Tıklama";
                    builder.label = "Semi-Secure_World Pay ile Ödeme_Kampanya Seçimi_Combobox_#INSTALLMENT_AND_POSTPONEMENT#_" + baseViewModel.sourceCode;
                    tracker.sendEvent( builder.build() );
                }
                else {
                    // Any other type hides the reward and postponement views and sends no
                    // analytics event; the installment rows keep the visibility set above.
                    baseViewModel.binding.rewardContainer.setVisibility( 8 );
                    baseViewModel.binding.postponementContainer.setVisibility( 8 );
                }
            }
        }
        // Validation runs on every selection, including when cardListItems is null and nothing
        // above ran.
        baseViewModel.viewModel.validate();
    }
}
