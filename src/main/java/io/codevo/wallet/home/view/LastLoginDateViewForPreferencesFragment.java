/*
 * A login-times view for the preferences screen. It inflates its own layout and exposes the
 * previous and current login text views, which callers fill using formatDateTime. It has no click
 * handler, visibility rules or animation of its own.
 */
package io.codevo.wallet.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.R;
import io.codevo.wallet.common.util.DateFormatType;

import java.util.Date;

import app.text2.TextHelper;

public class LastLoginDateViewForPreferencesFragment extends ConstraintLayout {

    public final TextView previousLoginText;
    public final TextView currentLoginText;
    public LastLoginDateViewForPreferencesFragment(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final View rootView = LayoutInflater.from(context).inflate(2131493522, this);
        previousLoginText = (TextView) AppConnectInternal.findViewById(rootView, R.id.previousLogin);
        currentLoginText = (TextView) AppConnectInternal.findViewById(rootView, R.id.lastLogin);
    }

    /**
     * Uses the same date, " - ", time format as LastLoginDateView.formatDateTime, so both screens
     * show logins alike.
     */
    public static String formatDateTime(final Date date) {
        final String dateStr = DateFormatType.ddMMyyyyDelimiterWithSlash.format(date);

        final String timeStr = DateFormatType.HHmmss.format(date);

        return TextHelper.concat3(dateStr, " - ", timeStr);
    }
}
