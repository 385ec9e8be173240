package app.creditcard;

import android.view.View;
import androidx.lifecycle.Observer;

import app.campaign.BringBuddyDetailFragment;
import app.creditcard.application2.BannerConfigResponse;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;

/**
 * Shared observer: a equal to 0 needs CreditCardContractsFragment, 1 needs OnlineDebitCardApplicationFragment,
 * and any other value needs BringBuddyDetailFragment in b.
 */
public final class TypedFragmentObserver implements Observer {
    public final int a;
    public final NavigableFragment b;

    public TypedFragmentObserver(NavigableFragment navigableFragment, int i) {
        this.a = i;
        this.b = navigableFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.a) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Only TRUE acts; FALSE and null are ignored.
                if (Boolean.TRUE.equals(bool)) {
                    CreditCardContractsFragment cardApplicationFragment3 = (CreditCardContractsFragment) this.b;
                    // A hidden (GONE) agreement view needs no acceptance. A visible
                    // one requires acceptance, or the required-field error shows and the proceed
                    // state is set to FALSE.
                    if (cardApplicationFragment3.binding.labelLayout.getVisibility() == View.GONE) {
                        cardApplicationFragment3.handleSelection(2);
                    } else if (Boolean.TRUE.equals(cardApplicationFragment3.viewModel.getKksPreValue().getValue())) {
                        cardApplicationFragment3.handleSelection(2);
                    } else {
                        cardApplicationFragment3.binding.labelLayout.showValidationMessage(cardApplicationFragment3.getString(R.string.required_field));
                        cardApplicationFragment3.viewModel.getKksValue().setValue(Boolean.FALSE);
                    }
                }
                return;
            case 1:
                BannerConfigResponse bannerConfigResponse = (BannerConfigResponse) obj;
                // The banner travels to PaymentMethodFragment as a Gson bundle.
                if (bannerConfigResponse != null) {
                    PaymentMethodFragment paymentMethodFragment = new PaymentMethodFragment();
                    paymentMethodFragment.setArguments(GsonUtils.toBundle(bannerConfigResponse));
                    OnlineDebitCardApplicationFragment accountSelectionFragment = (OnlineDebitCardApplicationFragment) this.b;
                    accountSelectionFragment.navigateTo(paymentMethodFragment, 1);
                    // resultLiveData is given null after navigation; the null check above turns
                    // that value into a no-op.
                    accountSelectionFragment.viewModel.resultLiveData.setValue(null);
                }
                return;
            default:
                String conditionText = (String) obj;
                BringBuddyDetailFragment bringBuddyDetailFragment = (BringBuddyDetailFragment) this.b;
                // Copies messageText (the observed condition text) from the view model into the condition details view.
                bringBuddyDetailFragment.binding.campaignDetailView.getConditionDetails().setText(bringBuddyDetailFragment.viewModel.messageText.getValue());
                return;
        }
    }
}
