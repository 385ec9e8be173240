/*
 * Holds collaborators that are passed in once and never reassigned, plus a counter for ids.
 * Parameter and field names differ, so the mapping is errorReporter to reporter, paymentService to
 * sender, callback to listener, appDb to cache, appConfig to config, walletSession to session and
 * operationTracker to tracker.
 */
package app.transaction;

import registration.CompleteRegistrationCallback;

import callback.TransactionCallback;

import pools.ConfigSource;

import payment.PaymentService;

import tracking.OperationTracker;

import com.pelvinex.api.implementation.j_2;

import inflate.BindingInflater;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;

public final class TransactionContext {
    public final ConfigSource reporter;
    public final PaymentService sender;
    public final CompleteRegistrationCallback cache;
    public final BindingInflater config;
    public final TransactionCallback listener;
    public final j_2 session;
    public final OperationTracker tracker;
    /**
     * Atomic, so concurrent nextId calls never reuse a suffix.
     */
    public final AtomicLong counter = new AtomicLong();

    public TransactionContext(ConfigSource errorReporter, PaymentService paymentService, TransactionCallback callback, CompleteRegistrationCallback appDb, BindingInflater appConfig, j_2 walletSession, OperationTracker operationTracker) {
        this.reporter = errorReporter;
        this.sender = paymentService;
        this.cache = appDb;
        this.config = appConfig;
        this.listener = callback;
        this.session = walletSession;
        this.tracker = operationTracker;
    }

    /**
     * Builds a 17-digit millisecond timestamp followed by the counter's next value, e.g. the
     * timestamp then 1, then 2; a fresh SimpleDateFormat per call avoids sharing that
     * non-thread-safe class, and the counter keeps ids distinct within one millisecond.
     */
    public final String nextId() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(calendar.getTime()) + String.valueOf(this.counter.incrementAndGet());
    }
}
