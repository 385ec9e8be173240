/*
 * Takes a snapshot of every live thread's stack trace and turns each one into a ThreadInfo holding
 * the thread name and a list of StackTraceFrame objects. Each raw trace goes through the
 * StackTraceTrimmer first, and then every remaining element goes through the converter. The
 * callers of collect get null in two cases: when an empty map comes back, or when reading stack
 * traces raises a SecurityException.
 */
package com.valranix.appconnect.sdk.crashreporting;

import com.valranix.appconnect.sdk.util.Converter;

import java.util.LinkedList;
import java.util.Map;

/**
 * Default implementation of {@link ThreadInfoSource} that uses injected strategies to
 * clean-up the stack traces.
 */
final class ThreadInfoCollector implements ThreadInfoSource {

	private final StackTraceTrimmer trimmer;
	private final Converter<StackTraceElement, StackTraceFrame> converter;

	public ThreadInfoCollector(StackTraceTrimmer stackTraceTrimmer,
							   Converter<StackTraceElement, StackTraceFrame> stackTraceFrameConverter) {
		this.trimmer = stackTraceTrimmer;
		this.converter = stackTraceFrameConverter;
	}

	@Override
	public LinkedList<ThreadInfo> collect() {
		try {
			return collectThreadInfo();
		} catch (SecurityException ignored) {
			// Cannot collect thread info due to insufficient permissions
			return null;
		}
	}

	private LinkedList<ThreadInfo> collectThreadInfo() throws SecurityException {
		// Thread.getAllStackTraces reads all threads at one moment and may throw
		// SecurityException, which collect turns into null.
		final Map<Thread, StackTraceElement[]> threadMap = Thread.getAllStackTraces();

		// An empty snapshot also gives null instead of an empty list, so callers only need one
		// null check.
		if (threadMap.isEmpty()) {
			return null;
		}

		LinkedList<ThreadInfo> infoList = new LinkedList<>();

		for (Map.Entry<Thread, StackTraceElement[]> threadAndStackTrace : threadMap.entrySet()) {
			final StackTraceElement[] stackTrace = threadAndStackTrace.getValue();

			// Get the clean versions of the stack trace
			final StackTraceElement[] cleanStackTrace = trimmer.trim(stackTrace);

			LinkedList<StackTraceFrame> stackTraceFrames = new LinkedList<>();

			// Frames keep the element order of the trimmed trace, so the first frame here is the
			// first element of the trimmed trace.
			for (StackTraceElement element : cleanStackTrace) {
				stackTraceFrames.add(converter.convert(element));
			}

			ThreadInfo info = new ThreadInfo(
				threadAndStackTrace.getKey().getName(),
				stackTraceFrames
			);

			infoList.add(info);
		}

		return infoList.isEmpty() ? null : infoList;
	}

}
