package com.valranix.appconnect.sdk.remoteconfig;

import com.valranix.appconnect.sdk.network.models.DeviceProperty;
import com.valranix.appconnect.sdk.remoteconfig.response.RemoteConfigResponseModel;
import com.valranix.appconnect.sdk.util.logging.Logger;

/**
 * Makes the {@link RemoteConfig} an instance runs with from the stored JSON.
 */
public final class RemoteConfigFactory {

    private final String storedJson;

    private final RemoteConfigResponseModel model;

    private final Logger logger;

    public RemoteConfigFactory(final LocalRemoteConfigFileStorage storage, final Logger logger) {
        this.storedJson = storage.read();
        this.model = null;
        this.logger = logger;
    }

    /**
     * From a model already read and checked ({@link RemoteConfigClientImpl}). No setting of this
     * version depends on the device, so the device property selects nothing.
     */
    public RemoteConfigFactory(final RemoteConfigResponseModel model, final DeviceProperty deviceProperty,
                               final Logger logger) {
        this.storedJson = null;
        this.model = model;
        this.logger = logger;
    }

    /**
     * @return the stored settings, or the defaults when none are stored or they can't be read.
     */
    public RemoteConfig create() {
        if (model != null) {
            return new RemoteConfig(model);
        }
        if (storedJson == null) {
            logger.verbose("Remote config not found on device, using the defaults");
            return new RemoteConfig();
        }
        final RemoteConfigResponseModel model = new RemoteConfigResponseConverter().convert(storedJson);
        if (model == null) {
            logger.error("Stored remote config could not be read, using the defaults");
            return new RemoteConfig();
        }
        return new RemoteConfig(model);
    }
}
