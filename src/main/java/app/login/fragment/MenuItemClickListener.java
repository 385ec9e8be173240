/*
 * Opens the screen for a tapped card tracking menu entry. The action is chosen by the enum ordinal
 * of the entry at the tapped position in viewModel.cartItems. Reordering the ButtonStyle constants
 * therefore changes which screen an entry opens, while reordering menuItems does not.
 */
package app.login.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.state.SessionManager;
import app.flow.LoginState;
import io.codevo.wallet.login.utilities.LoginHelper;
import io.codevo.wallet.passdefine.activity.PassDefineActivity;
import io.codevo.wallet.passdefine.cards.activity.NonSecureSetCardPasswordActivity;

public final class MenuItemClickListener implements AdapterView.OnItemClickListener {
    public final CardTrackingMenuFragment fragment;

    public MenuItemClickListener(CardTrackingMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        // Ordinal 0 opens PassDefineActivity, 1 the non-secure card password activity and 2 the
        // card application list; any other ordinal does nothing.
        switch (fragment.viewModel.cartItems.get(position).ordinal()) {
            case 0:
                intent = new Intent(fragment.getActivity(), PassDefineActivity.class);
                fragment.getActivity().startActivity(intent);
                break;
            case 1:
                intent = new Intent(fragment.getActivity(), NonSecureSetCardPasswordActivity.class);
                fragment.getActivity().startActivity(intent);
                break;
            case 2:
                // If the user is logged out, login is started with request code 1002, and
                // CardTrackingMenuFragment.onActivityResult pushes CardApplicationListFragment once login
                // succeeds.
                if (SessionManager.loginStateLiveData.getValue() != LoginState.LOGGED_IN) {
                    LoginHelper.startLoginForResult(fragment, 1002);
                } else {
                    // Already logged in, so the list is shown at once without the login detour.
                    fragment.navigateTo(new CardApplicationListFragment(), 1);
                }
                break;
        }
    }
}
