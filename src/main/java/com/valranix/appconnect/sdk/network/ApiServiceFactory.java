package com.valranix.appconnect.sdk.network;

import Q1.t_2;
import Q1.x_2;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.network.converter.NullSafeRetrofitConverterFactoryWrapper;
import com.valranix.appconnect.sdk.network.networkconfig.AppConnectCertificatePinningConfig;
import com.valranix.appconnect.sdk.network.networkconfig.AppConnectTrustPolicyConfig;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.util.SetMap;
import com.valranix.appconnect.sdk.util.logging.Logger;

import app.network7.l_2;
import app.network7.m_2;
import app.network7.q_2;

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
  private final d2.j_2 retrofit;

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
    final O1.h_2 moshi,
    final File sdkCacheDir,
    final String SDKVersion,
    final Logger logger
  ) {

    // Creates okhttp builder and applies the configuration.
    x_2.a_2 okhttpBuilder = new x_2.a_2();
    // The HTTP cache lives in sdkCacheDir.
    okhttpBuilder.i = new Q1.c_2(sdkCacheDir);
    TimeUnit timeUnit = TimeUnit.SECONDS;
    okhttpBuilder.v = R1.e_2.c(timeUnit);
    okhttpBuilder.w = R1.e_2.c(timeUnit);
    okhttpBuilder.x = R1.e_2.c(timeUnit);
    okhttpBuilder.u = true;
    AppConnectHeadersInterceptor appConnectHeadersInterceptor =
      new AppConnectHeadersInterceptor(appConnectConfig.getSdkKey(), SDKVersion, appConnectConfig.getFramework());

    // Added in this order: headers first, then compression, so compression handles requests that
    // already carry the SDK headers.
    ArrayList interceptors = okhttpBuilder.d;
    interceptors.add(appConnectHeadersInterceptor);
    interceptors.add(new CompressionInterceptor(remoteConfig, logger));
    MultipartLoggingInterceptor asd = new MultipartLoggingInterceptor(logger);
    // The logging interceptor goes into the separate list e, not alongside the headers and
    // compression interceptors.
    okhttpBuilder.e.add(asd);

    // Pinning and trust policy must be applied before the client is built from this builder below;
    // later builder changes would not reach the client.
    okhttpBuilder = applyCertificatePinning(okhttpBuilder, appConnectConfig.getNetworkConfig().getCertificatePinningConfig());
    okhttpBuilder = applyTrustPolicy(okhttpBuilder, appConnectConfig.getNetworkConfig().getTrustPolicyConfig());

    // Builds the retrofit instance.
    d2.x_2 platform = d2.x_2.c;
    ArrayList converterFactories = new ArrayList<>();
    ArrayList callAdapterFactories = new ArrayList<>();
    String serverUrl = appConnectConfig.getServerUrl();
    // The server URL must be non-null and its path must end in "/": "/api/" is accepted, while
    // "/api" fails with IllegalArgumentException.
    Objects.requireNonNull(serverUrl, "baseUrl == null");
    t_2 baseUrl = t_2.j(serverUrl);
    List<String> pathSegments = baseUrl.f;
    // A trailing slash leaves an empty last path segment, which is what this compares against.
    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
      throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
    }
    x_2 client = new x_2(okhttpBuilder);
    // Checked here so that a null moshi fails before any converter is built.
    if (moshi == null) {
      throw new NullPointerException("moshi == null");
    }
    // The wrapped moshi converter is the only converter factory supplied here.
    NullSafeRetrofitConverterFactoryWrapper converterFactory =
      NullSafeRetrofitConverterFactoryWrapper.create(new e2.a_2(moshi));
    Objects.requireNonNull(converterFactory, "factory == null");
    converterFactories.add(converterFactory);
    Executor callbackExecutor = platform.b();
    ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
    q_2 defaultCallAdapterFactory = new q_2(callbackExecutor);
    // When platform.a is true, m_2.a goes before the default call adapter and d2.t_2.b after the
    // converters; otherwise only the defaults are added.
    int platformFactoryCount = platform.a ? 1 : 0;
    allCallAdapterFactories.addAll(platformFactoryCount != 0
      ? Arrays.asList(new d2.b_2.a_2[]{m_2.a, defaultCallAdapterFactory})
      : Collections.singletonList(defaultCallAdapterFactory));
    // Capacity covers the given converters, the built-in one and the optional platform one: 1 + 1
    // + 1 = 3 when platform.a is true.
    ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + platformFactoryCount);
    l_2 builtInConverters = new l_2();
    builtInConverters.b = true;
    // Built-in converters are placed first, ahead of the JSON converter.
    allConverterFactories.add(builtInConverters);
    allConverterFactories.addAll(converterFactories);
    allConverterFactories.addAll(platformFactoryCount != 0
      ? Collections.singletonList(d2.t_2.b)
      : Collections.emptyList());
    retrofit = new d2.j_2(
      client,
      baseUrl,
      Collections.unmodifiableList(allConverterFactories),
      Collections.unmodifiableList(allCallAdapterFactories),
      callbackExecutor
    );
  }

  /**
   * When pinning is disabled, the default pinner g_2.c is set explicitly. When enabled, each host
   * contributes one pin per hash, so 2 hosts with 2 hashes each give 4 pins.
   */
  private static x_2.a_2 applyCertificatePinning(
    final x_2.a_2 okHttpClient,
    final AppConnectCertificatePinningConfig certificatePinningConfig
  ) {

    if (!certificatePinningConfig.isEnabled()) {
      Q1.g_2 defaultPinner = Q1.g_2.c;
      if (defaultPinner == null) {
        throw new NullPointerException("certificatePinner == null");
      }
      okHttpClient.n = defaultPinner;
      return okHttpClient;
    }

    final ArrayList pins = new ArrayList<>();
    final SetMap<String, String> certificates = certificatePinningConfig.getCertificates();
    for (final String host : certificates.getKeySet()) {

      final Set<String> hostCertificateHashes = certificates.get(host);
      for (final String hash : hostCertificateHashes) {
        // A null host only fails when it has at least one hash; a host with an empty hash set adds
        // nothing.
        if (host == null) {
          throw new NullPointerException("pattern == null");
        }
        pins.add(new Q1.g_2.a_2(host, hash));
      }

    }

    // LinkedHashSet keeps the pins in host-then-hash iteration order.
    okHttpClient.n = new Q1.g_2(new LinkedHashSet<>(pins), null);
    return okHttpClient;
  }

  /**
   * When the policy is disabled, the builder is returned unchanged. Otherwise each part is applied
   * independently, and only the parts the config supplies are applied.
   */
  private static x_2.a_2 applyTrustPolicy(
    final x_2.a_2 okHttpClient,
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
      okHttpClient.j = socketFactory;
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
      okHttpClient.k = sslSocketFactory;
      okHttpClient.l = Y1.b_2.a.d(x509TrustManager);
    }

    if (trustPolicyConfig.getHostnameVerifier() != null) {
      HostnameVerifier hostnameVerifier = trustPolicyConfig.getHostnameVerifier();
      if (hostnameVerifier == null) {
        throw new NullPointerException("hostnameVerifier == null");
      }
      okHttpClient.m = hostnameVerifier;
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
      // prevent creating service instance more than once
      d2.j_2 retrofit = this.retrofit;
      if (!klass.isInterface()) {
        throw new IllegalArgumentException("API declarations must be interfaces.");
      }
      // Walks klass and every superinterface; any type parameter anywhere rejects it, for example
      // an interface extending Foo<String> where Foo declares T.
      ArrayDeque deque = new ArrayDeque<>(1);
      deque.add(klass);
      while (!deque.isEmpty()) {
        Class candidate = (Class) deque.removeFirst();
        if (candidate.getTypeParameters().length != 0) {
          StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
          message.append(candidate.getName());
          if (candidate != klass) {
            message.append(" which is an interface of ");
            message.append(klass.getName());
          }
          throw new IllegalArgumentException(message.toString());
        }
        Collections.addAll(deque, candidate.getInterfaces());
      }
      // Eagerly loads the service methods when validation is enabled.
      if (retrofit.g) {
        d2.x_2 platform = d2.x_2.c;
        for (Method method : klass.getDeclaredMethods()) {
          if ((!platform.a || !method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
            retrofit.a(method);
          }
        }
      }
      // The proxy routes every call through d2.i_2 with this retrofit instance, then is cached for
      // later calls.
      instance = Proxy.newProxyInstance(klass.getClassLoader(), new Class[]{klass}, new d2.i_2(retrofit, klass));
      serviceCache.put(klass, instance);
    }

    //noinspection unchecked
    return (T) instance;
  }
}
