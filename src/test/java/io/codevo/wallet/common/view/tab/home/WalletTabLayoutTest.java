package io.codevo.wallet.common.view.tab.home;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;

import io.codevo.wallet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The home tabs: the first tab added is selected, and selection swaps the title copies and the red dot. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletTabLayoutTest {

    @Test
    public void selectionMovesTheBorderedTitleAndReportsThePosition() {
        WalletTabLayout tabs = new WalletTabLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar), null);
        List<Integer> positions = new ArrayList<>();
        tabs.setTabSelectionChangedListener(positions::add);

        tabs.addTab("Kampanyalar");
        // A single tab never shows the red dot.
        assertEquals(View.INVISIBLE, dot(tabs, 0).getVisibility());
        tabs.addTab("Markalar");
        tabs.getTabAt(1).select();

        assertEquals(List.of(0, 1), positions);
        View first = tabs.getTabAt(0).getCustomView();
        View second = tabs.getTabAt(1).getCustomView();
        assertEquals(View.VISIBLE, first.findViewById(R.id.tabTitleNormal).getVisibility());
        assertEquals(View.INVISIBLE, first.findViewById(R.id.tabTitleBorder).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.tabTitleBorder).getVisibility());
        assertEquals(View.INVISIBLE, dot(tabs, 0).getVisibility());
        assertEquals(View.VISIBLE, dot(tabs, 1).getVisibility());
    }

    private static View dot(WalletTabLayout tabs, int position) {
        return tabs.getTabAt(position).getCustomView().findViewById(R.id.redDot);
    }
}
