/*
 * Second step of the card password flow: shows the entered card's image and masked number, loads
 * password rules and moves on to NonSecureSetPasswordFragment. The caller fills the public fields
 * before navigating here. onCreateView copies the card-type and registration flags into a
 * fragment-scoped PasswordViewModel, and those flags choose among four rule requests. When
 * passwordResultLive delivers a CardDetails, a new set-password fragment gets that value, the card
 * key and both flags, and gets the card model, index and tckn only for a registered card.
 */
package cardpassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.bumptech.glide.Glide;

import card.application.CardApplication;
import app.model.card.CardDetails;
import app.cardinfo.CardClubInfo;
import app.databinding.ProfileBaseBinding;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.CardUtils;
import io.codevo.wallet.common.util.DialogUtils;
import app.wallet.navigation.ScreenName;
import app.payment2.PasswordErrorFormatter;
import app.payment2.PasswordViewModel;
import api.services.ServiceManager2;

@ScreenName("Nonsecure Kredi Kartı Şifre Belirleme Bilgi Giriş")
public class NonSecureCardDetailsFragment extends NavigableFragment {
    public CardClubInfo cardInfo = new CardClubInfo();
    public CardApplication cardModel;
    public Integer cardIndex;
    public String tckn;
    public Boolean isCreditCard;
    /**
     * The chained assignment starts both flags at false; isCreditCard must be non-null when the
     * view is created, since it is unboxed below.
     */
    public Boolean isRegistered = isCreditCard = Boolean.valueOf(false);
    /**
     * Last result acted on, compared by identity so the same CardDetails replayed to a new view
     * does not navigate twice; it is kept on the fragment and so outlives the view.
     */
    private Object handledResult;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        String makeCardImageName;
        super.onCreateView(layoutInflater, viewGroup, bundle);
        final ProfileBaseBinding profileBaseBinding = (ProfileBaseBinding) BindingInflater.inflate(layoutInflater, R.layout.fragment_non_secure_card_details, viewGroup, false, this);
        setTitleRes(R.string.nonsecure_card_register_card_password_succent_title);
        final PasswordViewModel passwordViewModel = new ViewModelProvider(this).get(PasswordViewModel.class);
        passwordViewModel.isDebitCard = this.isCreditCard;
        profileBaseBinding.setViewModel(passwordViewModel);
        // Example: club code 123 on a non-credit card gives card_img_123_c, while a credit card
        // asks CardUtils for the name.
        if (this.isCreditCard.booleanValue()) {
            makeCardImageName = CardUtils.getCardImageName(this.cardInfo.getClubCode());
        } else {
            makeCardImageName = "card_img_" + this.cardInfo.getClubCode() + "_c";
        }
        // getIdentifier returns 0 when no drawable has that name.
        int identifier = getContext().getResources().getIdentifier(makeCardImageName, "drawable", getContext().getPackageName());
        // Debit cards without their own image fall back to the default card image
        Integer cardImageRes = (this.isCreditCard.booleanValue() || (identifier != 0)) ? Integer.valueOf(identifier) : Integer.valueOf(getContext().getResources().getIdentifier("card_img_000_c", "drawable", getContext().getPackageName()));
        Glide.with(profileBaseBinding.iconView).load(cardImageRes).into(profileBaseBinding.iconView);
        // One value feeds both the view model's isCreditCard and the local flag, and a null
        // isRegistered would throw when unboxed.
        boolean registered = passwordViewModel.isCreditCard = this.isRegistered;
        // Chooses between four endpoints: registered or not, crossed with isDebitCard (the value
        // copied from isCreditCard, true for a debit card as successLive gives it), where true
        // picks the debit-card request. Results go to PasswordErrorFormatter.
        ServiceManager2 serviceManager2 = passwordViewModel.storage;
        (registered
                ? passwordViewModel.isDebitCard.booleanValue() ? serviceManager2.getFraudService().getDebitPasswordRules() : serviceManager2.getFraudService().getCcPasswordRules()
                : passwordViewModel.isDebitCard.booleanValue() ? serviceManager2.getPaymentService().getPasswordRules() : serviceManager2.getRiskService().getPasswordRules())
                .enqueue(new PasswordErrorFormatter(passwordViewModel));
        // Shows the masked number from cardInfo, formatted by CardUtils.
        passwordViewModel.secondaryMessage = CardUtils.formatCardNumber(this.cardInfo.getCardNumberMasked());
        // errorMessages is read at click time, so the dialog shows whatever the view model holds
        // at that moment.
        profileBaseBinding.infoLayout.setAccessoryDrawableOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                DialogUtils.showSimpleMessage(NonSecureCardDetailsFragment.this.getContext(), passwordViewModel.errorMessages);
            }
        });
        passwordViewModel.passwordResultLive.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object object) {
                // Ignores the same object delivered again, such as a replay after the view is
                // recreated.
                if (object == NonSecureCardDetailsFragment.this.handledResult) {
                    return;
                }
                NonSecureCardDetailsFragment.this.handledResult = object;
                CardDetails cardDetails = (CardDetails) object;
                NonSecureSetPasswordFragment nonSecureSetPasswordFragment = new NonSecureSetPasswordFragment();
                nonSecureSetPasswordFragment.formState = cardDetails;
                // The club code becomes the next screen's cardKey, which builds the card image
                // name there.
                nonSecureSetPasswordFragment.cardKey = NonSecureCardDetailsFragment.this.cardInfo.getClubCode();
                nonSecureSetPasswordFragment.isCreditCard = NonSecureCardDetailsFragment.this.isCreditCard;
                nonSecureSetPasswordFragment.isRegistered = NonSecureCardDetailsFragment.this.isRegistered;
                // cardModel, cardIndex and tckn pass on only for a registered card; otherwise they
                // stay null in the next fragment.
                if (nonSecureSetPasswordFragment.isRegistered.booleanValue()) {
                    nonSecureSetPasswordFragment.cardModel = NonSecureCardDetailsFragment.this.cardModel;
                    nonSecureSetPasswordFragment.cardIndex = NonSecureCardDetailsFragment.this.cardIndex;
                    nonSecureSetPasswordFragment.tckn = NonSecureCardDetailsFragment.this.tckn;
                }
                NonSecureCardDetailsFragment.this.navigateTo(nonSecureSetPasswordFragment, 1);
            }
        });
        return profileBaseBinding.getRoot();
    }
}
