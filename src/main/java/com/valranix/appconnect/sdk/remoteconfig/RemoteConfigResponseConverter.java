package com.valranix.appconnect.sdk.remoteconfig;

import com.squareup.moshi.JsonAdapter;
import com.valranix.appconnect.sdk.network.MoshiProvider;
import com.valranix.appconnect.sdk.remoteconfig.response.RemoteConfigResponseModel;
import com.valranix.appconnect.sdk.util.Converter;

import java.io.IOException;

/**
 * Reads the remote config JSON the server sends; null when it is not valid.
 */
final class RemoteConfigResponseConverter implements Converter<String, RemoteConfigResponseModel> {

    private final JsonAdapter<RemoteConfigResponseModel> adapter =
            MoshiProvider.getMoshi().adapter(RemoteConfigResponseModel.class);

    @Override
    public RemoteConfigResponseModel convert(final String from) {
        try {
            return adapter.fromJson(from);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
