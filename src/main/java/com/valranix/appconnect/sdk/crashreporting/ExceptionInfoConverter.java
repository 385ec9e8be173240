/*
 * Converts a captured throwable and its cause chain into nested ExceptionInfo records, trimming
 * each stack trace and converting every remaining frame. Recursion builds the cause's record first
 * and wraps it in the outer one. It stops at a null cause or after nine levels.
 */
package com.valranix.appconnect.sdk.crashreporting;

import com.valranix.appconnect.sdk.util.Converter;
import com.valranix.appconnect.sdk.util.TextUtils;

import java.util.LinkedList;

final class ExceptionInfoConverter implements Converter<ExceptionData, ExceptionInfo> {

    private final Converter<StackTraceElement, StackTraceFrame> frameConverter;

    private final StackTraceTrimmer stackTraceFilter;

    public ExceptionInfoConverter(final StackTraceTrimmer stackTraceFilter, final Converter<StackTraceElement, StackTraceFrame> frameConverter) {
        this(stackTraceFilter, frameConverter, 0);
    }

    public ExceptionInfoConverter(final StackTraceTrimmer stackTraceFilter, final Converter<StackTraceElement, StackTraceFrame> frameConverter, final int flags) {
        this.stackTraceFilter = stackTraceFilter;
        this.frameConverter = frameConverter;
    }

    private ExceptionInfo buildExceptionInfo(final Throwable throwable, final int stackIndex) {
        if (throwable == null) {
            return null;
        }
        // Depth cap: levels 0 to 8 are kept, so a chain of twelve throwables yields nine records.
        // A cause chain that loops back on itself still terminates.
        if (stackIndex > 8) {
            return null;
        }
        String errorMessage = throwable.getLocalizedMessage();
        // An empty or missing message is stored as "Unknown".
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = "Unknown";
        }
        final StackTraceElement[] originalExceptionTrace = throwable.getStackTrace();
        final StackTraceElement[] trimmedTrace = stackTraceFilter.trim(originalExceptionTrace);
        final LinkedList<StackTraceFrame> exceptionFrames = new LinkedList<StackTraceFrame>();
        for (StackTraceElement frame : trimmedTrace) {
            final StackTraceFrame convertedFrame = frameConverter.convert(frame);
            // Frames keep their trimmed order, one converted frame per element.
            exceptionFrames.add(convertedFrame);
        }
        final ExceptionInfo upperExceptionInfo = buildExceptionInfo(throwable.getCause(), stackIndex + 1);
        return new ExceptionInfo(
            throwable.getClass().getName(), errorMessage, exceptionFrames, upperExceptionInfo
        );
    }

    @Override
    public final ExceptionInfo convert(final ExceptionData exceptionData) {
        Throwable throwable = exceptionData.getThrowable();
        // Returns null when the exception data carries no throwable.
        return buildExceptionInfo(throwable, 0);
    }
}
