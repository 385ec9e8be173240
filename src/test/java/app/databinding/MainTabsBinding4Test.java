package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import app.cards2.CardDetailViewModel;
import cardinfo.CardProfile;
import inflate.BindingInflater;
import io.codevo.wallet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The prepaid card's tab page (tab_pager, as CardStatementTabsFragment inflates it): the card image above the tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainTabsBinding4Test {

    private static CardProfile card(String clubName) {
        CardProfile profile = new CardProfile();
        profile.setClubName(clubName);
        return profile;
    }

    @Test
    public void theCardImageFollowsTheProfileOfThePageState() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainTabsBinding4 binding = BindingInflater.inflate(LayoutInflater.from(activity), R.layout.tab_pager, null, false, activity);
        CardDetailViewModel pageState = new CardDetailViewModel();
        pageState.setDetail(card("World"));
        binding.setPageState(pageState);
        binding.executePendingBindings();
        assertEquals("World", binding.cardImageBinding.titleView.getText().toString());

        // The profile changes after the page was bound.
        pageState.setDetail(card("Play"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Play", binding.cardImageBinding.titleView.getText().toString());
    }
}
