package com.valranix.appconnect.sdk.network;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.network.converter.NullSafeRetrofitConverterFactoryWrapper;
import com.valranix.appconnect.sdk.network.networkconfig.AppConnectCertificatePinningConfig;
import com.valranix.appconnect.sdk.network.networkconfig.AppConnectTrustPolicyConfig;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.util.SetMap;
import com.valranix.appconnect.sdk.util.logging.Logger;


import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Gives concrete instance of Retrofit API services.
 *
 */
final class ApiServiceFactory {

  /**
   * One proxy is kept per service interface, keyed by its Class.
   */
  private final ConcurrentHashMap serviceCache = new ConcurrentHashMap<>();
  private static final long HTTP_CACHE_SIZE = 10L * 1024 * 1024;
  private static final long TIMEOUT_SECONDS = 30;
  private final Retrofit retrofit;

  /**
   * Initializes the Retrofit instance with given configuration.
   *
   * @param appConnectConfig   AppConnect configuration.
   * @param remoteConfig       RemoteConfig configuration.
   * @param moshi              Moshi instance to provide.
   * @param sdkCacheDir        Cache directory.
   * @param SDKVersion         SDKVersion that is used on AppConnect.
   * @param logger Logger to use
   */
  public ApiServiceFactory(
    final AppConnectConfig appConnectConfig,
    final RemoteConfig remoteConfig,
    final com.squareup.moshi.Moshi moshi,
    final File sdkCacheDir,
    final String SDKVersion,
    final Logger logger
  ) {

    // Creates okhttp builder and applies the configuration.
    OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
    // The HTTP cache lives in sdkCacheDir.
    okhttpBuilder.cache(new Cache(sdkCacheDir, HTTP_CACHE_SIZE));
    TimeUnit timeUnit = TimeUnit.SECONDS;
    okhttpBuilder.connectTimeout(TIMEOUT_SECONDS, timeUnit);
    okhttpBuilder.readTimeout(TIMEOUT_SECONDS, timeUnit);
    okhttpBuilder.writeTimeout(TIMEOUT_SECONDS, timeUnit);
    okhttpBuilder.retryOnConnectionFailure(true);
    AppConnectHeadersInterceptor appConnectHeadersInterceptor =
      new AppConnectHeadersInterceptor(appConnectConfig.getSdkKey(), SDKVersion, appConnectConfig.getFramework());

    // Added in this order: headers first, then compression, so compression handles requests that
    // already carry the SDK headers.
    okhttpBuilder.addInterceptor(appConnectHeadersInterceptor);
    okhttpBuilder.addInterceptor(new CompressionInterceptor(remoteConfig, logger));
    MultipartLoggingInterceptor asd = new MultipartLoggingInterceptor(logger);
    // The logging interceptor is a network interceptor, not alongside the headers and
    // compression interceptors.
    okhttpBuilder.addNetworkInterceptor(asd);

    // Pinning and trust policy must be applied before the client is built from this builder below;
    // later builder changes would not reach the client.
    okhttpBuilder = applyCertificatePinning(okhttpBuilder, appConnectConfig.getNetworkConfig().getCertificatePinningConfig());
    okhttpBuilder = applyTrustPolicy(okhttpBuilder, appConnectConfig.getNetworkConfig().getTrustPolicyConfig());

    // Builds the retrofit instance. The server URL must be non-null and its path must end in "/":
    // "/api/" is accepted, while "/api" fails with IllegalArgumentException.
    String serverUrl = appConnectConfig.getServerUrl();
    Objects.requireNonNull(serverUrl, "baseUrl == null");
    // Checked here so that a null moshi fails before any converter is built.
    if (moshi == null) {
      throw new NullPointerException("moshi == null");
    }
    // The wrapped moshi converter is the only converter factory supplied here.
    NullSafeRetrofitConverterFactoryWrapper converterFactory =
      NullSafeRetrofitConverterFactoryWrapper.create(MoshiConverterFactory.create(moshi));
    retrofit = new Retrofit.Builder()
      .client(okhttpBuilder.build())
      .baseUrl(serverUrl)
      .addConverterFactory(converterFactory)
      .build();
  }

  /**
   * When pinning is disabled, the default pinner is set explicitly. When enabled, each host
   * contributes one pin per hash, so 2 hosts with 2 hashes each give 4 pins.
   */
  private static OkHttpClient.Builder applyCertificatePinning(
    final OkHttpClient.Builder okHttpClient,
    final AppConnectCertificatePinningConfig certificatePinningConfig
  ) {

    if (!certificatePinningConfig.isEnabled()) {
      okHttpClient.certificatePinner(CertificatePinner.DEFAULT);
      return okHttpClient;
    }

    final CertificatePinner.Builder pins = new CertificatePinner.Builder();
    final SetMap<String, String> certificates = certificatePinningConfig.getCertificates();
    for (final String host : certificates.getKeySet()) {

      final Set<String> hostCertificateHashes = certificates.get(host);
      for (final String hash : hostCertificateHashes) {
        // A null host only fails when it has at least one hash; a host with an empty hash set adds
        // nothing.
        if (host == null) {
          throw new NullPointerException("pattern == null");
        }
        pins.add(host, hash);
      }

    }

    // The pins are kept in host-then-hash iteration order.
    okHttpClient.certificatePinner(pins.build());
    return okHttpClient;
  }

  /**
   * When the policy is disabled, the builder is returned unchanged. Otherwise each part is applied
   * independently, and only the parts the config supplies are applied.
   */
  private static OkHttpClient.Builder applyTrustPolicy(
    final OkHttpClient.Builder okHttpClient,
    final AppConnectTrustPolicyConfig trustPolicyConfig
  ) {

    if (!trustPolicyConfig.isEnabled()) {
      return okHttpClient;
    }

    if (trustPolicyConfig.getSocketFactory() != null) {
      SocketFactory socketFactory = trustPolicyConfig.getSocketFactory();
      if (socketFactory == null) {
        throw new NullPointerException("socketFactory == null");
      }
      // A plain socket factory is required here; an SSLSocketFactory is rejected with
      // IllegalArgumentException.
      if (socketFactory instanceof SSLSocketFactory) {
        throw new IllegalArgumentException("socketFactory instanceof SSLSocketFactory");
      }
      okHttpClient.socketFactory(socketFactory);
    }

    // The SSL factory is applied only together with a trust manager; if either one is missing,
    // both are ignored.
    if (trustPolicyConfig.getSslSocketFactory() != null && trustPolicyConfig.getX509TrustManager() != null) {
      SSLSocketFactory sslSocketFactory = trustPolicyConfig.getSslSocketFactory();
      X509TrustManager x509TrustManager = trustPolicyConfig.getX509TrustManager();
      if (sslSocketFactory == null) {
        throw new NullPointerException("sslSocketFactory == null");
      }
      if (x509TrustManager == null) {
        throw new NullPointerException("trustManager == null");
      }
      okHttpClient.sslSocketFactory(sslSocketFactory, x509TrustManager);
    }

    if (trustPolicyConfig.getHostnameVerifier() != null) {
      HostnameVerifier hostnameVerifier = trustPolicyConfig.getHostnameVerifier();
      if (hostnameVerifier == null) {
        throw new NullPointerException("hostnameVerifier == null");
      }
      okHttpClient.hostnameVerifier(hostnameVerifier);
    }

    return okHttpClient;
  }

  /**
   * Creates a {@link T} instance for given {@link Class} whose network call functions
   * are declared with Retrofit annotations.
   *
   * @param klass - interface that declares Retrofit API call functions.
   * @param <T>   implementing class type.
   * @return Instance of {@link T}.
   */
  public <T> T create(final Class<T> klass) {

    // The cache is checked first, so validation and proxy creation run only on the first request
    // for each interface.
    Object instance = serviceCache.get(klass);
    if (instance == null) {
      instance = retrofit.create(klass);
      serviceCache.put(klass, instance);
    }

    return (T) instance;
  }
}
