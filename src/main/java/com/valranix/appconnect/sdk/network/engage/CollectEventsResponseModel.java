package com.valranix.appconnect.sdk.network.engage;

import com.valranix.appconnect.sdk.network.BaseResponseModel;
import com.valranix.appconnect.sdk.network.NullSafe;

/**
 * The server's answer to a batch of collected data: success, or the error it found.
 */
@NullSafe
public class CollectEventsResponseModel extends BaseResponseModel {
}
