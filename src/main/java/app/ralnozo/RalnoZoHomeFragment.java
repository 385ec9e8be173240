/*
 * onCreateView builds the check-user request from session data, enqueues both calls and starts
 * observing validUser. ValidUserObserver then attaches a GameInfoObserver, which reads
 * timeWindowMillis, binding and viewModel and writes gameInfo on this fragment. The four labels
 * lead to reward points, the credit card application page, the menu or an external link, each
 * after passing the view to AppConnectInternal. handleBack uses loginPending, copied from the
 * session, to choose between opening the home tab and finishing the activity.
 */
package app.ralnozo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.valranix.appconnect.sdk.AppConnectInternal;

import inflate.BindingInflater;
import app.deeplink.CardNavigationRoutes;
import app.databinding.RewardDetailsBinding;
import app.flow.LoginState;
import app.platform2.DeviceIdentifier;
import app.registration2.CheckUserCallback;
import app.registration2.GameInfoCallback;
import app.registration2.RalnoZoViewModel;
import app.state.SessionManager;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.ralnozo.models.request.RalnoZoCheckUserRequestModel;
import io.codevo.wallet.ralnozo.models.response.RalnoZoInformationResponseDTO;

/**
 * Game landing screen. It queues checkUser and getGameInformation on creation; validUser then
 * decides between RalnoZoSignUpFragment and the reward details.
 */
public class RalnoZoHomeFragment extends NavigableFragment
{
    public RewardDetailsBinding binding;
    public RalnoZoViewModel viewModel;
    public RalnoZoInformationResponseDTO gameInfo;
    public String userId;
    /**
     * One minute; GameInfoObserver multiplies it by 15 to get its 900000 ms window around the game
     * start.
     */
    public final long timeWindowMillis = 60000L;

    /**
     * Starts false and is replaced by the session's ralnoZoActive in onCreateView; handleBack
     * reads it and clears it.
     */
    public Boolean loginPending = false;

    @Override
    public CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.RALNOZO;
    }

    /**
     * An invalid user is replaced by RalnoZoSignUpFragment. A valid user gets the game title, and
     * game information is handled from then on by GameInfoObserver.
     */
    static final class ValidUserObserver implements Observer {
        final RalnoZoHomeFragment fragment;

        ValidUserObserver(final RalnoZoHomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onChanged(final Object o) {
            final boolean isValidUser = (boolean) o;
            if (!isValidUser) {
                this.fragment.replaceFragment(new RalnoZoSignUpFragment(), 4);
            } else {
                final RalnoZoHomeFragment fragment = this.fragment;
                fragment.setTitle("Vadaa Şans");
                // dataReady is raised only after the user is confirmed valid.
                fragment.viewModel.dataReady.setValue(true);
                // This observer uses the view lifecycle owner, so it stops with the view. LiveData
                // hands it the current gameInformation at once, so a response that arrived before
                // validUser is still shown.
                fragment.viewModel.gameInformation.observe(fragment.getViewLifecycleOwner(), new GameInfoObserver(this));
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        this.binding = (RewardDetailsBinding) BindingInflater.inflate(inflater, 2131493296, container, false, this);
        final RalnoZoViewModel viewModel = this.viewModel = new ViewModelProvider(this).get(RalnoZoViewModel.class);
        this.binding.setRewardInfo(viewModel);
        this.setTitle("Kayıt Ol");
        // Any value other than LOGGED_IN, null included, counts as not logged in and sets
        // pendingRequest to true.
        final boolean flag = SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN;
        this.viewModel.pendingRequest.setValue(!flag);
        this.userId = SessionManager.getInstance(this.getContext()).getGameUserId();
        final String uniqueDeviceIdentifier = DeviceIdentifier.getDeviceUniqueId(this.getContext());
        final RalnoZoViewModel viewModel2 = this.viewModel;
        final String userId = this.userId;
        final RalnoZoCheckUserRequestModel requestModel = new RalnoZoCheckUserRequestModel();
        // Long.parseLong throws NumberFormatException for a null or non-numeric stored game user
        // id, so the session must hold a numeric id before this screen opens.
        requestModel.setUserId(Long.parseLong(userId));
        requestModel.setDeviceId(uniqueDeviceIdentifier);
        viewModel2.enqueue2(viewModel2.storage.getRalnoZoApi().checkGameUser(requestModel), false, new CheckUserCallback(viewModel2));
        final RalnoZoViewModel viewModel3 = this.viewModel;
        // The two requests are queued back to back, and their responses may arrive in either
        // order.
        viewModel3.enqueue2(viewModel3.storage.getRalnoZoApi().nextGameInformation(), false, new GameInfoCallback(viewModel3));
        this.loginPending = SessionManager.getInstance(this.getContext()).ralnoZoActive;
        this.viewModel.validUser.observe(this, new ValidUserObserver(this));
        this.binding.rewardPointsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                final String userId = RalnoZoHomeFragment.this.userId;
                final RewardPointsFragment rewardPointsFragment = new RewardPointsFragment();
                // The user id is handed over by field, so the reward points screen depends on this
                // fragment having read it in onCreateView.
                rewardPointsFragment.userId = userId;
                RalnoZoHomeFragment.this.navigateTo(rewardPointsFragment, 1);
            }
        });
        this.binding.titleLabel.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                final CreditCardApplicationFragment creditCardApplicationFragment = new CreditCardApplicationFragment();
                final RalnoZoHomeFragment fragment = RalnoZoHomeFragment.this;
                // Unlike the other labels, this one calls the navigator directly and ignores the
                // click while the navigator is null or the fragment is hidden.
                if (fragment.navigator != null && fragment.isVisible()) {
                    fragment.navigator.navigateTo(creditCardApplicationFragment, 2);
                }
            }
        });
        this.binding.dateLabel.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                RalnoZoHomeFragment.this.navigateTo(new MenuFragment(), 1);
            }
        });
        this.binding.statusLabel.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                final StringBuilder sb = new StringBuilder();
                sb.append("https://APP_SUBDOMAIN.tr.adj.st/www.bank.example/musteriol?adj_t=ADJUST_TRACKER_TOKEN");
                sb.append("&adj_campaign=World_Mobil&adj_adgroup=Vada_Sans&adj_creative=DOB");
                final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(sb.toString()));
                // FLAG_ACTIVITY_NEW_TASK opens the handling app in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RalnoZoHomeFragment.this.startActivity(intent);
            }
        });
        return this.binding.getRoot();
    }

    @Override
    public boolean handleBack() {
        if (this.loginPending) {
            this.openHomeAtTab(0);
            // The chained assignment clears the session's ralnoZoActive and then the field, so the
            // next back press finishes the activity.
            this.loginPending = SessionManager.getInstance(this.getContext()).ralnoZoActive = false;
        }
        else {
            this.getActivity().finish();
        }
        return true;
    }
}
