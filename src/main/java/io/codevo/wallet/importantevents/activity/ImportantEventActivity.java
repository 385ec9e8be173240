package io.codevo.wallet.importantevents.activity;

import android.os.Bundle;

import app.countdown.CountdownFragment;

import io.codevo.wallet.common.activity.NavigationActivity;

public class ImportantEventActivity extends NavigationActivity {

    /**
     * On activity create event, {@link CountdownFragment} will be added.
     *
     * @param savedInstanceState See {@link #onSaveInstanceState(Bundle)} for more information.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new CountdownFragment is created and shown through the navigation delegate after the
        // base activity is created.
        CountdownFragment countdownFragment = new CountdownFragment();
        navigationDelegate.navigateTo(countdownFragment, 4);
    }

}
