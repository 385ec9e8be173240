/*
 * Builds the credit card application screen around a summary fragment that is added hidden once
 * and then follows the back stack. It is shown while the fragment in the toolbar container is a
 * CardBaseFragment and attached otherwise. ContactDetails and CardInfo are read from the intent
 * extras. When both exist, StatusViewModel is seeded with the card info and the contact-info step
 * opens; otherwise the card-info step opens.
 */
package io.codevo.wallet.cards.application.maincreditcard.activity;

import navigation.FragmentNavigator;

import app.application2.ContactDetails;
import app.card2.StatusViewModel;
import app.cardinfo2.CardInfo;
import app.creditcard.application.CardBaseFragment;
import app.creditcard.application.CardContactInfoFragment;
import app.creditcard.application.CardInfoFragment;
import app.creditcard.application.CardSummaryFragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.sylatix.mpsdk.implementation.ParcelAndFragmentUtils;

import io.codevo.wallet.R;
import io.codevo.wallet.common.activity.NavigationActivity;
import io.codevo.wallet.common.util.GsonUtils;

public class ApplicationMainCreditCardActivity extends NavigationActivity {

	public CardSummaryFragment summaryFragment;


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getString(2131820837));


		// Runs on every back stack push or pop, so the summary's state always matches whichever
		// fragment is on top at that moment.
		getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
			@Override
			public final void onBackStackChanged() {
				// A null result, such as an empty container, fails the instanceof test and takes
				// the attach branch.
				if (getSupportFragmentManager().findFragmentById(getToolbarContainerId()) instanceof CardBaseFragment) {
					ParcelAndFragmentUtils.showFragment(getSupportFragmentManager(), summaryFragment);
				} else {
					ParcelAndFragmentUtils.attachFragment(getSupportFragmentManager(), summaryFragment);
				}
			}
		});

		new ViewModelProvider(this).get(StatusViewModel.class);

		FragmentManager fragmentManager = getSupportFragmentManager();
		// The back stack listener above reads this field when it runs.
		summaryFragment = new CardSummaryFragment();
		fragmentManager.getClass();
		androidx.fragment.app.FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
		// The fragment is added and hidden in one transaction, so it never appears until the
		// listener shows it; commitAllowingStateLoss does not throw if the activity state was
		// already saved.
		backStackRecord.add(2131297997, summaryFragment, null);
		backStackRecord.hide(summaryFragment);
		backStackRecord.commitAllowingStateLoss();

		// Each object is stored under its class name; if either one is missing, the flow starts at
		// the card-info step.
		ContactDetails obtainedDetails = GsonUtils.getFromBundle(getIntent().getExtras(), ContactDetails.class.getName(), ContactDetails.class);
		CardInfo cardInfo = GsonUtils.getFromBundle(getIntent().getExtras(), CardInfo.class.getName(), CardInfo.class);

		FragmentNavigator navigator = navigationDelegate;

		if (obtainedDetails != null && cardInfo != null) {
			// ViewModelProvider(this) returns the same activity-scoped instance on each call, so
			// any fragment using this activity's scope reads this card info.
			StatusViewModel statusViewModel = new ViewModelProvider(this).get(StatusViewModel.class);
			statusViewModel.statusLiveData.setValue(cardInfo);

			CardContactInfoFragment cardContactInfoFragment = new CardContactInfoFragment();
			// The contact details are serialized into the fragment's arguments rather than passed
			// by reference.
			Bundle contactFragmentBundle = GsonUtils.toBundle(obtainedDetails);
			cardContactInfoFragment.setArguments(contactFragmentBundle);
			navigationDelegate.navigateTo(cardContactInfoFragment, 4);
		} else {
			CardInfoFragment cardInfoFragment = new CardInfoFragment();
			navigationDelegate.navigateTo(cardInfoFragment, 4);
		}
	}
}
