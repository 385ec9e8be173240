package cardapplication;

import android.os.Bundle;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import app.billing.CustomerInfo;
import app.campaign.ui.AgreementFragment;
import app.campaign.ui.ProductListFragment;
import app.cards.tokenization.CardTokenizationStatusListResponse;
import card.menu.CardMenuFragment;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.pay.masterpass.general.MasterPassRequireValue;
import points.FuturePointsModel;
import rensavo.RensaVoFragment;
import rewards.history.ui.EarningsHistoryFragment;

/**
 * One observer shared by several screens: kind picks the branch, and target must be the screen
 * type that branch casts to.
 */
public final class CardObserver implements Observer {

    public final Object target;
    public final int kind;

    public CardObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 2: {
                // The agreement text is shown in the screen's text view.
                AgreementFragment fragment = (AgreementFragment) target;
                fragment.binding.primaryText.setText((String) value);
                return;
            }
            case 3: {
                // The customer's e-mail, address and phone fill the three labels, each above the
                // button that changes it.
                CustomerInfo info = (CustomerInfo) value;
                if (info == null) {
                    return;
                }
                ProductListFragment fragment = (ProductListFragment) target;
                fragment.binding.firstLabel.setText(info.getEmailAddress());
                fragment.binding.secondLabel.setText(info.getFullAddress());
                fragment.binding.thirdLabel.setText(info.getPhoneInfo() != null ? info.getPhoneInfo().getFullPhoneNumber() : null);
                return;
            }
            case 4: {
                // The tokenization status list and the permission flag (CombinedResultForwarder)
                // open the tokenization screen, which reads both from its arguments.
                Pair<CardTokenizationStatusListResponse, Boolean> result = (Pair<CardTokenizationStatusListResponse, Boolean>) value;
                if (result == null) {
                    return;
                }
                CardMenuFragment fragment = (CardMenuFragment) target;
                Bundle arguments = new Bundle();
                GsonUtils.putObjectIntoBundle(result.first, arguments);
                GsonUtils.putIntoBundle("PERMISSION_STATUS", arguments, result.second);
                RensaVoFragment tokenizationFragment = new RensaVoFragment();
                tokenizationFragment.setArguments(arguments);
                fragment.navigateTo(tokenizationFragment, 1);
                return;
            }
            case 5: {
                // A new Masterpass token replaces the one the Masterpass calls of the payment
                // screen send (as MasterPassTokenCallback stores the access token); null keeps it.
                if (value != null) {
                    MasterPassRequireValue.token = (String) value;
                }
                return;
            }
            default: {
                // Future points: the list goes to the view model's items, which the list binding
                // shows.
                FuturePointsModel model = (FuturePointsModel) value;
                if (model == null) {
                    return;
                }
                EarningsHistoryFragment fragment = (EarningsHistoryFragment) target;
                fragment.viewModel.items = model.getFuturePointModelList();
                fragment.binding.setItemModel(fragment.viewModel);
            }
        }
    }
}
