/*
 * Resolves an AnnotationCache for a request in two lookups: the URL's String hashCode, written as
 * decimal text, maps to a key, and that key maps to the entry in responses.
 */
package app.network.security;

import app.network.call.AnnotationCache;

import java.util.HashMap;

import okhttp3.Request;

/**
 * Per-request entries looked up by the hash of the request URL.
 */
public final class RequestCache {

  public static final HashMap<String, AnnotationCache> responses = new HashMap();
  public static final HashMap<String, String> keysByUrlHash = new HashMap();

  public static AnnotationCache getResponse(Request request) {
    return responses.get(keysByUrlHash.get(String.valueOf(request.url().toString().hashCode())));
  }

  public static void evict(Request request) {
    // Only the hash-to-key link is dropped; the entry in responses stays.
    keysByUrlHash.remove(String.valueOf(request.url().toString().hashCode()));
  }
}
