package com.valranix.appconnect.sdk.actionbased;

import f2.t_2;

public interface AppConnectActionBasedService {

    /**
     * Fetches action-based messages for the given device id.
     */
    @f2.f_2("push-manager/push/action-based")
    d2.a_2<ActionBasedResponseModel> getActionBasedPushMessages(@t_2("deviceId") String deviceId);
}
