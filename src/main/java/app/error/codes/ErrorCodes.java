/*
 * Maps numeric error codes to their symbolic names and turns any code into readable text. The
 * static block passes four code/name pairs to UiUtils.putTwoEntries, two per call, into a local
 * HashMap, then publishes it once as the unmodifiable MESSAGES map that describeErrorCode reads.
 */
package app.error.codes;

import app.secure.SealEventHandler;

import app.ixdalia.UiUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ErrorCodes {
   /**
    * Read-only after class initialisation; any put on it throws UnsupportedOperationException.
    */
   public static final Map<Integer, String> MESSAGES;

   public static String describeErrorCode(int code) {
      Map<Integer, String> map = MESSAGES;
      Integer key = code;
      String message = map.get(key);
      // A code with no entry, such as 10200, gets text that appendInt builds from the prefix and
      // the number.
      if (message == null) {
         String prefix = "unknown error code:";
         message = SealEventHandler.appendInt(code, prefix);
      }
      return message;
   }

   static {
      HashMap<Integer, String> hashMap = new HashMap<>();
      int successCode = 0;
      String successName = "SUCCESS";
      int internalErrorCode = 10000;
      String internalErrorName = "INTERNAL_ERROR";
      int scanResultErrorCode = 10100;
      String scanResultErrorName = "SCAN_RESULT_ERROR";
      int locationCloudErrorCode = 11000;
      String locationCloudErrorName = "LOCATION_CLOUD_ERROR";
      UiUtils.putTwoEntries(successCode, hashMap, successName, internalErrorCode, internalErrorName);
      UiUtils.putTwoEntries(scanResultErrorCode, hashMap, scanResultErrorName, locationCloudErrorCode, locationCloudErrorName);
      MESSAGES = Collections.unmodifiableMap(hashMap);
   }
}
