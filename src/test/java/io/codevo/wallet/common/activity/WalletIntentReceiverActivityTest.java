package io.codevo.wallet.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.session2.AppSession;
import app.state.SessionManager;
import app.wallet.dialog.WalletHelper;

import com.google.gson.Gson;

import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.games.GamesActivity;
import io.codevo.wallet.model.common.network.AuthorizationError;
import io.codevo.wallet.model.login.model.LoginConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A wallet broadcast reaches the screen in front: an authorization error shows its message, a fraud detection none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletIntentReceiverActivityTest {

    private static void broadcast(String errorJson) {
        Intent intent = WalletHelper.intentFor(10)
                .putExtra("authorizationErrorDTO", new Gson().fromJson(errorJson, AuthorizationError.class));
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anAuthorizationErrorShowsItsMessageButAFraudDetectionStaysSilent() {
        SessionManager.reset();
        SessionManager.getInstance(RuntimeEnvironment.getApplication()).cardProvider = new AppSession(new LoginConfig());
        Robolectric.buildActivity(GamesActivity.class).setup();

        broadcast("{\"authorizationErrorType\":\"FRAUDDETECTED\",\"authorizationErrorMessage\":\"fraud\"}");
        assertNull(ShadowDialog.getLatestDialog());

        broadcast("{\"authorizationErrorType\":\"NOT_AUTHORIZED\",\"authorizationErrorMessage\":\"No permission for this operation\"}");
        DialogUtils.MessageDialog dialog = (DialogUtils.MessageDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No permission for this operation", dialog.messageView.getText().toString());
    }
}
