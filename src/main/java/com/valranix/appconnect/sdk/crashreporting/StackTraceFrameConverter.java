package com.valranix.appconnect.sdk.crashreporting;

import com.valranix.appconnect.sdk.util.Converter;

/**
 * Converts {@link StackTraceElement} to custom {@link StackTraceFrame}.
 *
 * <p> Frames of classes matching one of the ignored prefixes are marked as not symbolicated.
 */
final class StackTraceFrameConverter implements Converter<StackTraceElement, StackTraceFrame> {

	/**
	 * Class name prefixes of frames that are not reported as symbolicated.
	 */
	private static final String[] ignoredPrefixes = {
		"java.", // java.lang.Thread...
		"jdk.", // jdk.internal ...
		"org.apache.",
		"sun.", // sun.misc.Unsafe
		"android.", // android.os.Binder...
		"androidx.",
		"com.android.",
		"kotlin.",
		"kotlinx.",
		"dalvik."
	};

	public StackTraceFrameConverter() {
	}

	@Override
	public StackTraceFrame convert(StackTraceElement stackTraceElement) {
		final String method = String.format("%s.%s",
			stackTraceElement.getClassName(),
			stackTraceElement.getMethodName());
		// getLineNumber is negative when the line is unknown or the frame is native, so such
		// frames report line 0 instead.
		final int line = Math.max(stackTraceElement.getLineNumber(), 0);
		final String fileName;
		// This is checked before the file name, so a native frame is labelled NativeMethod even
		// when it carries a file name.
		if (stackTraceElement.isNativeMethod()) {
			fileName = "NativeMethod";
		} else if (stackTraceElement.getFileName() != null) {
			fileName = stackTraceElement.getFileName();
		} else {
			fileName = "UnknownSource";
		}

		boolean symbolicated = true;

		for (String prefix : ignoredPrefixes) {
			// The method string starts with the class name, so this tests the class; for example
			// "java.lang.Thread.run" matches "java.".
			if (method.startsWith(prefix)) {
				symbolicated = false;
				break;
			}
		}

		return new StackTraceFrame(method, fileName, line, symbolicated);
	}
}
