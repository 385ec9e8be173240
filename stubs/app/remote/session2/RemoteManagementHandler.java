/*
 * Stand-in for the remote-management client of the Mastercard card-payment SDK (an R8-repackaged class of an outside
 * maker's HCE SDK; its copy in src/main/java misses the SDK's internals and stays out of the build). Only the member
 * the app's wrapper calls: a push message for the SDK cannot be handled here (no SDK engine, no card), so it is
 * refused with the SDK's RemoteManagementException.
 */
package app.remote.session2;

import com.sylatix.mpsdk.componentinterface.remotemanagement.RemoteManagementException;

public final class RemoteManagementHandler {

    public final void handlePushNotification(String notificationData) throws RemoteManagementException {
        throw new RemoteManagementException("The Mastercard card SDK is not available", "SDK");
    }
}
