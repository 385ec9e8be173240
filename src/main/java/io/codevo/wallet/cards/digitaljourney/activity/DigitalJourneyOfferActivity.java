/*
 * Offers the user a password setup step in the card journey. Tapping the button tracks an event
 * and enqueues the fraud service's getPasswordWithoutOtp request. The CardValidationState observed
 * on viewModel.result decides whether PassDefineActivity opens and with which TO_CARD_INFO flag.
 * That activity is started for request 10001, and its result is passed back to this activity's
 * caller. Tapping the container or calling finishWithAnimation closes this screen with result
 * 20004.
 */
package io.codevo.wallet.cards.digitaljourney.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.activity.BaseActivity;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.passdefine.activity.PassDefineActivity;

import app.wallet.navigation.AnalyticsEvent;
import app.wallet.navigation.EventNames;
import app.wallet.navigation.ScreenName;

import app.wallet.ui.DetailLoadCallback;
import app.wallet.ui.ProductViewModel;

import app.databinding.ButtonContainerBinding;

import app.model.CardValidationState;

import card.application.CardApplication;

import inflate.BindingInflater;

@ScreenName("Kart Takibi Detay / Mobil Şifre Offer")
public class DigitalJourneyOfferActivity extends BaseActivity {

    public static final int NO_INDEX = 0;

    public ProductViewModel viewModel;

    public ButtonContainerBinding binding;

    /**
     * Read from the intent in onCreate and sent on unchanged to PassDefineActivity by
     * openPassDefine.
     */
    public CardApplication cardModel;
    public Integer cardIndex;
    public String tckn;

    @Override
    public final int getEnterAnimation() {
        return 1;
    }

    @Override
    public final int getExitAnimation() {
        return 2;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the PassDefineActivity request, any result other than 20002 is passed to this
        // activity's caller and closes the screen; 20002 keeps this screen open.
        if(10001 == requestCode){
            if(20002 != resultCode) {
                setResult(resultCode);
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = (ButtonContainerBinding) BindingInflater.setContentView(this, 2131492996, this);
        viewModel = new ViewModelProvider(this).get(ProductViewModel.class);

        cardModel = IntentExtrasUtils.getExtra( getIntent(), "CARD_MODEL_DTO", CardApplication.class );
        cardIndex = IntentExtrasUtils.getExtra( getIntent(), "INDEX", Integer.class );
        tckn = IntentExtrasUtils.getExtra( getIntent(), "TCKN", String.class );

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppConnectInternal.collectButtonClickEvent(v);
                AnalyticsEvent analyticsEvent = EventNames.CardEvents.buildCardEvent(1, 10);
                trackScreen(analyticsEvent);
                viewModel.enqueue2(viewModel.storage.getFraudService().getPasswordWithoutOtp(), false, new DetailLoadCallback(viewModel));
            }
        });

        viewModel.result.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // A null state is ignored. canContinue true with card validation opens
                // PassDefineActivity with true. canContinue true without card validation opens
                // nothing. canContinue false or null opens it with false.
                CardValidationState stateModel = (CardValidationState) o;
                if(stateModel != null) {
                    if (stateModel.getCanContinue() != null && stateModel.getCanContinue()) {
                        if (stateModel.getIsCardValidation() != null && stateModel.getIsCardValidation()) {
                            openPassDefine(DigitalJourneyOfferActivity.this, true);
                        }
                    } else {
                        openPassDefine(DigitalJourneyOfferActivity.this, false);
                    }
                }
            }
        });

        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // The same result that finishWithAnimation reports.
                setResult(20004);
                finish();
            }
        });

    }

    /**
     * Static, but it reads its data from the given activity. It copies the card model, index and
     * ID number into JSON extras, adds the journey and offer-page flags, and starts for request
     * 10001 so that onActivityResult can relay the outcome.
     */
    public static void openPassDefine(DigitalJourneyOfferActivity currentActivity, boolean coming) {

        Intent intent = new Intent(currentActivity.getApplicationContext(), PassDefineActivity.class);
        IntentExtrasUtils.putJsonExtra(intent, "IS_JOURNEY", true);
        IntentExtrasUtils.putJsonExtra(intent, "CARD_MODEL_DTO", currentActivity.cardModel);
        IntentExtrasUtils.putJsonExtra(intent, "INDEX", currentActivity.cardIndex);
        IntentExtrasUtils.putJsonExtra(intent, "TCKN", currentActivity.tckn);
        IntentExtrasUtils.putJsonExtra(intent, "IS_COMING_FROM_OFFER_PAGE", true);
        IntentExtrasUtils.putJsonExtra(intent, "TO_CARD_INFO", coming);
        currentActivity.startActivityForResult(intent, 10001);
    }

    @Override
    public final void finishWithAnimation() {
        setResult(20004);
        finish();
    }
}
