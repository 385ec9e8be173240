package com.valranix.appconnect.sdk.actionbased;

import com.valranix.appconnect.sdk.network.BaseResponseModel;
import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.models.GlobalCapping;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * Response body of the action based service. The Json annotations bind the JSON keys "pushes"
 * and "globalCapping".
 */
@NullSafe
final class ActionBasedResponseModel extends BaseResponseModel {

    @Json(name = "pushes")
    private List<ActionBasedMessage> pushes;

    @Json(name = "globalCapping")
    private GlobalCapping globalCapping;

    /**
     * Private constructor, so it cannot be created outside this class; the fields are filled by
     * the serializer.
     */
    private ActionBasedResponseModel() {
    }

    public final List<ActionBasedMessage> getPushes() {
        return this.pushes;
    }

    public final GlobalCapping getGlobalCapping() {
        return this.globalCapping;
    }
}
