/*
 * Responds to push events by passing work to a LogClient. onToken uploads a non-null token to the
 * current url. onMessage reads a device-log request from a key/value map, and may first replace
 * the stored url and notifyUrl. It then parses optional start and end dates given as epoch
 * milliseconds. Last, it dispatches the request, either to the LogClient looked up by instanceId
 * or to the client given at construction. The url and notifyUrl fields change and are shared
 * across calls, so a message that sets them also changes where later tokens are uploaded.
 */
package io.codevo.sealmfa;

import java.net.URL;
import java.util.Date;
import java.util.Map;

public class DeviceLogHandler implements PushListener {
   public static final String DEVICE_LOG_ID = "deviceLogId";
   public static final String INSTANCE_ID = "instanceId";
   public static final String DATE_START = "dateStart";
   public static final String DATE_END = "dateEnd";
   public static final String URL = "url";
   public static final String NOTIFY_URL = "notifyUrl";
   public final LogClient client;
   public URL url;
   public URL notifyUrl;

   public DeviceLogHandler(LogClient client, URL url, URL notifyUrl) {
      this.client = client;
      this.url = url;
      this.notifyUrl = notifyUrl;
   }

   @Override
   public void onToken(String s) {
      if (s == null) {
         return;
      }

      this.client.upload(this.url, s, new ErrorCallback());
   }

   @Override
   public void onMessage(Map<String, String> data) {
      // A message without a deviceLogId is ignored before any field changes.
      String deviceLogId = data.get("deviceLogId");
      if (deviceLogId == null) {
         return;
      }

      String instanceId = data.get("instanceId");
      Date start = null;
      Date end = null;

      // A malformed URL drops the whole message, but a url parsed before a failing notifyUrl stays
      // assigned.
      try {
         if (data.get("url") != null) {
            this.url = new URL(data.get("url"));
         }

         if (data.get("notifyUrl") != null) {
            this.notifyUrl = new URL(data.get("notifyUrl"));
         }
      } catch (Exception ignored) {
         return;
      }

      // An unparseable date stays null and does not stop the dispatch; for example "abc" leaves
      // start null and is still dispatched.
      try {
         String t = data.get("dateStart");
         if (t != null) {
            start = new Date(Long.parseLong(t));
         }
      } catch (Exception ignored) {
      }

      try {
         String t = data.get("dateEnd");
         if (t != null) {
            end = new Date(Long.parseLong(t));
         }
      } catch (Exception ignored) {
      }

      if (instanceId != null) {
         LogClient delegate = LogClient.getInstance(instanceId);
         delegate.dispatch(this.url, this.notifyUrl, deviceLogId, start, end, new StringIndex());
      } else {
         this.client.dispatch(this.url, this.notifyUrl, deviceLogId, start, end, new NoopCallback());
      }
   }

   public static void setFlag(boolean enabled) {
   }

   public static void setOption(boolean enabled) {
   }

   public static void setMode(boolean enabled) {
   }
}
