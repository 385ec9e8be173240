/*
 * A bar that shows the previous and current login times from the SessionManager. showLastLogin
 * fills the two texts and schedules delayed actions after 1 s and 6 s, or hides the bar when the
 * conditions fail. slideIn animates translationY to the offset over 500 ms, and an action fires
 * once that time is over.
 */
package io.codevo.wallet.home.view;

import app.dashboard.ui.DispatchClickListener;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.R;
import io.codevo.wallet.common.util.DateFormatType;

import java.util.Date;

import app.state.SessionManager;

import app.text2.TextHelper;

import actions.ShowLastLoginAction;
import actions.SlideInAction;

import app.activity.DeferredAction;

public class LastLoginDateView extends ConstraintLayout {

    public final TextView previousLoginText;
    public final TextView currentLoginText;
    public static final int DEFAULT_INDEX = 0;
    /**
     * The translationY target for slideIn; it starts from a dimension resource and can be replaced
     * through setOffSet.
     */
    public float offset;

    public LastLoginDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.offset = getResources().getDimension(2131099825);
        final View rootView = LayoutInflater.from(context).inflate(2131493521, this);
        previousLoginText = (TextView) AppConnectInternal.findViewById(rootView, R.id.previousLogin);
        currentLoginText = (TextView) AppConnectInternal.findViewById(rootView, R.id.lastLogin);
        AppConnectInternal.findViewById(rootView, R.id.lastLoginView).setOnClickListener(new DispatchClickListener(4, this));
    }

    /**
     * Formats the date and the time with two DateFormatType formatters and joins them with " - "
     * between them.
     */
    public static String formatDateTime(final Date date) {
        final String dateStr = DateFormatType.ddMMyyyyDelimiterWithSlash.format(date);

        final String timeStr = DateFormatType.HHmmss.format(date);

        return TextHelper.concat3(dateStr, " - ", timeStr);
    }

    public final void showLastLogin() {

        // Shows the bar only when all of these hold: the card provider's lastLoginDateViewEnabled
        // setting is true, last login is not suppressed, both dates exist, and the last login is
        // strictly after the previous one. Equal dates therefore hide the bar.
        if (Boolean.TRUE.equals(SessionManager.getInstance(getContext()).cardProvider != null && SessionManager.getInstance(getContext()).cardProvider.getApplicationSettings() != null && SessionManager.getInstance(getContext()).cardProvider.getApplicationSettings().getLastLoginDateViewEnabled() != null && SessionManager.getInstance(getContext()).cardProvider.getApplicationSettings().getLastLoginDateViewEnabled()) &&
                !SessionManager.getInstance(getContext()).lastLoginSuppressed &&
                SessionManager.getInstance(getContext()).paymentConfig != null &&
                SessionManager.getInstance(getContext()).paymentConfig.getPreviousLoginDate() != null &&
                SessionManager.getInstance(getContext()).paymentConfig.getLastLoginDate() != null &&
                SessionManager.getInstance(getContext()).paymentConfig.getLastLoginDate().after(SessionManager.getInstance(getContext()).paymentConfig.getPreviousLoginDate())) {

            String previousLogin = formatDateTime(SessionManager.getInstance(getContext()).paymentConfig.getPreviousLoginDate());
            previousLoginText.setText(previousLogin);

            String currentLogin = formatDateTime(SessionManager.getInstance(getContext()).paymentConfig.getLastLoginDate());
            currentLoginText.setText(currentLogin);

            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // Looper thread such as the main thread.
            Handler handler = new Handler();
            handler.postDelayed(new ShowLastLoginAction(2, this), 1000);

            Handler handler2 = new Handler();
            handler2.postDelayed(new DeferredAction(1, this), 6000);


        } else {
            // Any failed condition hides the view and schedules nothing.
            setVisibility(GONE);
        }
    }

    public final void slideIn() {
        final ObjectAnimator translateAnimator =
                ObjectAnimator.ofFloat(
                        this,
                        "translationY",
                        offset);
        translateAnimator.setDuration(500L);
        translateAnimator.start();
        Handler handler = new Handler();
        // The 500 ms delay matches the animator duration, so the action runs when the slide should
        // have finished.
        handler.postDelayed(new SlideInAction(1, this), 500);
    }

    /**
     * Only later slideIn calls use the new value; an animation already running is not changed.
     */
    public void setOffSet(float offset) {
        this.offset = offset;
    }
}
