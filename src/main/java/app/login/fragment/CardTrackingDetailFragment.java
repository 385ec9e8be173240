/*
 * Shows the card status detail screen: it inflates the avatar layout, binds it to a
 * ProductViewModel obtained with the host activity as owner, the same way CardTrackingMenuFragment
 * obtains it, and sets the card status title. It has no state of its own beyond the binding, which
 * is rebuilt on each onCreateView.
 */
package app.login.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.AvatarBinding;
import app.ixdalia.UiUtils;
import app.wallet.ui.ProductViewModel;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import app.wallet.navigation.ScreenName;

@ScreenName("Kart Takibi Detay / Gönderi Detayı")
public class CardTrackingDetailFragment extends NavigableFragment {
    public AvatarBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (AvatarBinding) BindingInflater.inflate(inflater, R.layout.avatar, container, false, this);
        ProductViewModel viewModel = (ProductViewModel) UiUtils.obtainViewModel(getActivity(), ProductViewModel.class);
        binding.setAvatar(viewModel);
        setTitle(getString(R.string.card_tracking_card_status));
        return binding.getRoot();
    }
}
