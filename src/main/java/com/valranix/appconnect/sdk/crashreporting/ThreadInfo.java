package com.valranix.appconnect.sdk.crashreporting;

import java.util.List;

import com.squareup.moshi.Json;

/**
 * This class defines a thread.
 */
public final class ThreadInfo {

    /**
     * Name of the thread.
     */
    @Json(name = "name")
    private final String name;

    /**
     * Frames of the thread.
     */
    @Json(name = "frames")
    private final List<StackTraceFrame> frames;

    /**
     * Constructor for {@link ThreadInfo}.
     *
     * @param name   Name of the thread.
     * @param frames Frames of the thread.
     */
    public ThreadInfo(final String name, final List<StackTraceFrame> frames) {
        // The frames list is stored and returned by reference, so changes made through getFrames
        // show in this object and in its serialized form.
        this.name = name;
        this.frames = frames;
    }

    public List<StackTraceFrame> getFrames() {
        return frames;
    }

    public String getName() {
        return name;
    }

}
