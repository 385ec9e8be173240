/*
 * Fans each LogSink call out to two lists of sinks, calling every sink in primaryListeners, in
 * list order, before any sink in secondaryListeners. Apart from the two lists, which callers fill
 * directly because they are public, the composite keeps no state of its own. Arguments reach each
 * sink unchanged and as the same object references. With both lists empty, every method does
 * nothing. A sink that throws stops the dispatch, so the sinks after it miss that call, including
 * all secondary sinks when a primary one throws.
 */
package com.sylatix.mpsdk.implementation;

import app.log.LogSink;

import com.sylatix.mpsdk.implementation.seeds.CardProfile;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Forwards every log call to the primary listeners first, then to the secondary ones.
 */
public final class CompositeLogger implements LogSink {
    /**
     * Receives each call first. A sink added twice gets every call twice, and a null element
     * throws NullPointerException when dispatch reaches it.
     */
    public final ArrayList<LogSink> primaryListeners;
    /**
     * Served only after every primary sink has returned. A sink placed in both lists is called
     * once from each.
     */
    public final ArrayList<LogSink> secondaryListeners;

    /**
     * Both lists start empty, so every log call is a no-op until sinks are added.
     */
    public CompositeLogger() {
        // The getInstance result is discarded, and the call runs before either list is created.
        app.registry.InstanceRegistry2.getInstance("SDK | " + SdkComponent.class.getName());
        this.primaryListeners = new ArrayList();
        this.secondaryListeners = new ArrayList();
    }

    @Override
    public final void logError(String tag, String operation, Exception exception) {
        // The raw Iterator yields Object, hence the cast on each element. Adding to or removing
        // from a list while this loop runs, even from inside a sink, makes the ArrayList iterator
        // typically throw ConcurrentModificationException.
        Iterator iterator = this.primaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logError(tag, operation, exception);
        }

        // The second pass starts only after the first loop ends normally, which fixes the
        // primary-before-secondary order. It never starts if a primary sink threw.
        iterator = this.secondaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logError(tag, operation, exception);
        }

    }

    /**
     * errorCode, operation, object and exception reach each sink in the same positions. The
     * composite neither reads nor checks them, so nulls pass straight through.
     */
    @Override
    public final void logStatusError(int errorCode, String operation, String object, Exception exception) {
        Iterator iterator = this.primaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logStatusError(errorCode, operation, object, exception);
        }

        iterator = this.secondaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logStatusError(errorCode, operation, object, exception);
        }

    }

    /**
     * level is forwarded as given, with no filtering here, so every sink sees every level and must
     * filter for itself.
     */
    @Override
    public final void logEvent(String tag, int level, String operation, String object, Exception exception) {
        Iterator iterator = this.primaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logEvent(tag, level, operation, object, exception);
        }

        iterator = this.secondaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logEvent(tag, level, operation, object, exception);
        }

    }

    @Override
    public final void logInfo(String tag) {
        Iterator iterator = this.primaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logInfo(tag);
        }

        iterator = this.secondaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logInfo(tag);
        }

    }

    @Override
    public final void logWarning(String tag) {
        Iterator iterator = this.primaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logWarning(tag);
        }

        iterator = this.secondaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logWarning(tag);
        }

    }

    /**
     * messageList is passed by reference, not copied. A sink that changes the list alters what
     * every later sink receives, secondary sinks included.
     */
    @Override
    public final void logList(String tag, String operation, ArrayList messageList) {
        Iterator iterator = this.primaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logList(tag, operation, messageList);
        }

        iterator = this.secondaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logList(tag, operation, messageList);
        }

    }

    @Override
    public final void logDebug(String operation) {
        Iterator iterator = this.primaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logDebug(operation);
        }

        iterator = this.secondaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logDebug(operation);
        }

    }

    @Override
    public final void logMessage(String operation, String object) {
        Iterator iterator = this.primaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logMessage(operation, object);
        }

        iterator = this.secondaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logMessage(operation, object);
        }

    }

    /**
     * The same CardProfile reference goes to every sink. The argument order is object first, then
     * operation, unlike most methods here.
     */
    @Override
    public final void logObject(CardProfile object, String operation) {
        Iterator iterator = this.primaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logObject(object, operation);
        }

        iterator = this.secondaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logObject(object, operation);
        }

    }

    @Override
    public final void logTagged(String tag, String operation, String object, Exception exception) {
        Iterator iterator = this.primaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logTagged(tag, operation, object, exception);
        }

        iterator = this.secondaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logTagged(tag, operation, object, exception);
        }

    }

    @Override
    public final void logVerbose(String operation) {
        Iterator iterator = this.primaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logVerbose(operation);
        }

        iterator = this.secondaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logVerbose(operation);
        }

    }

    /**
     * errorCode is a String here, unlike the int in logStatusError and logCodedException. All five
     * arguments pass through in their declared order.
     */
    @Override
    public final void logFullError(String errorCode, String operation, String object, String tag, Exception exception) {
        Iterator iterator = this.primaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logFullError(errorCode, operation, object, tag, exception);
        }

        iterator = this.secondaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logFullError(errorCode, operation, object, tag, exception);
        }

    }

    @Override
    public final void logException(String tag, String operation, Exception exception) {
        Iterator iterator = this.primaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logException(tag, operation, exception);
        }

        iterator = this.secondaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logException(tag, operation, exception);
        }

    }

    /**
     * The String named exception and the Exception named context are forwarded untouched in the
     * same positions, so each sink receives them in its own parameter order.
     */
    @Override
    public final void logDetailedError(String operation, String object, String tag, String exception, Exception context) {
        Iterator iterator = this.primaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logDetailedError(operation, object, tag, exception, context);
        }

        iterator = this.secondaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logDetailedError(operation, object, tag, exception, context);
        }

    }

    @Override
    public final void logCodedException(int errorCode, String operation, String object, Exception context) {
        Iterator iterator = this.primaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logCodedException(errorCode, operation, object, context);
        }

        iterator = this.secondaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logCodedException(errorCode, operation, object, context);
        }

    }

    @Override
    public final void logFailure(String tag, String operation, Exception context) {
        Iterator iterator = this.primaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logFailure(tag, operation, context);
        }

        iterator = this.secondaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logFailure(tag, operation, context);
        }

    }

    @Override
    public final void logNotice(String operation) {
        Iterator iterator = this.primaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logNotice(operation);
        }

        iterator = this.secondaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logNotice(operation);
        }

    }

    @Override
    public final void logResult(CardProfile object, String operation) {
        Iterator iterator = this.primaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logResult(object, operation);
        }

        iterator = this.secondaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logResult(object, operation);
        }

    }

    /**
     * Same shape as logEvent, but routed to each sink's logRecord rather than logEvent.
     */
    @Override
    public final void logRecord(String tag, int level, String operation, String object, Exception exception) {
        Iterator iterator = this.primaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logRecord(tag, level, operation, object, exception);
        }

        iterator = this.secondaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logRecord(tag, level, operation, object, exception);
        }

    }

    @Override
    public final void logTrace(String operation) {
        Iterator iterator = this.primaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logTrace(operation);
        }

        iterator = this.secondaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.logTrace(operation);
        }

    }

    /**
     * Lifecycle calls keep the same order, so primary sinks close before secondary ones. The
     * composite keeps no closed flag and still forwards later calls to whatever sinks remain in
     * the lists.
     */
    @Override
    public final void closeLog() {
        Iterator iterator = this.primaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.closeLog();
        }

        iterator = this.secondaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.closeLog();
        }

    }

    /**
     * Sinks stay in both lists after release. Removing them is up to the caller, through the
     * public fields.
     */
    @Override
    public final void releaseLog() {
        Iterator iterator = this.primaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.releaseLog();
        }

        iterator = this.secondaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.releaseLog();
        }

    }

    /**
     * Only the sinks are asked to clear. The listener lists themselves are left as they are.
     */
    @Override
    public final void clearLog() {
        Iterator iterator = this.primaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.clearLog();
        }

        iterator = this.secondaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.clearLog();
        }

    }

    /**
     * A primary sink that throws while flushing leaves every secondary sink unflushed for this
     * call.
     */
    @Override
    public final void flushLog() {
        Iterator iterator = this.primaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.flushLog();
        }

        iterator = this.secondaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.flushLog();
        }

    }

    /**
     * Pausing is only delegated. The composite has no paused state, so log calls made after
     * pauseLog are still forwarded, and any suppression depends on each sink.
     */
    @Override
    public final void pauseLog() {
        Iterator iterator = this.primaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.pauseLog();
        }

        iterator = this.secondaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.pauseLog();
        }

    }

    /**
     * Runs in the same primary-then-secondary order. A sink added between pauseLog and resumeLog
     * receives resumeLog without ever having been paused.
     */
    @Override
    public final void resumeLog() {
        Iterator iterator = this.primaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.resumeLog();
        }

        iterator = this.secondaryListeners.iterator();

        while (iterator.hasNext()) {
            LogSink sink = (LogSink) iterator.next();
            sink.resumeLog();
        }

    }
}
