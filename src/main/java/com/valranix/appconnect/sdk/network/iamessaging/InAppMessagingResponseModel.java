/*
 * Response body for in-app messaging, holding the global capping settings and the list of
 * messages. Both fields are filled from JSON under the keys shown. The private constructor leaves
 * creation to the JSON adapter, and no setters exist.
 */
package com.valranix.appconnect.sdk.network.iamessaging;

import com.squareup.moshi.Json;

import com.valranix.appconnect.sdk.network.BaseResponseModel;
import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.models.GlobalCapping;
import com.valranix.appconnect.sdk.network.models.InAppMessage;

import java.util.List;

@NullSafe
public final class InAppMessagingResponseModel extends BaseResponseModel {
    @Json(name = "globalCapping")
    private GlobalCapping globalCapping;

    @Json(name = "messages")
    private List<InAppMessage> messages;

    private InAppMessagingResponseModel() {
    }

    public GlobalCapping getGlobalCapping() {
        return globalCapping;
    }

    public List<InAppMessage> getMessages() {
        return messages;
    }
}
