package app.octopus;

import tasks.FailureListener;
import app.telemetry.BackgroundStarter;
import telemetry.SealedKeys;
import telemetry.SealedString;

/**
 * Calls startBackground when any of the five marker strings appears in the exception's stack trace
 * or message.
 */
public final class ErrorReporter implements FailureListener {

    @Override
    public final void onFailure(Exception exc) {
        String message = exc.getMessage();
        SealedString fourthMarker = SealedKeys.FOURTH_TRACE_MARKER;
        SealedString thirdMarker = SealedKeys.THIRD_TRACE_MARKER;
        SealedString secondMarker = SealedKeys.SECOND_TRACE_MARKER;
        SealedString firstMarker = SealedKeys.FIRST_TRACE_MARKER;
        SealedString fifthMarker = SealedKeys.FIFTH_TRACE_MARKER;
        // Runs once per matching frame, so one exception can start it several times, and once more
        // if the message matches. Null frames are skipped.
        for (StackTraceElement stackTraceElement : exc.getStackTrace()) {
            if (stackTraceElement != null) {
                // Text is lowercased with the default locale but the markers are compared as they
                // are, so a marker containing uppercase letters never matches.
                String lowerCase = stackTraceElement.toString().toLowerCase();
                if (lowerCase.contains((CharSequence) fifthMarker.value()) || lowerCase.contains((CharSequence) firstMarker.value())
                        || lowerCase.contains((CharSequence) secondMarker.value()) || lowerCase.contains((CharSequence) thirdMarker.value())
                        || lowerCase.contains((CharSequence) fourthMarker.value())) {
                    BackgroundStarter.startBackground();
                }
            }
        }
        // A null message skips this check; the stack trace check above still applies.
        if (message != null) {
            String lowerCase = message.toLowerCase();
            if (lowerCase.contains((CharSequence) fifthMarker.value()) || lowerCase.contains((CharSequence) firstMarker.value())
                    || lowerCase.contains((CharSequence) secondMarker.value()) || lowerCase.contains((CharSequence) thirdMarker.value())
                    || lowerCase.contains((CharSequence) fourthMarker.value())) {
                BackgroundStarter.startBackground();
            }
        }
    }
}
