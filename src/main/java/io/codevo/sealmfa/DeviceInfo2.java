package io.codevo.sealmfa;

/**
 * Declares only getters for a device record: names, codes, status, timestamp, flags, identifiers,
 * count and descriptive text. It declares no setters.
 */
public interface DeviceInfo2 {
   Boolean getEnabled();

   String getName();

   String getCode();

   String getType();

   String getStatus();

   Long getTimestamp();

   boolean isActive();

   String getLabel();

   String getMessage();

   String getUrl();

   String getToken();

   String getId();

   String getRef();

   String getSecret();

   String getTag();

   int getCount();

   boolean isVerified();

   String getDescription();

   String getSource();
}
