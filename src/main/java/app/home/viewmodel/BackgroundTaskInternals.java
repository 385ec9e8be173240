package app.home.viewmodel;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import java.net.MalformedURLException;
import java.net.URL;
import app.measurement.P0_2;
import app.measurement.S_2;
import app.measurement.Z1_2;
import app.measurement.h1_2;
import app.measurement.v0_2;
import T2.n_2;
import i5.p_2;
import x3.a_2;

/**
 * The branches of BackgroundTask.run that are copied library internals (Firebase messaging topic
 * preferences, Google Analytics deferred deep link fetch, Play services wake-lock timeout) and that
 * no caller of the app posts; moved here verbatim. This file stays out of the build.
 */
final class BackgroundTaskInternals {
    public int kind;
    public Object payload;

    /**
     * Each entry is followed by the separator, so the separator also trails the result. For
     * example, entries a and b with separator "," give "a,b,". The lock on the set keeps it from
     * changing during the join. commit() writes synchronously on the thread running this task.
     */
    private void commitPreferences() {
        final p_2 prefs = (p_2) this.payload;
        synchronized (prefs.d)  {
            final StringBuilder sb = new StringBuilder();
            for (final String str : prefs.d) {
                sb.append(str).append(prefs.c);
            }
            prefs.a.edit().putString(prefs.b, sb.toString()).commit();
        }
    }

    public final void run() {
        switch (this.kind) {
            case 1:
                commitPreferences();
                break;
            case 2:
                P0_2 service = (P0_2) this.payload;
                service.U0();
                if (!service.X0().y.b()) {
                    // The counter is stored before the attempt, so an attempt that never completes
                    // still counts. Read values 0 to 4 try again; at 5 the fetch is marked
                    // permanently done.
                    final long fetchCount = service.X0().z.a();
                    service.X0().z.b(1L + fetchCount);
                    if (fetchCount >= 5) {
                        service.h().j.b("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                        service.X0().y.a(true);
                    } else {
                        final v0_2 config = (v0_2) service.b;
                        v0_2.i(config.j);
                        config.j.U0();
                        v0_2.i(config.r);
                        v0_2.i(config.r);
                        final S_2 appMetadata = config.r();
                        appMetadata.c1();
                        String packageName = appMetadata.d;

                        v0_2.b(config.h);
                        final Pair<String, Boolean> currentAdId = config.h.c1(packageName);
                        ((v0_2)config.g.b).getClass();
                        Boolean bl = config.g.e1("google_analytics_adid_collection_enabled");
                        // Skips when ad-ID collection is explicitly disabled, when the pair's flag
                        // is set, or when the ID is empty.
                        if (!(bl == null || bl) || currentAdId.second || TextUtils.isEmpty(currentAdId.first)) {
                            v0_2.i(config.i);
                            config.i.n.b("ADID unavailable to retrieve Deferred Deep Link. Skipping");
                            break;
                        }
                        v0_2.i(config.r);
                        config.r.Y0();
                        final ConnectivityManager cm = (ConnectivityManager)((v0_2)config.r.b).a.getSystemService("connectivity");
                        NetworkInfo networkInfo = null;
                        try {
                            networkInfo = cm.getActiveNetworkInfo();
                        } catch (SecurityException securityException) {
                            // treated as no network
                        }
                        if (networkInfo != null && networkInfo.isConnected()) {
                            final Z1_2 bowBuilder = config.l;
                            v0_2.b(bowBuilder);
                            ((v0_2)config.r().b).g.g1();
                            final String adId = currentAdId.first;
                            final long retryCnt = config.h.z.a() - 1;
                            URL deferredDeepLinkUrl = null;
                            try {
                                n_2.e(adId);
                                n_2.e(packageName);
                                String url = "https://www.googleadservices.com/pagead/conversion/app/deeplink?id_type=adid&sdk_version=" +
                                        ("v29000." + bowBuilder.f2()) +
                                        "&rdid=" + adId +
                                        "&bundleid=" + packageName +
                                        "&retry=" + retryCnt;
                                // A test flag is appended only when the debug property names this
                                // package.
                                if (packageName.equals(((v0_2)bowBuilder.b).g.Z0("debug.deferred.deeplink"))) {
                                    url += "&ddl_test=1";
                                }

                                deferredDeepLinkUrl = new URL(url);

                            } catch (MalformedURLException | IllegalArgumentException ex) {
                                bowBuilder.h().g.a(ex.getMessage(), "Failed to create BOW URL for Deferred Deep Link. exception");
                            }
                            v0_2.i(config.r);
                            I1.a_2 callback2 = new I1.a_2(9, config);
                            config.r.U0();
                            config.r.Y0();
                            n_2.i(deferredDeepLinkUrl);
                            config.r.n().f1(new h1_2(config.r, packageName, deferredDeepLinkUrl, callback2));
                            break;
                        }
                        v0_2.i(config.i);
                        config.i.j.b("Network is not available for Deferred Deep Link request. Skipping");
                        break;
                    }
                } else {
                    service.h().n.b("Deferred Deep Link already retrieved. Not fetching again.");
                    break;
                }
                break;
            default:
                final a_2 wakeLock = (a_2) this.payload;
                // The check, the release and the recheck all run under the same lock.
                synchronized (wakeLock.a) {
                    if (wakeLock.b()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.j)
                                .concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.e();
                        if (wakeLock.b()) {
                            wakeLock.c = 1;
                            wakeLock.f();
                        }
                    }
                }
                break;
        }
    }
}
