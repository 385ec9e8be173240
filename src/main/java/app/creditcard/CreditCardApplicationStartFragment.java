/*
 * Builds the first screen of a card application: it inflates a container layout bound to an
 * EnlightenmentFormViewModel, observes four LiveData fields on it, then enqueues an
 * application-info request whose DispatchCallback is given that view model. Depending on what the
 * view model publishes, the fragment does one of two things. It can replace itself with
 * CreditCardApplicationFragment (form state) or CreditCardUsageFragment (opening response), each
 * getting the payload converted to a Bundle by GsonUtils. Or it can append tertiary WalletButtons
 * to binding.container. Observers are registered before the request is started.
 */
package app.creditcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.card.application.EnlightenmentFormViewModel;
import app.creditcard.application2.ApplicationFormState;
import app.creditcard.application2.CardOpeningResponse;
import app.databinding.ContainerBinding4;
import app.deeplink.CardNavigationRoutes;
import app.telemetry.DispatchCallback;
import app.wallet.navigation.ScreenName;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.view.button.WalletButton;

@ScreenName("Yeni Kart Başvurusu - 1")
public class CreditCardApplicationStartFragment extends NavigableFragment {
    /**
     * Assigned in onCreateView; addJourneyButton reads binding.container through it, so it must
     * not run before the view is created.
     */
    public ContainerBinding4 binding;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.ONLINE_CREDITCARD_APPLICATION;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (ContainerBinding4) BindingInflater.inflate(layoutInflater, R.layout.submodule_container2, viewGroup, false, this);

        setTitleRes(R.string.pay_card_opening_option_title);

        // ViewModelProvider(this) scopes the view model to this fragment, not to the activity.
        EnlightenmentFormViewModel cardEnlightenmentViewModel = new ViewModelProvider(this).get(EnlightenmentFormViewModel.class);

        binding.setContainerModel(cardEnlightenmentViewModel);

        // Observing with the view lifecycle owner detaches these observers when the view is
        // destroyed, so they never touch a dead binding.
        cardEnlightenmentViewModel.enlightenmentDetails.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer() {
            @Override
            public final void onChanged(Object obj) {
                ApplicationFormState applicationFormState = (ApplicationFormState) obj;
                CreditCardApplicationFragment creditCardApplicationFragment = new CreditCardApplicationFragment();
                // The next screen rebuilds its state from the Bundle produced from the
                // ApplicationFormState.
                creditCardApplicationFragment.setArguments(GsonUtils.toBundle(applicationFormState));
                replaceFragment(creditCardApplicationFragment, 1);
            }
        });

        cardEnlightenmentViewModel.options.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer() {
            @Override
            public final void onChanged(Object obj) {
                CardOpeningResponse cardInformationResponse = (CardOpeningResponse) obj;
                CreditCardUsageFragment creditCardApplicationFragment3 = new CreditCardUsageFragment();
                // Same hand-off as above, but the payload is a CardOpeningResponse and the target
                // is the usage screen.
                creditCardApplicationFragment3.setArguments(GsonUtils.toBundle(cardInformationResponse));
                replaceFragment(creditCardApplicationFragment3, 1);
            }
        });

        cardEnlightenmentViewModel.isFormLoading.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer() {
            @Override
            public final void onChanged(Object obj) {
                Boolean bool = (Boolean) obj;
                // Boolean.TRUE.equals treats a null value the same as false, so no button is
                // added.
                if (Boolean.TRUE.equals(bool)) {
                    WalletButton redirectToEdevletButton = new WalletButton(getContext());
                    redirectToEdevletButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    redirectToEdevletButton.setStyle(R.style.WalletButton_Tertiary);
                    redirectToEdevletButton.setText(getString(R.string.redirectToEdevlet));

                    redirectToEdevletButton.setOnClickListener(new EDevletDocumentClickListener(CreditCardApplicationStartFragment.this));
                    // The redirect button is appended after any existing children, and the journey
                    // button then follows it.
                    binding.container.addView(redirectToEdevletButton);

                    addJourneyButton(CreditCardApplicationStartFragment.this);
                }
            }
        });

        cardEnlightenmentViewModel.isSubmitSuccessful.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer() {
            @Override
            public final void onChanged(Object obj) {
                Boolean bool = (Boolean) obj;
                // A successful submit adds only the journey button, without the redirect button.
                if (Boolean.TRUE.equals(bool)) {
                    addJourneyButton(CreditCardApplicationStartFragment.this);
                }
            }
        });

        // The returned context is unused, so the call serves only to throw IllegalStateException
        // when the fragment is not attached.
        requireContext();
        // setValue requires the main thread, which onCreateView runs on.
        cardEnlightenmentViewModel.loading.setValue(Boolean.TRUE);
        ((retrofit2.Call) cardEnlightenmentViewModel.storage.getCardEnrollmentService().getApplicationInfo()).enqueue(new DispatchCallback(2, cardEnlightenmentViewModel));

        return binding.getRoot();
    }

    /**
     * Uses the fragment's context and resources, so the fragment must be attached and its binding
     * already inflated.
     */
    public static void addJourneyButton(CreditCardApplicationStartFragment fragment){
        WalletButton journeyButton = new WalletButton(fragment.getContext());
        journeyButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        journeyButton.setStyle(R.style.WalletButton_Tertiary);
        journeyButton.setText(fragment.getString(R.string.pay_card_article_title));
        // The click listener keeps a reference to the fragment passed in.
        journeyButton.setOnClickListener(new DigitalJourneyClickListener(fragment));
        fragment.binding.container.addView(journeyButton);
    }

}
