/*
 * Lists the card tracking menu entries and routes taps on them. onCreateView puts the two
 * menuItems into the activity-owned ProductViewModel's cartItems. It then attaches
 * MenuItemAdapter, which draws rows from that list, and MenuItemClickListener, which opens a
 * screen per entry, and the relative layout opens the credit card application. onActivityResult
 * finishes the login detour that the click listener starts with request code 1002.
 */
package app.login.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import app.databinding.ListLayoutBinding2;
import app.wallet.ui.ProductViewModel;
import app.ixdalia.UiUtils;
import app.state.SessionManager;
import app.flow.LoginState;
import card.ui.CardInfoUtils;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import app.wallet.navigation.ScreenName;

@ScreenName("Kart Takibi Menü Seçimi")
public class CardTrackingMenuFragment extends NavigableFragment {
    public ProductViewModel viewModel;
    public ListLayoutBinding2 binding;
    /**
     * Array order is the row order in the list, but MenuItemClickListener picks its action from
     * each item's enum ordinal, not from its position here.
     */
    public final CardInfoUtils.ButtonStyle[] menuItems = new CardInfoUtils.ButtonStyle[]{
            CardInfoUtils.ButtonStyle.onePassword,
            CardInfoUtils.ButtonStyle.cardApplyTrace
    };

    /**
     * Holds one row's three views so a recycled row needs no new lookups; MenuItemAdapter stores
     * it as the row's tag.
     */
    public static final class CardMenuViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView subtitle;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 matches the login started from the menu. CardApplicationListFragment opens only if the state is
        // LOGGED_IN on return, so a cancelled login does nothing.
        if (requestCode == 1002 && SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN) {
            pushChild(new CardApplicationListFragment());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ListLayoutBinding2) BindingInflater.inflate(inflater, R.layout.list_layout, container, false, this);
        viewModel = (ProductViewModel) UiUtils.obtainViewModel(getActivity(), ProductViewModel.class);
        setTitle(getString(R.string.card_tracking_menu_title));
        binding.setViewModel(viewModel);
        // Set before the adapter is attached below, because getCount and getView read cartItems;
        // Arrays.asList gives a fixed-size list backed by menuItems.
        viewModel.cartItems = Arrays.asList(menuItems);

        MenuItemAdapter adapter = new MenuItemAdapter(this);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new MenuItemClickListener(this));
        binding.relativeLayout.setOnClickListener(new CreditCardApplyClickListener(this));

        return binding.getRoot();
    }

}
