/*
 * Screen shown before login that sends the user to login, games, a credit card application or a
 * digital journey flow. onCreate inflates the binding and hides the games block unless one of two
 * session flags is on. It then attaches a debounced listener to each tappable block. A receiver
 * closes the screen when the digital journey login broadcasts that it has finished, and PK_WTCMPL
 * is set each time the screen is created.
 */
package io.codevo.wallet.walkthrough.activity;

import app.session2.AppSession;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import app.databinding.ActionBarBinding3;

import app.wallet.navigation.EventNames;
import app.wallet.navigation.AnalyticsEvent;

import app.state.SessionManager;

import inflate.BindingInflater;

import androidx.core.content.ContextCompat;

import io.codevo.wallet.R;
import io.codevo.wallet.cards.application.nonsecure.activity.NonSecureCreditCardApplicationActivity;
import io.codevo.wallet.cards.digitaljourney.activity.DigitalJourneyActivity;
import io.codevo.wallet.cards.digitaljourney.activity.NonSecureCreditCardApplicationTraceActivity;
import io.codevo.wallet.common.activity.BaseActivity;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.common.util.StatusBarUtils;
import io.codevo.wallet.games.GamesActivity;
import io.codevo.wallet.login.utilities.LoginHelper;

import app.ui.common.DebouncedClickListener;

public class WalkthroughActivity extends BaseActivity {

    public static final int DEFAULT_ARG = 0;
    public ActionBarBinding3 binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Everything below reads views from binding, so the layout must be inflated first.
        this.binding = (ActionBarBinding3) BindingInflater.setContentView(this, R.layout.action_bar_binding_3, this);
        SessionManager sessionManager = SessionManager.getInstance(getApplicationContext());
        // Hide the games entry when neither flag is set
        if (!sessionManager.gameEnabled && !sessionManager.gameCampaignEnabled) {
            this.binding.rightBlock.setVisibility(View.GONE);
            // GONE removes both views from the layout instead of leaving blank space.
            this.binding.separator.setVisibility(View.GONE);
        }
        StatusBarUtils.applyWindowInsets((View) this.binding.bottomBlock);
        this.binding.actionButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view) {
                Activity activity = (Activity) WalkthroughActivity.this;
                // The walkthrough finishes after starting login, so Back from login does not
                // return here.
                LoginHelper.startLoginActivity(WalkthroughActivity.this, true, null);
                activity.finish();
            }
        });
        this.binding.rightBlock.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view) {
                // Reachable only when gameEnabled or gameCampaignEnabled is set; otherwise the
                // block is GONE and cannot be tapped.
                Intent intent = new Intent(WalkthroughActivity.this, GamesActivity.class);
                startActivity(intent);
            }
        });
        this.binding.container.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view) {
                Intent intent = new Intent(WalkthroughActivity.this, NonSecureCreditCardApplicationActivity.class);
                startActivity(intent);
            }
        });
        this.binding.leftBlock.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view) {
                // The card event is tracked before routing, so it is recorded whichever screen
                // opens.
                AnalyticsEvent cardEvent = EventNames.CardEvents.buildCardEvent(1, 1);
                final WalkthroughActivity walkthroughActivity = WalkthroughActivity.this;
                walkthroughActivity.trackScreen(cardEvent);
                AppSession cardProviderSession = SessionManager.getInstance(walkthroughActivity).cardProvider;
                // Only a stored session whose remember-me type is REMEMBERED_APPLICANT goes to
                // DigitalJourneyActivity. A null session or any other type opens the application
                // trace screen, flagged as launched at startup.
                if (cardProviderSession == null || !"REMEMBERED_APPLICANT".equals(cardProviderSession.getRememberMeType())) {
                    Intent intent = new Intent(WalkthroughActivity.this, NonSecureCreditCardApplicationTraceActivity.class);
                    intent.putExtra("IS_LAUNCHED_AT_STARTUP", true);
                    walkthroughActivity.startActivity(intent);
                    return;
                }
                Intent intent = new Intent(WalkthroughActivity.this, DigitalJourneyActivity.class);
                // Both extras are added only when remembered login info exists; otherwise the
                // journey starts without them.
                if (cardProviderSession.getRememberedLoginInfo() != null) {
                    IntentExtrasUtils.putJsonExtra(intent, "TCKN", cardProviderSession.getRememberedLoginInfo());
                    IntentExtrasUtils.putJsonExtra(intent, "REMEMBERED_APPLICANT_NAME", SessionManager.getInstance(walkthroughActivity).getDisplayName());
                }
                walkthroughActivity.startActivity(intent);
            }
        });
        // Registered as not exported, so other apps cannot deliver this action to it.
        ContextCompat.registerReceiver(this, new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action != null && action.equals("DJ_LOGIN_FINISHED_INTENT")) {
                    WalkthroughActivity.this.finish();
                }
            }
        }, new IntentFilter("DJ_LOGIN_FINISHED_INTENT"), ContextCompat.RECEIVER_NOT_EXPORTED);
        // Runs on every onCreate, including recreations such as rotation.
        SessionManager.getInstance(this).setFlag("PK_WTCMPL");
    }

    @Override
    public final int getEnterAnimation() {
        return 1;
    }
}
