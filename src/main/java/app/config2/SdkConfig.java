/*
 * Read-only view of SDK configuration: status code, keyed values, version and Android context.
 */
package app.config2;

import android.content.Context;

public interface SdkConfig {

    ResultCode getStatus();

    String resolveValue(String key);

    String getVersion();

    Context getContext();
}
