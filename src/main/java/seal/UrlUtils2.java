/*
 * Joins URL paths and recognizes keystore key-generation errors by message.
 */
package seal;

import android.os.Build;

import java.net.MalformedURLException;
import java.net.URL;

public final class UrlUtils2 {
  public static URL appendPath(URL url, String path) {
    try {
      String urlString = url.toString();
      // Trailing slashes on both parts are dropped and one slash joins them, so a URL ending api/
      // and path devicelog/log/ give .../api/devicelog/log. A leading slash on path is kept.
      while (urlString.endsWith("/") && urlString.length() > 1) {
        urlString = urlString.substring(0, urlString.length() - 1);
      }

      while (path.endsWith("/") && path.length() > 1) {
        path = path.substring(0, path.length() - 1);
      }

      return new URL(urlString + "/" + path);
    } catch (MalformedURLException e) {
      throw new RuntimeException(e);
    }
  }

  public static boolean isKeystoreError(Throwable exception) {
    // Below API 23 the answer is always false.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      return false;
    }

    String message = exception.getMessage();
    return message != null && (message.contains("could not generate key in keystore") || message.contains("error:0D07207B"));
  }
}
