package io.codevo.wallet.cards.operations.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import app.databinding.CardOperationsBinding2;
import app.session2.AppSession;
import app.state.SessionManager;
import cardinfo.CardProfile;

import io.codevo.wallet.R;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.model.login.model.LoginConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A card operations screen opened for one card shows that card in its header. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardOperationsActivityTest {

    @Test
    public void headerShowsTheCardItWasOpenedFor() {
        SessionManager.reset();
        SessionManager.getInstance(RuntimeEnvironment.getApplication()).cardProvider = new AppSession(new LoginConfig());
        CardProfile card = GsonUtils.GSON.fromJson(
                "{\"maskedCardNo\":\"5400********1234\",\"clubName\":\"GOLD\",\"clubCode\":\"035\",\"cardType\":\"Kredi Karti\"}",
                CardProfile.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardOperationsActivity.class)
                .putExtras(GsonUtils.toBundle(card));
        CardOperationsActivity activity = Robolectric.buildActivity(CardOperationsActivity.class, intent).setup().get();

        CardOperationsBinding2 header = (CardOperationsBinding2) activity.operationsFragment.binding;
        assertEquals("5400 **** **** 1234", header.cardImageBinding.valueView.getText().toString());
        assertEquals("GOLD", header.cardImageBinding.titleView.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.operations_frame_cardinfo).getVisibility());
    }
}
