/*
 * First step of the card password flow: a card entry form, optionally prefilled from an existing
 * card, that can also start a card scan from the card image. When the CardInfoViewModel publishes
 * a CardClubInfo on resultLive, this screen opens NonSecureCardDetailsFragment. It passes that
 * info, the card-type flag from successLive and prefilled as the registration flag. For a
 * prefilled card the card model, index and tckn travel along as well.
 */
package cardpassword;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.card.payment.CardIOActivity;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.passdefine.cards.activity.NonSecureSetCardPasswordActivity;

import card.application.CardApplication;
import app.cardinfo.CardClubInfo;
import app.databinding.CardInputBinding2;
import inflate.BindingInflater;
import app.wallet.navigation.ScreenName;
import app.payment2.CardInfoViewModel;
import app.state.AppUtils;
import card.ui.CardInfoUtils;

@ScreenName("Nonsecure Kart Şifre Belirleme Bilgi Girişi")
public class NonSecureCardInfoFragment extends NavigableFragment {
    /**
     * Set by the caller; true marks an existing card and becomes isRegistered on the next screens.
     */
    public Boolean prefilled = Boolean.valueOf(false);
    public CardApplication cardModel;
    public String tckn;
    public Integer cardIndex;
    public CardInfoViewModel viewModel;
    public CardInputBinding2 binding;
    /**
     * Last resultLive value handled, compared by identity to skip replays.
     */
    private Object handledResult;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        setTitleRes(R.string.nonsecure_card_register_card_title);
        this.binding = (CardInputBinding2) BindingInflater.inflate(layoutInflater, R.layout.fragment_non_secure_card_info, viewGroup, false, this);
        this.viewModel = new ViewModelProvider(this).get(CardInfoViewModel.class);
        // For a prefilled card, isInstallment is set to true, bankLive gets the mapped cardModel
        // and installmentCount gets cardIndex.
        if (this.prefilled.booleanValue()) {
            this.viewModel.isInstallment.setValue(this.prefilled);
            this.viewModel.bankLive.setValue(CardInfoUtils.mapCardInfo(this.cardModel));
            CardInfoViewModel cardInfoViewModel = this.viewModel;
            cardInfoViewModel.installmentCount = this.cardIndex;
            // Card-number validation is switched off for the prefilled card.
            cardInfoViewModel.disableCardNumberValidation();
        }
        // Tints the card image with the theme's accent color.
        this.binding.cardImageView.setColorFilter(AppUtils.resolveThemeColor(R.attr.colorAccent, getContext()));
        this.binding.cardInputLabelLayout.setAccessoryDrawableOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                // Shows the login_financial_information_rights text with no listener.
                DialogUtils.showAlertDialogById(getContext(), R.string.login_financial_information_rights, null);
            }
        });
        this.binding.setCardForm(this.viewModel);
        // Starts a card scan with the logo hidden, manual entry and confirmation suppressed and no
        // expiry scan; the activity starts it, so the result with request code 122 reaches the
        // activity's onActivityResult, not this fragment.
        this.binding.cardImageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                Intent intent = new Intent(getActivity(), CardIOActivity.class);
                intent.putExtra("io.card.payment.hideLogo", true);
                intent.putExtra("io.card.payment.intentSenderIsPayPal", false);
                intent.putExtra("io.card.payment.suppressManual", true);
                intent.putExtra("io.card.payment.suppressConfirmation", true);
                intent.putExtra("io.card.payment.guideColor", 24510);
                intent.putExtra("io.card.payment.scanExpiry", false);
                int requestCode = NonSecureSetCardPasswordActivity.SCAN_CARD_REQUEST_CODE;
                getActivity().startActivityForResult(intent, 122);
                // Returning false leaves the touch unconsumed.
                return false;
            }
        });
        this.viewModel.resultLive.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object object) {
                // Skips a result already acted on, such as a replay to a recreated view.
                if (object == NonSecureCardInfoFragment.this.handledResult) {
                    return;
                }
                NonSecureCardInfoFragment.this.handledResult = object;
                CardClubInfo cardClubInfo = (CardClubInfo) object;
                NonSecureCardDetailsFragment nonSecureCardDetailsFragment = new NonSecureCardDetailsFragment();
                nonSecureCardDetailsFragment.cardInfo = cardClubInfo;
                // successLive must hold a value by now, because the details screen unboxes
                // isCreditCard when it creates its view.
                nonSecureCardDetailsFragment.isCreditCard = NonSecureCardInfoFragment.this.viewModel.successLive.getValue();
                nonSecureCardDetailsFragment.isRegistered = NonSecureCardInfoFragment.this.prefilled;
                if (nonSecureCardDetailsFragment.isRegistered.booleanValue()) {
                    nonSecureCardDetailsFragment.cardModel = NonSecureCardInfoFragment.this.cardModel;
                    nonSecureCardDetailsFragment.cardIndex = NonSecureCardInfoFragment.this.cardIndex;
                    nonSecureCardDetailsFragment.tckn = NonSecureCardInfoFragment.this.tckn;
                }
                NonSecureCardInfoFragment.this.navigateTo(nonSecureCardDetailsFragment, 1);
            }
        });
        return this.binding.getRoot();
    }
}
