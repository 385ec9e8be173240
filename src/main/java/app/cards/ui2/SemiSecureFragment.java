/*
 * Two-button screen. The second button goes back, and the first opens the login screen as a child,
 * carrying the session held in card.
 */
package app.cards.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.login.ui.LoginFragment;

import app.databinding.TwoButtonBinding2;

import app.session2.AppSession;

import app.wallet.navigation.ScreenName;

import inflate.BindingInflater;

import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;

@ScreenName("Panik Yok Semi Secure")
public class SemiSecureFragment extends NavigableFragment {

    public AppSession card;
    public TwoButtonBinding2 binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (TwoButtonBinding2) BindingInflater.inflate(inflater, R.layout.two_button, container, false, this);

        binding.buttonSecond.setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            // Goes back through the activity's normal back handling rather than popping a child.
            getActivity().onBackPressed();
        });

        binding.buttonFirst.setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            final LoginFragment fragment = new LoginFragment();
            // The session is handed over as it is at tap time, so the creator must set card before
            // the user taps; a null card is passed on as null.
            fragment.appSession = card;
            pushChild(fragment);
        });

        return binding.getRoot();
    }

}
