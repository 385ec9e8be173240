package com.google.android.gms.internal.firebase_perf;

import syvitia.LogWriterThread;

/**
 * The app's queued runnable: the call site picks its work by kind. Kind 3 hands a log line to
 * the log writer's file manager.
 */
public final class A_2 implements Runnable {
    private final int kind;
    private final Object target;
    private final Object argument;

    public A_2(LogWriterThread<?> worker, String line, int kind, boolean unused) {
        this.kind = kind;
        this.target = worker;
        this.argument = line;
    }

    @Override
    public void run() {
        if (kind == 3) {
            try {
                ((LogWriterThread<?>) target).fileManager.consume(argument);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
