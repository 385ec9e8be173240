/*
 * Groups what is sent when registering for geofences: a device token, a location, the phone's
 * device info and a fence count. Every member is a setter, apart from a reset method that assigns
 * a fixed count.
 */
package app.geofence3;

import io.codevo.wallet.model.login.model.ApplicationDeviceInfo;

import location.GeoLocation;

public final class FenceRegistration {
   private String deviceToken;
   private int fenceCount;
   private GeoLocation location;
   private ApplicationDeviceInfo userPhoneInfo;

   public final void setDeviceToken(String deviceToken) {
      this.deviceToken = deviceToken;
   }

   /**
    * Assigns the fixed value 99 to fenceCount, not zero, whenever it is called.
    */
   public final void resetFenceCount() {
      this.fenceCount = 99;
   }

   public final void setLocation(GeoLocation location) {
      this.location = location;
   }

   public final void setUserPhoneInfo(ApplicationDeviceInfo userPhoneInfo) {
      this.userPhoneInfo = userPhoneInfo;
   }
}
