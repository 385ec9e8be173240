package com.valranix.appconnect.sdk.apm;

import android.net.Uri;

import com.valranix.appconnect.sdk.util.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Helper class to split {@link Uri} objects into their parts and query parameters.
 */
public class UriSplitter {

  /**
   * {@link Uri} that has been split.
   */
  private Uri uri;
  /**
   * Scheme part of the {@link Uri}.
   */
  private String scheme;
  /**
   * Host part of the {@link Uri}.
   */
  private String host;
  /**
   * Port part of the {@link Uri}.
   */
  private Integer port;
  /**
   * Path part of the {@link Uri}. In case the path is missing this will represent the root path.
   */
  private String path;
  /**
   * Fragment of the {@link Uri}.
   */
  private String fragment;

  /**
   * @param urlString The encoded uri as {@link String}.
   */
  public UriSplitter(String urlString) {
    applyUri(parseUri(urlString));
  }

  /**
   * @param encodedUri The encoded {@link Uri}.
   */
  public UriSplitter(Uri encodedUri) {
    applyUri(encodedUri);
  }

  private static Uri parseUri(String urlString) {
    if (TextUtils.isEmpty(urlString)) {
      return null;
    } else {
      if (!urlString.contains("://")) {
        return Uri.parse("http://" + urlString);
      } else {
        return Uri.parse(urlString);
      }
    }
  }

  /**
   * @return {@code true} if the uri encoded and parsed is valid, {@code false} otherwise.
   */
  public boolean isValidUri() {
    return uri != null;
  }

  /**
   * @return {@code true} if the scheme of the {@link Uri} is http or https, {@code false}
   * otherwise.
   */
  public boolean hasHost() {
    String scheme = getScheme();
    // Substring match, so any scheme containing "http", including "https", counts as having a
    // host.
    return scheme != null && (scheme.contains("http") || scheme.contains("https"));
  }

  /**
   * @return The host field of the {@link Uri}
   */
  public String getHost() {
    return host;
  }

  /**
   * @return The non-empty query parameters of the {@link Uri}.
   */
  public Map<String, String> getParameters() {
    if (uri == null) {
      return new HashMap<>(0);
    }
    final Set<String> params = uri.getQueryParameterNames();
    final Map<String, String> parameters = new LinkedHashMap<>(params.size());
    for (String param : params) {
      final String value = uri.getQueryParameter(param);
      // Parameters with empty values are dropped; LinkedHashMap keeps the order from
      // getQueryParameterNames.
      if (!TextUtils.isEmpty(value)) {
        parameters.put(param, value);
      }
    }

    return parameters;
  }

  /**
   * @return Path field of the {@link Uri}.
   */
  public String getPath() {
    return path;
  }

  /**
   * @return Port field of the {@link Uri}.
   */
  public Integer getPort() {
    return port;
  }

  /**
   * @return Scheme field of the {@link Uri}.
   */
  public String getScheme() {
    return scheme;
  }


  /**
   * @return Fragment field of the {@link Uri}.
   */
  public String getFragment() {
    return fragment;
  }

  /**
   * @return The {@link Uri} object that has been split.
   */
  public Uri getUri() {
    return uri;
  }

  private void applyUri(Uri uri) {
    // A Uri without a scheme is re-parsed with http prefixed so host and port can resolve.
    if (uri != null && uri.getScheme() == null) {
      this.uri = Uri.parse("http://" + uri);
    } else {
      this.uri = uri;
    }

    if (this.uri != null) {
      this.scheme = this.uri.getScheme();
      this.host = this.uri.getHost();
      this.port = this.uri.getPort();
      this.path = this.uri.getPath();
      this.fragment = this.uri.getFragment();
    }

    // Uri.getPort returns -1 when no port is given; that and any value outside 1 to 65535 become
    // null. Port also stays null when uri is null.
    if (this.port == null || this.port < 1 || this.port > 65535) {
      this.port = null;
    }

    // A missing or empty path becomes the root "/", also when uri is null.
    if (TextUtils.isEmpty(this.path)) {
      this.path = "/";
    }
  }
}
