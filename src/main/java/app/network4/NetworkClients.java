/*
 * Builds the app's OkHttp clients and Retrofit instances. addInterceptors installs one of four
 * application-interceptor chains, chosen by the skipSession and worldMobile flags.
 * createClientBuilder calls it, then adds network interceptors, 30-second timeouts and a cookie
 * jar. buildClient applies optional certificate pinning and builds the client, and the Retrofit
 * factories wrap a client with the shared Gson converter and CallAdapterFactory. The shared
 * builder, the logging builder, the cookie jar and the game Retrofit are static, created on first
 * use and then reused.
 */
package app.network4;

import app.network3.AuthTokenInterceptor;
import app.network3.AuthorizationErrorInterceptor;
import app.network3.BackendErrorInterceptor;
import app.network3.ConfirmationInterceptor;
import app.network.interceptor.DefaultHeaderInterceptor;
import app.network3.DeviceHeaderInterceptor;
import app.network3.DeviceIdInterceptor;
import app.network3.DuplicateRequestInterceptor;
import app.network3.ErrorInterceptor;
import app.network3.ExceptionLoggingInterceptor;
import app.network3.ForceUpdateInterceptor;
import app.network3.FraudAlertInterceptor;
import app.network3.MaintenanceInterceptor;
import app.network3.NetworkAvailabilityInterceptor;
import app.network.interceptor.RequestEncryptionInterceptor;
import app.network3.HttpErrorInterceptor;
import app.network3.SecureTypeInterceptor;
import app.network3.SecurityProductInterceptor;
import app.network3.SessionCookieInterceptor;
import app.network3.SessionTimeoutInterceptor;
import app.network3.TransactionCounterInterceptor;
import app.network3.UnknownErrorInterceptor;
import app.network3.UrlEncryptionInterceptor;
import app.network3.UrlFlowInterceptor;
import app.network3.UserNotLoggedInInterceptor;
import app.network3.XrlKeyInterceptor;

import app.network.call.CallAdapterFactory;
import app.network.security.CertificatePins;

import app.util.EmptyChecker;

import io.codevo.wallet.BaseApplication;
import io.codevo.wallet.common.util.GsonUtil;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.CookieJar;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkClients {
    /**
     * Retrofit slots held statically; of these, only gameRetrofit is filled in this class, by
     * getGameRetrofit.
     */
    public static Retrofit mwrRetrofit;
    public static Retrofit mobileBackendRetrofit;
    public static Retrofit gameRetrofit;
    public static Retrofit renneFenRetrofit;
    public static Retrofit defaultRetrofit;
    public static Retrofit mobileRetrofit;
    /**
     * Builder for the full default session chain, created once and handed to every caller of
     * getSharedClientBuilder. Any change made to it reaches every client built from it later.
     */
    public static OkHttpClient.Builder sharedClientBuilder;
    public static OkHttpClient.Builder loggingClientBuilder;
    /**
     * Single cookie store for all session-keeping builders, so they share cookies; it is created
     * on first need in createClientBuilder.
     */
    public static JavaNetCookieJar cookieJar;

    /**
     * OkHttp runs application interceptors in the order added on the way out and in reverse on the
     * way back. UnknownErrorInterceptor, added first in every branch, therefore sees each response
     * and exception after all the others. Reordering changes which interceptors see a request that
     * others have already rewritten.
     */
    public static void addInterceptors(Context context, OkHttpClient.Builder builder, boolean skipSession, boolean worldMobile) {
        // skipSession chains are short, with no network check, encryption, confirmation,
        // session-timeout or login handling. The worldMobile variant uses HttpError, DeviceHeader
        // and SecureType where the other has DefaultHeader, DeviceId and Error.
        if (skipSession) {
            if (worldMobile) {
                builder.addInterceptor(new UnknownErrorInterceptor(context)).addInterceptor(new BackendErrorInterceptor()).addInterceptor(new HttpErrorInterceptor(context)).addInterceptor(new DeviceHeaderInterceptor(context)).addInterceptor(new SecureTypeInterceptor(context));
            } else {
                builder.addInterceptor(new UnknownErrorInterceptor(context)).addInterceptor(new DefaultHeaderInterceptor()).addInterceptor(new BackendErrorInterceptor()).addInterceptor(new DeviceIdInterceptor(context)).addInterceptor(new ErrorInterceptor(context));
            }
        } else if (worldMobile) {
            // World-mobile session chain: compared with the default chain it adds HttpError before
            // BackendError and uses DeviceHeader and SecureType where the default has AuthToken.
            // It omits UrlFlow, ExceptionLogging, Error and XrlKey, and adds logging last, so
            // logging sees the request after every other interceptor has changed it.
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            OkHttpClient.Builder builder1 = builder.addInterceptor(new UnknownErrorInterceptor(context)).addInterceptor(new NetworkAvailabilityInterceptor(context)).addInterceptor(new RequestEncryptionInterceptor(context)).addInterceptor(new DefaultHeaderInterceptor()).addInterceptor(new HttpErrorInterceptor(context)).addInterceptor(new BackendErrorInterceptor()).addInterceptor(new DuplicateRequestInterceptor()).addInterceptor(new MaintenanceInterceptor(context));
            ConfirmationInterceptor confirmationInterceptor = new ConfirmationInterceptor(context);
            // Fields on these interceptors are assigned before each one joins the chain, so they
            // are set before any request passes through.
            confirmationInterceptor.gson = GsonUtil.getGson();
            OkHttpClient.Builder builder2 = builder1.addInterceptor(confirmationInterceptor).addInterceptor(new DeviceHeaderInterceptor(context)).addInterceptor(new SecureTypeInterceptor(context)).addInterceptor(new AuthorizationErrorInterceptor(context)).addInterceptor(new FraudAlertInterceptor(context)).addInterceptor(new ForceUpdateInterceptor(context)).addInterceptor(new SessionTimeoutInterceptor(context));
            UserNotLoggedInInterceptor userNotLoggedInInterceptor = new UserNotLoggedInInterceptor(context);
            userNotLoggedInInterceptor.context = context;
            OkHttpClient.Builder builder3 = builder2.addInterceptor(userNotLoggedInInterceptor).addInterceptor(new TransactionCounterInterceptor());
            SecurityProductInterceptor securityProductInterceptor = new SecurityProductInterceptor(context);
            securityProductInterceptor.sealVersion = "v2";
            builder3.addInterceptor(securityProductInterceptor).addInterceptor(new DeviceIdInterceptor(context)).addInterceptor(loggingInterceptor);
        } else {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // Default session chain: logging sits third, right after the network check, so it sees
            // the request before RequestEncryptionInterceptor and the header interceptors run.
            OkHttpClient.Builder builder1 = builder.addInterceptor(new UnknownErrorInterceptor(context)).addInterceptor(new NetworkAvailabilityInterceptor(context)).addInterceptor(loggingInterceptor).addInterceptor(new RequestEncryptionInterceptor(context)).addInterceptor(new DefaultHeaderInterceptor()).addInterceptor(new UrlFlowInterceptor(context)).addInterceptor(new BackendErrorInterceptor()).addInterceptor(new DuplicateRequestInterceptor()).addInterceptor(new ExceptionLoggingInterceptor()).addInterceptor(new MaintenanceInterceptor(context));
            ConfirmationInterceptor confirmationInterceptor = new ConfirmationInterceptor(context);
            confirmationInterceptor.gson = GsonUtil.getGson();
            OkHttpClient.Builder builder2 = builder1.addInterceptor(confirmationInterceptor).addInterceptor(new AuthTokenInterceptor(context)).addInterceptor(new AuthorizationErrorInterceptor(context)).addInterceptor(new FraudAlertInterceptor(context)).addInterceptor(new ForceUpdateInterceptor(context)).addInterceptor(new SessionTimeoutInterceptor(context));
            UserNotLoggedInInterceptor userNotLoggedInInterceptor = new UserNotLoggedInInterceptor(context);
            userNotLoggedInInterceptor.context = context;
            OkHttpClient.Builder builder3 = builder2.addInterceptor(userNotLoggedInInterceptor).addInterceptor(new TransactionCounterInterceptor());
            SecurityProductInterceptor securityProductInterceptor = new SecurityProductInterceptor(context);
            securityProductInterceptor.sealVersion = "v2";
            builder3.addInterceptor(securityProductInterceptor).addInterceptor(new DeviceIdInterceptor(context)).addInterceptor(new ErrorInterceptor(context)).addInterceptor(new XrlKeyInterceptor(context.getApplicationContext()));
        }
    }

    /**
     * Changes the given builder before building it. When pinned is set, each host key in
     * CertificatePins.pins is added with its String[] of pins, and connections to those hosts fail
     * unless the server chain matches one of them. Otherwise CertificatePinner.DEFAULT applies no
     * pinning.
     */
    public static OkHttpClient buildClient(OkHttpClient.Builder builder, boolean pinned) {
        CertificatePinner certificatePinner;
        if (pinned) {
            CertificatePinner.Builder pinnerBuilder = new CertificatePinner.Builder();
            HashMap pins = CertificatePins.pins;
            for (String host : (Set<String>) pins.keySet()) {
                pinnerBuilder.add(host, (String[]) pins.get(host));
            }
            certificatePinner = pinnerBuilder.build();
        } else {
            certificatePinner = CertificatePinner.DEFAULT;
        }
        builder.certificatePinner(certificatePinner);
        return builder.build();
    }

    /**
     * Builds a new Retrofit on every call; nothing here stores it in mwrRetrofit.
     */
    public static synchronized Retrofit createMwrRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder().client(okHttpClient).baseUrl("https://wallet-api.example/mwr/").addConverterFactory(GsonConverterFactory.create(GsonUtil.getGson())).addCallAdapterFactory(new CallAdapterFactory()).build();
    }

    /**
     * Same as createMwrRetrofit but with the mobile backend base URL, and it also returns a new
     * instance on each call.
     */
    public static synchronized Retrofit createMobileBackendRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder().client(okHttpClient).baseUrl("https://wallet-api.example/mobile-be/").addConverterFactory(GsonConverterFactory.create(GsonUtil.getGson())).addCallAdapterFactory(new CallAdapterFactory()).build();
    }

    /**
     * Every builder gets its interceptor chain first, followed by network interceptors, timeouts
     * and the cookie jar. Only the default session chain (both flags false) gets
     * SessionCookieInterceptor and UrlEncryptionInterceptor. As network interceptors, these run
     * after a connection is chosen and see the request as it is sent.
     */
    public static synchronized OkHttpClient.Builder createClientBuilder(Context context, boolean skipSession, boolean worldMobile) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        NetworkClients.addInterceptors(context, builder, skipSession, worldMobile);
        int flavor = BaseApplication.flavor;
        if (!worldMobile && !skipSession) {
            OkHttpClient.Builder builder1 = builder.addNetworkInterceptor(new SessionCookieInterceptor());
            SecureRandom random = UrlEncryptionInterceptor.random;
            if (EmptyChecker.isEmpty("https://wallet-api.example/mwr/")) {
                throw new IllegalArgumentException("base url couldn't be empty");
            }
            builder1.addNetworkInterceptor(new UrlEncryptionInterceptor(context, ".json"));
        }
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Write, connect and read each get 30 seconds. getGameRetrofit replaces them on its own
        // copy of the shared builder.
        builder.writeTimeout(30L, timeUnit).connectTimeout(30L, timeUnit).readTimeout(30L, timeUnit);
        CookieJar jar;
        // skipSession builders neither send nor store cookies. All others use the one static jar,
        // whose CookieManager accepts every cookie, so cookies set through one client are sent by
        // the others.
        if (skipSession) {
            jar = CookieJar.NO_COOKIES;
        } else {
            if (cookieJar == null) {
                CookieManager cookieManager = new CookieManager();
                cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
                cookieJar = new JavaNetCookieJar(cookieManager);
            }
            jar = cookieJar;
        }
        builder.cookieJar(jar);
        return builder;
    }

    public static synchronized OkHttpClient.Builder createLoggingClientBuilder() {
        // Holds only an HttpLoggingInterceptor and keeps OkHttp's default timeouts, with no cookie
        // jar and no pinning unless buildClient adds it.
        return new OkHttpClient.Builder().addInterceptor(new HttpLoggingInterceptor());
    }

    /**
     * Builds the game Retrofit lazily and caches it. Later calls return the same instance even
     * when passed another context.
     */
    public static Retrofit getGameRetrofit(Context context) {
        if (gameRetrofit == null) {
            // build().newBuilder() produces an independent builder with the same interceptors and
            // cookie jar, so the 1500 ms timeouts below stay off the shared builder.
            OkHttpClient.Builder builder = NetworkClients.getSharedClientBuilder(context).build().newBuilder();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            builder.writeTimeout(1500L, timeUnit).connectTimeout(1500L, timeUnit).readTimeout(1500L, timeUnit);
            // Pinning is off for the game client, which gets CertificatePinner.DEFAULT.
            OkHttpClient client = NetworkClients.buildClient(builder, false);
            gameRetrofit = new Retrofit.Builder().client(client).baseUrl("https://game-backend.example/game-be/").addConverterFactory(GsonConverterFactory.create(GsonUtil.getGson())).addCallAdapterFactory(new CallAdapterFactory()).build();
        }
        return gameRetrofit;
    }

    /**
     * Returns the first non-loopback address without a colon, in the order interfaces and their
     * addresses are enumerated; with several IPv4 interfaces, the result depends on that order.
     * Any exception, or no match at all, yields an empty string.
     */
    public static String getLocalIpAddress() {
        try {
            List<NetworkInterface> list = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : list) {
                for (InetAddress inetAddress : Collections.list(networkInterface.getInetAddresses())) {
                    if (!inetAddress.isLoopbackAddress()) {
                        String hostAddress = inetAddress.getHostAddress();
                        // skip IPv6 addresses (they contain ':')
                        if (hostAddress.indexOf(58) < 0) {
                            return hostAddress;
                        }
                    }
                }
            }
        }
        catch (Exception exception) {
            // fall back to an empty address
        }
        return "";
    }

    /**
     * Synchronized lazy init: the first caller's context builds the chain, and contexts passed on
     * later calls are ignored.
     */
    public static synchronized OkHttpClient.Builder getSharedClientBuilder(Context context) {
        if (sharedClientBuilder == null) {
            sharedClientBuilder = NetworkClients.createClientBuilder(context, false, false);
        }
        return sharedClientBuilder;
    }

    /**
     * Same lazy pattern for the bare logging builder.
     */
    public static synchronized OkHttpClient.Builder getLoggingClientBuilder() {
        if (loggingClientBuilder == null) {
            loggingClientBuilder = NetworkClients.createLoggingClientBuilder();
        }
        return loggingClientBuilder;
    }

    /**
     * Returns true when ConnectivityManager is unavailable, so an unknown state counts as
     * connected. It returns false only when there is no active network or that network is not
     * connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService("connectivity");
        boolean connected = true;
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                connected = false;
            }
        }
        return connected;
    }
}
