/*
 * Shows one radio option for a preferred app, choosing its title and icon from the PreferredApp
 * value passed to setApp. For YKB it calls AppInstallUtils.isAppInstalled. If that returns false,
 * it dims the row, blocks clicks and shows an action button that opens the package or falls back
 * to the store listing. setChecked swaps the row background to match the radio state.
 */
package io.codevo.wallet.pay.paydashboard.view;

import androidx.core.content.res.ResourcesCompat;

import inflate.BindingInflater;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.R;
import io.codevo.wallet.common.util.AppInstallUtils;

import app.databinding.RadioOptionBinding;

import notification.push.PushNotificationHelper;

public class PreferredAppView extends LinearLayout {

    public final RadioOptionBinding binding;

    public PreferredApp app;

    public PreferredAppView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflate the components
        binding = BindingInflater.inflate(LayoutInflater.from(context), R.layout.radio_option, this, true);
    }

    //region Public Functions
    public PreferredApp getApp() {
        return app;
    }

    public void setApp(PreferredApp app) {
        this.app = app;

        // Calling equals on a null app throws, so setApp needs a value; NONE matches neither
        // branch and leaves the title and icon as inflated.
        if (app.equals(PreferredApp.YKB)) {
            binding.titleText.setText(getResources().getText(2131822839));
            binding.iconView.setImageResource(2131165829);
            if (!AppInstallUtils.isAppInstalled(getContext())) {
                binding.actionButton.setVisibility(VISIBLE);
                // The row parts drop to 20% opacity and stop taking clicks, which leaves the
                // action button as the only active control.
                binding.iconView.setAlpha(0.20f);
                binding.titleText.setAlpha(0.20f);
                binding.radioButton.setAlpha(0.20f);

                binding.iconView.setClickable(false);
                binding.titleText.setClickable(false);
                binding.radioButton.setClickable(false);

                binding.actionButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The click is reported to AppConnectInternal before launching.
                        AppConnectInternal.collectButtonClickEvent(view);
                        Context context = getContext();
                        // The package manager returns null when no launch intent exists for the
                        // package. NEW_TASK is required because the view's context need not be an
                        // Activity.
                        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.ykb.android");
                        if (launchIntent != null) {
                            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        if (launchIntent != null) {
                            context.startActivity(launchIntent);
                        } else {
                            // Without a launch intent, the store listing opens instead.
                            PushNotificationHelper.openStoreListing(context);
                        }
                    }
                });
            }
        } else if (app.equals(PreferredApp.WM)) {
            // WM gets no install check, so its row stays fully active.
            binding.titleText.setText(getResources().getText(R.string.preferred_app_wm));
            binding.iconView.setImageResource(2131623936);
        }
    }

    public void setChecked(Boolean isChecked) {
        binding.radioButton.setChecked(isChecked);
        if (isChecked) {
            binding.rowContainer.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.card_theme2, getContext().getTheme()));
        } else {
            binding.rowContainer.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.purchase_type_background, getContext().getTheme()));
        }
    }
    //endregion

    //region Inner Enum
    public enum PreferredApp {
        YKB("YKB"),
        WM("WM"),
        NONE("");

        public final String label;

        PreferredApp(String label) {
            this.label = label;
        }
    }
    //endregion
}
