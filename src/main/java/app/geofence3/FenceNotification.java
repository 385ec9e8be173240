/*
 * Carries the data for one geofence event: the device token, the fence, the action taken on it,
 * the push notification provider name and the phone's device info. The class has a public
 * no-argument constructor and is filled only through its setters. Every field starts out null
 * until its setter is called.
 */
package app.geofence3;

import geofence.FenceAction;
import geofence.GeofenceData;

import io.codevo.wallet.model.login.model.ApplicationDeviceInfo;

public final class FenceNotification {
   private String deviceToken;
   private GeofenceData fence;
   private FenceAction fenceAction;
   private String pushNotificationProvider;
   private ApplicationDeviceInfo userPhoneInfo;

   public FenceNotification() {
   }

   public final void setDeviceToken(String deviceToken) {
      this.deviceToken = deviceToken;
   }

   public final void setFence(GeofenceData fence) {
      this.fence = fence;
   }

   public final void setFenceAction(FenceAction fenceAction) {
      this.fenceAction = fenceAction;
   }

   public final void setPushNotificationProvider(String pushNotificationProvider) {
      this.pushNotificationProvider = pushNotificationProvider;
   }

   public final void setUserPhoneInfo(ApplicationDeviceInfo userPhoneInfo) {
      this.userPhoneInfo = userPhoneInfo;
   }
}
