package com.valranix.appconnect.sdk.iamessaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valranix.appconnect.sdk.network.models.InAppMessage;

/**
 * The full-screen screen of an in-app message with custom (web) content. Only the member its caller
 * calls is here: the screen itself is in no file, and it is not declared in the manifest.
 */
public final class InAppMessageCustomActivity extends Activity {

    /**
     * The intent InAppMessagingManager starts for a FULLSCREEN custom content, with the extras in the
     * form InAppMessageActivity.newIntent gives them.
     */
    public static Intent newIntent(String instanceId, Context context, InAppMessage inAppMessage,
                                   String relatedAnalyticsId) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("C1067B1BB4326E78A8CECAE6CD0291DCD3EFBD16474276AF91140BD68F6E27D6", inAppMessage);
        bundle.putString("722bbe2ac8c883caec99cbd8e392b3b7f425457224cef104e7c4dee7cd17d14a", relatedAnalyticsId);
        bundle.putString("bc783697de6059fe5e791ad2f3f42d2e4b8e2db44c2279c116a24547abde09e0", instanceId);
        return new Intent(context, InAppMessageCustomActivity.class).putExtra("bundle", bundle);
    }
}
