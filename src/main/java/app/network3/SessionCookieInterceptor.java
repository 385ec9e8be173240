/*
 * An OkHttp interceptor that holds ordinary requests back while a login-type request is in flight.
 * It also fails any response that arrives after the stored session cookie changed under it. Each
 * request takes its JSESSIONID from its own Cookie header and waits out any login. It then checks
 * that value against the stored session hash both before and after proceeding. A JSESSIONID in the
 * response's Set-Cookie headers replaces the stored hash and stamps lastSessionUpdate, and later
 * checks compare that time with each request's start time.
 */
package app.network3;

import android.util.Base64;

import app.util.EmptyChecker;

import io.codevo.wallet.common.network.exception.InterceptionIOException;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class SessionCookieInterceptor implements Interceptor {
    /**
     * Matched as suffixes of the encoded path, so a path such as "/api/user/logout.json" also
     * marks the request as login-type.
     */
    public final static String[] NO_SESSION_PATHS
            = new String[]{"login.json", "getRememberedUserInfo.json", "logout.json"};

    /**
     * The read lock is taken for checks and the write lock for replacing sessionId and
     * lastSessionUpdate together, so a check never sees one updated without the other.
     */
    public final ReentrantReadWriteLock sessionLock = new ReentrantReadWriteLock();
    /**
     * Monitor that guards loginInProgress and that waitForLogin and finishLogin wait on and
     * notify.
     */
    public final Object pauseLock = new Object();

    /**
     * Null when MD5 is unavailable, in which case session values are compared unhashed.
     */
    public final MessageDigest digest;
    // While set, other requests wait until the login-type request has finished
    public boolean loginInProgress = false;
    /**
     * Wall-clock milliseconds of the last sessionId change; while it is still 0, every check
     * passes because no request starts before time 0.
     */
    public long lastSessionUpdate = 0;
    // Hash of the last JSESSIONID received (the plain value if MD5 is unavailable)
    public String sessionId = "#INVALID?";

    public SessionCookieInterceptor() {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
        }
        catch (NoSuchAlgorithmException ignored) { }
        digest = md;
    }

    // Fails the request if the session changed after the request was started
    public void checkSession(Long requestTime, String newSessionId) throws IOException {
        sessionLock.readLock().lock();
        try {
            // Only a change after this request began matters: a request started at 1000 with an
            // update at 1500 is compared, and it still passes if its own cookie already hashes to
            // the new stored value.
            if (lastSessionUpdate > requestTime) {
                String requestSessionHash = sessionId;
                String newSessionHash = hashSession(newSessionId);
                if (!requestSessionHash.equals(newSessionHash)) {
                    throw new InterceptionIOException("sessionID updated during execution of request");
                }
            }
        }
        finally { sessionLock.readLock().unlock(); }

    }

    /**
     * Must hash exactly like the update in intercept (MD5 bytes, Base64 with flags 0) or equal
     * sessions would compare unequal.
     */
    private String hashSession(String value) {
        if (digest == null) {
            return value;
        }
        synchronized (digest) {
            return Base64.encodeToString(digest.digest(value.getBytes()), 0);
        }
    }

    /**
     * An interrupt ends the wait early and the request simply carries on.
     */
    public void waitForLogin() {
        try {
            synchronized (pauseLock) {
                while (loginInProgress) {
                    pauseLock.wait();
                }
            }
        }
        catch (InterruptedException ignored) { }
    }

    public void finishLogin() {
        synchronized (pauseLock) {
            loginInProgress = false;
            // notifyAll rather than notify, because every request blocked in waitForLogin must
            // re-check the flag.
            pauseLock.notifyAll();
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Taken before waiting, so a session change made by a login that finishes during the wait
        // also fails this request.
        Long requestTime = System.currentTimeMillis();

        List<Cookie> cookies = new ArrayList<>();
        String cookieString = request.header("Cookie");
        if (EmptyChecker.isNotEmpty(cookieString)) {
            for (String cookie : cookieString.split(";")) {
                cookies.add(Cookie.parse(request.url(), cookie));
            }
        }

        String currentSession = "";
        for (Cookie cookie : cookies) {
            // Only the first JSESSIONID counts; without one the empty value is compared like any
            // other.
            if ("JSESSIONID".equals(cookie.name())) {
                currentSession = cookie.value();
                break;
            }
        }

        waitForLogin();
        checkSession(requestTime, currentSession);

        boolean isLogin = false;
        HttpUrl url = request.url();
        for (String noSessionPath : NO_SESSION_PATHS) {
            if (url.encodedPath().endsWith(noSessionPath)) {
                isLogin = true;
                break;
            }
        }

        // Set only after this request's own wait and check, so requests already past waitForLogin
        // are not held back.
        if (isLogin) {
            synchronized (pauseLock) {
                loginInProgress = true;
            }
        }

        Response response;
        try {
            response = chain.proceed(request);
        }
        catch (Throwable e) {
            // Clears the flag on any failure of proceed; otherwise waiting requests would block
            // forever.
            if (isLogin) {
                finishLogin();
            }
            throw e;
        }

        // A login request skips this wait because it would be waiting on its own flag.
        if (!isLogin) {
            waitForLogin();
        }
        try {
            checkSession(requestTime, currentSession);
        }
        catch (IOException e) {
            // Closes the unused response before throwing so its connection is released.
            response.close();
            if (isLogin) {
                finishLogin();
            }
            throw e;
        }

        for (Cookie c : Cookie.parseAll(request.url(), response.headers())) {
            if ("JSESSIONID".equals(c.name())) {
                String newSessionId = c.value();

                sessionLock.writeLock().lock();
                try {
                    String newSessionHash = digest != null
                            ? Base64.encodeToString(digest.digest(newSessionId.getBytes()), 0)
                            : newSessionId;
                    // The timestamp moves only when the hash really differs, so receiving the same
                    // cookie again does not fail concurrent requests.
                    if (!sessionId.equals(newSessionHash)) {
                        lastSessionUpdate = System.currentTimeMillis();
                        sessionId = newSessionHash;
                    }
                }
                finally { sessionLock.writeLock().unlock(); }

                break;
            }
        }

        // Released only after the new session is stored, so woken requests check against it.
        if (isLogin) {
            finishLogin();
        }

        return response;
    }

}
