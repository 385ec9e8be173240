package app.telemetry;

import java.util.LinkedList;

/**
 * source is fixed at construction; items is a mutable list that callers fill.
 */
public final class ItemHolder {
    public final ConfigPayload source;
    public final LinkedList items = new LinkedList<>();

    public ItemHolder(ConfigPayload source) {
        this.source = source;
    }
}
