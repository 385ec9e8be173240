/*
 * Shows the card limit and debt panel. A CardLimitDebtViewModel and the current login state are
 * bound into the layout, and a LiveData observer keeps the login state current. Three buttons ask
 * the host CardListFragment to open other screens. When listener is null each button only logs the
 * click. A device security check sets the footer text and decides whether the cancel button is
 * shown.
 */
package app.cards4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.fragment.NavigationFragment;

import app.databinding.SettingsBinding5;

import app.cards5.CardLimitDebtViewModel;

import app.flow.LoginState;

import app.security.DeviceSecurityCheck;

import app.state.SessionManager;

import app.wallet.navigation.ScreenName;

import inflate.BindingInflater;

@ScreenName("Kart Listesi Limit Borç")
public class CardLimitFragment extends NavigationFragment
{
    public SettingsBinding5 binding;
    public CardLimitDebtViewModel viewModel;
    /**
     * Set by the host. Every button casts it to CardListFragment before it calls openScreen, so a
     * listener of any other type throws ClassCastException on tap.
     */
    public Credentials listener;
    
    @
    Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        this.binding = (SettingsBinding5)BindingInflater.inflate(layoutInflater, 2131493059, viewGroup, false, this);
        // ViewModelProvider is scoped to this fragment, so it returns the same
        // CardLimitDebtViewModel for as long as the fragment lives. The view model is stored and
        // bound in one step.
        this.binding.setProfileModel(this.viewModel = new ViewModelProvider(this).get(CardLimitDebtViewModel.class));
        final SettingsBinding5 binding = this.binding;
        final LiveData<LoginState> loginStateLiveData = SessionManager.loginStateLiveData;
        // The current value is bound at once, so the layout has a payment model before the
        // observer below becomes active.
        binding.setPaymentModel(loginStateLiveData.getValue());
        // Registered on the fragment's view lifecycle.
        loginStateLiveData.observe(this.getViewLifecycleOwner(), new Observer<LoginState>() {
            @Override
            public void onChanged(final LoginState loginState) {
                // Rereads the LiveData instead of using loginState; at dispatch time both hold the
                // same value.
                CardLimitFragment.this.binding.setPaymentModel(SessionManager.loginStateLiveData.getValue());
            }
        });
        // The save button opens the CardTransactionList screen.
        this.binding.saveButton.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                if (CardLimitFragment.this.listener != null) {
                    ((CardListFragment)CardLimitFragment.this.listener).openScreen(CardListFragmentBase.CardTransactionList);
                }
            }
        });
        // The edit button opens the CardMenu screen.
        this.binding.editButton.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                if (CardLimitFragment.this.listener != null) {
                    ((CardListFragment)CardLimitFragment.this.listener).openScreen(CardListFragmentBase.CardMenu);
                }
            }
        });
        this.binding.cancelButton.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                // QuabeNex opens only when the user is not logged in and a listener is set.
                if (SessionManager.loginStateLiveData.getValue() != LoginState.LOGGED_IN && CardLimitFragment.this.listener != null) {
                    ((CardListFragment)CardLimitFragment.this.listener).openScreen(CardListFragmentBase.QuabeNex);
                }
            }
        });
        // The device check picks the footer text and shows the cancel button (VISIBLE) or removes
        // it (GONE). Logged-out users reach QuabeNex only through that button.
        final boolean secure = DeviceSecurityCheck.getInstance().isSecure(this.getContext());
        this.binding.footerText.setText(secure ? 2131821047 : 2131821048);
        this.binding.cancelButton.setVisibility(secure ? View.VISIBLE : View.GONE);
        // The bindings and listeners above are set up on every onCreateView.
        return this.binding.getRoot();
    }
}
