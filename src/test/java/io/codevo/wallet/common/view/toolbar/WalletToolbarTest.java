package io.codevo.wallet.common.view.toolbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A screen's toolbar: the button types it shows and the clicks it hands back with the button's type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletToolbarTest {

    @Test
    public void clicksReachTheListenerWithTheCurrentButtonType() {
        WalletToolbar toolbar = new WalletToolbar(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar), null);
        List<WalletToolbar.ButtonType> clicks = new ArrayList<>();
        toolbar.setRightButtonClickListener((view, type) -> clicks.add(type));
        toolbar.setTitle("Kartlarım");
        assertEquals("Kartlarım", toolbar.titleLabel.getText().toString());

        // Buttons start as NONE: hidden but keeping their space; a click without a listener is ignored.
        assertEquals(View.INVISIBLE, toolbar.rightButton.getVisibility());
        toolbar.leftButton.performClick();

        toolbar.setRightButtonType(WalletToolbar.ButtonType.CLOSE);
        assertEquals(View.VISIBLE, toolbar.rightButton.getVisibility());
        assertSame(WalletToolbar.closeIcon, toolbar.rightButton.getDrawable());
        toolbar.rightButton.performClick();
        toolbar.setRightButtonType(WalletToolbar.ButtonType.HELP);
        toolbar.rightButton.performClick();

        assertEquals(List.of(WalletToolbar.ButtonType.CLOSE, WalletToolbar.ButtonType.HELP), clicks);
    }
}
