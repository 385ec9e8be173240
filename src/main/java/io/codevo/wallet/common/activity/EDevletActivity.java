package io.codevo.wallet.common.activity;

import android.os.Bundle;

import app.flow.FlowType;

import io.codevo.wallet.common.fragment.FirmDetailsFragment;
import io.codevo.wallet.common.util.IntentExtrasUtils;

/**
 * Hosts FirmDetailsFragment (the e-Devlet sign-in screen), which receives the flow type read from the extra keyed by FlowType's class
 * name.
 */
public class EDevletActivity extends NavigationActivity {
    @Override
    public final int getExitAnimation() {
        // 4 is passed to AppUtils.overrideTransition when this activity closes.
        return 4;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FlowType authMode = IntentExtrasUtils.getExtra(getIntent(), FlowType.class.getName(), FlowType.class);
        FirmDetailsFragment f = new FirmDetailsFragment();
        f.authMode = authMode;
        this.navigationDelegate.navigateTo(f, 2);
    }
}
