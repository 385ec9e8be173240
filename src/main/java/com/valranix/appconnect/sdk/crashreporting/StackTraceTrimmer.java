package com.valranix.appconnect.sdk.crashreporting;

import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * {@code StackTraceTrimmer} tries to eliminate repetitions in the original stack trace.
 *
 * <p> The implementation is not heavily optimized, hence it may use some execution
 * time and allocate big-sized arrays to perform trimming on stack traces with highly
 * repetitive sequences.
 */
final class StackTraceTrimmer {

    private static final int MAX_NUMBER_OF_REPETITION = 8;
    private static final int MAX_STACK_TRACE_LENGTH = 1024;

    private final Logger logger;

    public StackTraceTrimmer(ConnectTaggedLog logger) {
        this.logger = logger;
    }

    public StackTraceTrimmer(Logger logger) {
        this(new ConnectTaggedLog(logger, "StackTraceTrimmingStrategy"));
    }

    /**
     * Returns a new version of the original stack trace with the repetitive sequences eliminated.
     *
     * <p> To prevent aggressive trimming 8 repetitive blocks are allowed. If {@code stackTrace}
     * still exceeds {@link StackTraceTrimmer#MAX_STACK_TRACE_LENGTH}, then the middle part is
     * chopped off.
     *
     * @param stackTrace The original stack trace
     *
     * @return Returns a new stack trace array, or if trimming was not necessary, the original stack
     * trace array
     */
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        // stackTrace must not be null.
        int originalStackTraceLength = stackTrace.length;

        logger.verbose("Trimming stack trace with maxStackTraceLength: " + MAX_STACK_TRACE_LENGTH
            + ", maxNumberOfRepetition: " + MAX_NUMBER_OF_REPETITION
                + ", originalStackTraceLength: " + originalStackTraceLength);

        // Traces of up to 1024 frames come back as the same array, untouched.
        if (originalStackTraceLength <= MAX_STACK_TRACE_LENGTH) {
            logger.debug("Stack trace length is within threshold, original stack trace"
                + " won't be trimmed");

            return stackTrace;
        }

        logger.debug("Stack trace length is above threshold, trimming repetitions");

        // Counts the consecutive copies of the current repeating block, its first occurrence
        // included. Any frame that is copied on its own resets it.
        int numberOfRepetitions = 1;
        // Each input index is copied at most once, so the output can never be longer than the
        // input and the full length is enough.
        StackTraceElement[] cleanStackTrace = new StackTraceElement[stackTrace.length];
        Map<StackTraceElement, Integer> elementIndexMap = new HashMap<>();
        int index = 0;
        int startIndex;
        for (int i = 0; i < stackTrace.length; i++) {
            StackTraceElement element = stackTrace[i];

            Integer currElementInd = elementIndexMap.get(element);

            if (currElementInd != null) {
                int elemPrevInd = currElementInd;
                int elemCurrInd = i;
                int distance = elemCurrInd - elemPrevInd;
                int numberOfSameFrames = 0;

                // The candidate repeat [i, i + distance) must lie inside the array. When i +
                // distance equals the length, the block is the last one that still fits.
                if (elemCurrInd + distance <= stackTrace.length) {
                    for (int j = 0; j < distance; ++j) {
                        if (stackTrace[elemPrevInd + j].equals(stackTrace[elemCurrInd + j])) {
                            ++numberOfSameFrames;
                        } else {
                            break;
                        }
                    }

                    // The whole earlier block matched, so the frames at i start another copy of
                    // it. For A B A B at i=2, distance is 2 and indices 0–1 are compared with 2–3.
                    if (numberOfSameFrames == distance) {
                        startIndex = elemCurrInd - elemPrevInd;
                        // At most 8 consecutive copies of a block are kept, and later copies are
                        // skipped. For example, 600 repeats of A B (1200 frames) shrink to 16
                        // frames.
                        if (numberOfRepetitions < MAX_NUMBER_OF_REPETITION) {
                            System.arraycopy(stackTrace, i, cleanStackTrace, index, startIndex);
                            index += startIndex;

                            ++numberOfRepetitions;
                        }

                        // The next repeat is measured from this copy, so the distance stays equal
                        // to the block length.
                        elementIndexMap.put(element, i);

                        // Together with the loop's increment, this puts i just past the block.
                        i += startIndex - 1;
                        continue;
                    }
                }
            }

            cleanStackTrace[index] = stackTrace[i];
            ++index;

            elementIndexMap.put(element, i);

            numberOfRepetitions = 1;
        }

        // Nothing was dropped, so the original array is kept.
        if (index == stackTrace.length) {
            logger.verbose("Stack trace does not contain repeating sequences");
        } else {
            stackTrace = new StackTraceElement[index];
            System.arraycopy(cleanStackTrace, 0, stackTrace, 0, index);

            logger.debug("Stack trace trimmed, non-repeating stack trace length", index);
        }

        if (stackTrace.length <= MAX_STACK_TRACE_LENGTH) {
            logger.debug("Non-repeating stack trace length is within threshold, no further trimming"
                + " will be performed");

            return stackTrace;
        }

        logger.debug("Non-repeating stack trace length is above threshold, trimming the middle "
            + "section");

        // Stack trace is still longer than the max length, chop the middle part
        StackTraceElement[] middleChoppedStackTrace = new StackTraceElement[MAX_STACK_TRACE_LENGTH];
        // Keeps the first 512 and the last 512 frames. With 3000 frames, that is indices 0–511 and
        // 2488–2999.
        System.arraycopy(stackTrace, 0, middleChoppedStackTrace, 0, MAX_STACK_TRACE_LENGTH / 2);
        System.arraycopy(stackTrace, stackTrace.length - MAX_STACK_TRACE_LENGTH / 2,
            middleChoppedStackTrace, MAX_STACK_TRACE_LENGTH / 2, MAX_STACK_TRACE_LENGTH / 2);

        return middleChoppedStackTrace;
    }

}
