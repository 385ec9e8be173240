/*
 * Builds the entertainment screen in code: two EntertainmentMenuItem rows, cinema then games, each
 * given an icon, a title, an action label and a click listener, then added to the layout's
 * container. Each row's visibility comes from a session flag, so a disabled row is still added but
 * takes no space.
 */
package entertainment;

import io.codevo.wallet.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.state.SessionManager;

import app.wallet.navigation.ScreenName;

import io.codevo.wallet.common.fragment.NavigableFragment;

@ScreenName("Eglence Fragment")
public class EntertainmentFragment extends NavigableFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_entertainment, container, false);

        setTitleRes(R.string.entertainment);

        // The container view must be a LinearLayout, or this cast throws.
        ViewGroup containerLayout = (LinearLayout) AppConnectInternal.findViewById(view, R.id.container);

        EntertainmentMenuItem ticketItem = new EntertainmentMenuItem(getContext());
        ticketItem.icon.setImageResource(R.drawable.il_wallet);
        ticketItem.titleView.setText(getString(R.string.entertainment_sinema_title));
        String sinemaActionText = getString(R.string.entertainment_sinema_action_text);
        ConsentViewListener sinemaClickListener = new ConsentViewListener(0, this);
        ticketItem.actionButton.setText(sinemaActionText);
        ticketItem.actionButton.setOnClickListener(sinemaClickListener);
        // sinemaEnabled must be non-null, since booleanValue() on null throws; true gives VISIBLE,
        // false GONE.
        int sinemaEnabled = SessionManager.getInstance(requireContext()).sinemaEnabled.booleanValue() ? View.VISIBLE : View.GONE;
        ticketItem.setVisibility(sinemaEnabled);

        EntertainmentMenuItem gameItem = new EntertainmentMenuItem(getContext());
        gameItem.icon.setImageResource(R.drawable.il_entertainment_games);
        gameItem.titleView.setText(getString(R.string.entertainment_game_title));
        String gameActionText = getString(R.string.entertainment_game_action_text);
        ClickListenerAdapter gameClickListener = new ClickListenerAdapter(0, this);
        gameItem.actionButton.setText(gameActionText);
        gameItem.actionButton.setOnClickListener(gameClickListener);
        // gameEnabled follows the same rule as the cinema flag.
        int gameEnabled = SessionManager.getInstance(requireContext()).gameEnabled.booleanValue() ? View.VISIBLE : View.GONE;
        gameItem.setVisibility(gameEnabled);

        // The order of adding sets the order on screen: cinema row first, games second.
        containerLayout.addView(ticketItem);
        containerLayout.addView(gameItem);

        return view;
    }
}
