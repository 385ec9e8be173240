/*
 * Sets the activity title from a string resource, then navigates to the reminder fragment as the
 * first content, both after the base onCreate has run.
 */
package io.codevo.wallet.smartassistant.activity;

import android.os.Bundle;

import app.reminder.SmartAssistantReminderFragment;

import io.codevo.wallet.R;
import io.codevo.wallet.common.activity.NavigationActivity;

public class SmartAssistantActivity extends NavigationActivity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTitle( R.string.smart_assistant_resourceid );

		SmartAssistantReminderFragment fragment = new SmartAssistantReminderFragment();
		this.navigationDelegate.navigateTo(fragment, 4);
	}
}
