/*
 * Builds the card delivery address screen: the CardAddressInfo stored under
 * ADDRESS_CHANGE_DETAIL_INFO is turned into a Bundle by GsonUtils and set as the fragment's
 * arguments.
 */
package app.deeplink;

import app.card.address.CardAddressInfo;
import app.card.delivery.CardDeliveryAddressFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;

public final  class  AddressChangeFragmentFactory extends FragmentNavigator {

    @Override
    public final NavigableFragment createFragment() {

        final CardAddressInfo addressInfo = (CardAddressInfo)get("ADDRESS_CHANGE_DETAIL_INFO");
        final CardDeliveryAddressFragment tariffPackageFragment = new CardDeliveryAddressFragment();
        tariffPackageFragment.setArguments(GsonUtils.toBundle(addressInfo));

        return tariffPackageFragment;
    }
}
