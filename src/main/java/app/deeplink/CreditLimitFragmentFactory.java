/*
 * Chooses the limit screen for the card type stored under CREDIT_CARD_LIMIT_CHANGE_CARD_TYPE. M
 * gives the main-card fragment and S gives the supplementary one; both receive the same stored
 * LimitDetails, turned into a Bundle, as arguments.
 */
package app.deeplink;

import app.currency.CardStackFragment;
import app.limit.LimitDetails;
import app.limit3.CreditLimitInfoFragment;
import app.limit3.SupplementaryCardLimitFragment;
import app.log3.ErrorLogger;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;

public final class CreditLimitFragmentFactory extends FragmentNavigator {

    @Override
    public final NavigableFragment createFragment() {

        final String cardType = (String) get("CREDIT_CARD_LIMIT_CHANGE_CARD_TYPE");
        final LimitDetails cardLimitDetails = (LimitDetails) get("CREDIT_CARD_LIMIT_CHANGE_DETAIL_INFO");

        final CardStackFragment addressInfoFragment;
        if ("M".equals(cardType)) {
            final CreditLimitInfoFragment mainCardLimitFragment = new CreditLimitInfoFragment();
            mainCardLimitFragment.setArguments(GsonUtils.toBundle(cardLimitDetails));
            addressInfoFragment = mainCardLimitFragment;
        } else if ("S".equals(cardType)) {
            final SupplementaryCardLimitFragment supplementaryCardLimitFragment = new SupplementaryCardLimitFragment();
            supplementaryCardLimitFragment.setArguments(GsonUtils.toBundle(cardLimitDetails));
            addressInfoFragment = supplementaryCardLimitFragment;
        } else {
            // Any other type, including null, is reported, and null is returned to the caller.
            addressInfoFragment = null;
            ErrorLogger.reportIfEnabled(ErrorLogger.callerStackTrace());
        }

        return addressInfoFragment;
    }
}
