/*
 * Last step of the card password flow: shows the card image and form state, then answers the
 * card-validity result with dialogs. ResultObserver picks one of four outcomes from validity and
 * registration. A valid registered card gets a dialog that ends with result 20001, and an
 * unregistered card, valid or not, gets a login suggestion. An invalid registered card triggers
 * the isContinueTakingPassword request, whose answer DialogChangeObserver shows. Each dialog is
 * stored in the dialog field, which the listener classes read to reach the activity.
 */
package cardpassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;

import card.application.CardApplication;
import app.model.card.CardDetails;
import app.creditcard.application.UiHelper;
import app.databinding.WalletActionBinding;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.CardUtils;
import app.wallet.navigation.ScreenName;
import app.payment2.PaymentViewModel;
import app.payment2.ValidationErrorHandler;

@ScreenName("Nonsecure Kart Şifre Belirleme Onay")
public class NonSecureSetPasswordFragment extends NavigableFragment {
    public Integer cardIndex;
    public CardApplication cardModel;
    public String cardKey;
    public String tckn;
    public CardDetails formState = new CardDetails();
    public Boolean isCreditCard;
    /**
     * Both flags start false through the chained assignment, and the caller overwrites them before
     * the view is created.
     */
    public Boolean isRegistered = isCreditCard = Boolean.valueOf(false);
    /**
     * The dialog shown last; listeners take their activity from it, and DialogChangeObserver
     * replaces it.
     */
    public AlertDialogFragment dialog;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        String makeCardImageName;
        super.onCreateView(layoutInflater, viewGroup, bundle);
        setTitleRes(R.string.nonsecure_card_register_card_succenttry_title);
        WalletActionBinding walletActionBinding = (WalletActionBinding) BindingInflater.inflate(layoutInflater, R.layout.fragment_non_secure_set_password, viewGroup, false, this);
        PaymentViewModel paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        // isChecked carries the card-type flag and isEnabled the registration flag into the bound
        // view model.
        paymentViewModel.isChecked = this.isCreditCard;
        walletActionBinding.setStateViewModel(paymentViewModel);
        walletActionBinding.setActionViewModel(this.formState);
        paymentViewModel.isEnabled = this.isRegistered;
        if (this.isCreditCard.booleanValue()) {
            makeCardImageName = CardUtils.getCardImageName(this.cardKey);
        } else {
            makeCardImageName = UiHelper.appendAll(new StringBuilder("card_img_"), this.cardKey, "_c");
        }
        // getIdentifier returns 0 when the name matches no drawable.
        int identifier = getContext().getResources().getIdentifier(makeCardImageName, "drawable", getContext().getPackageName());
        // Debit cards without their own image fall back to the default card image
        Integer cardImageRes = (this.isCreditCard.booleanValue() || (identifier != 0)) ? Integer.valueOf(identifier) : Integer.valueOf(getContext().getResources().getIdentifier("card_img_000_c", "drawable", getContext().getPackageName()));
        Glide.with(walletActionBinding.imageView).load(cardImageRes).into(walletActionBinding.imageView);
        // ResultObserver is built before observe, so its replay check sees the value the view
        // model already holds.
        paymentViewModel.cardValidLive.observe(getViewLifecycleOwner(), new ResultObserver(paymentViewModel));
        return walletActionBinding.getRoot();
    }

    /**
     * Turns each cardValidLive value into a dialog chosen by validity and registration, and stores
     * that dialog in the fragment.
     */
    final class ResultObserver implements Observer {
        final NonSecureSetPasswordFragment fragment = NonSecureSetPasswordFragment.this;
        private final PaymentViewModel viewModel;
        // A value already held when the view is created was handled by an earlier view.
        private boolean skipReplay;

        ResultObserver(PaymentViewModel viewModel) {
            this.viewModel = viewModel;
            // Example: a retained view model already holding true makes the first delivery return
            // early, and the next value is handled normally.
            this.skipReplay = viewModel.cardValidLive.getValue() != null;
        }

        @Override
        public final void onChanged(Object object) {
            if (skipReplay) {
                skipReplay = false;
                return;
            }
            // A null value would throw when unboxed.
            boolean valid = (Boolean) object;
            if (valid) {
                // Valid and registered: the dialog carries cardModel, cardIndex and tckn, and
                // dismissing it sets result 20001 and closes the flow.
                if (fragment.isRegistered) {
                    String message = fragment.getResources().getString(R.string.nonsecure_card_register_card_password_message);
                    CardApplication cardApplication = fragment.cardModel;
                    Integer cardIndex = fragment.cardIndex;
                    String tckn = fragment.tckn;
                    PasswordSetResultListener resultListener = new PasswordSetResultListener(this);
                    AlertDialogFragment newInstance = new AlertDialogFragment();
                    newInstance.subtitle = null;
                    newInstance.title = message;
                    newInstance.message = null;
                    newInstance.extraData = null;
                    newInstance.cardApplication = cardApplication;
                    newInstance.cardIndex = cardIndex;
                    newInstance.tckn = tckn;
                    newInstance.dismissListener = resultListener;
                    fragment.dialog = newInstance;
                    // LoginStateClickListener decides between showing login and
                    // setLoggedIn(false); the OK button below ends with 20001, like dismissing.
                    newInstance.addButton(new AlertDialogFragment.DialogButton(R.string.lbl_dg_cnt, new LoginStateClickListener(this), 0));
                    fragment.dialog.addButton(new AlertDialogFragment.DialogButton(R.string.lbl_ok, new ResultOkClickListener(this), null));
                    fragment.navigateTo(fragment.dialog, 1);
                } else {
                    (fragment.dialog = AlertDialogFragment.create(R.string.nonsecure_card_register_card_password_title,
                            fragment.getResources().getString(R.string.nonsecure_card_register_card_password_message)))
                            .addButton(new AlertDialogFragment.DialogButton(R.string.nonsecure_card_register_card_password_suggestion_button, new LoginDialogClickListener(this)));
                    // Valid but unregistered: the suggestion button starts login through
                    // LoginDialogClickListener.
                    fragment.openHome(fragment.dialog);
                }
            } else if (fragment.isRegistered) {
                PaymentViewModel model = viewModel;
                // Invalid and registered: asks whether password setting may continue;
                // ValidationErrorHandler gets the response and DialogChangeObserver watches
                // saveResultLive.
                model.enqueue2(model.storage.getFraudService().isContinueTakingPassword(), false, new ValidationErrorHandler(model));
                // The observer is tied to the fragment, not the view, so it survives view
                // recreation, and this check keeps a repeated invalid result from adding another.
                if (!model.saveResultLive.hasObservers()) {
                    model.saveResultLive.observe(fragment, new DialogChangeObserver(this));
                }
            } else {
                (fragment.dialog = AlertDialogFragment.create(R.string.nonsecure_card_register_card_password_title,
                        fragment.getResources().getString(R.string.nonsecure_card_register_card_password_message)))
                        .addButton(new AlertDialogFragment.DialogButton(R.string.nonsecure_card_register_card_password_suggestion_button, new LoginClickListener(this)));
                // Invalid and unregistered: the same suggestion dialog, with LoginClickListener on
                // its button.
                fragment.openHome(fragment.dialog);
            }
        }
    }
}
