/*
 * Gathers a timestamp, a label and five nested payloads into one record and serializes it to a
 * JsonBuilder. Each part is stored under a key decoded from EncodedKeys.
 */
package app.telemetry;

public final class DeviceInfoCollector2 extends DescribedResult {
    public Long timestamp;
    public String label;
    /**
     * The nested payloads are final and created with the object, so describe can always call their
     * describe methods; only timestamp and label can be null.
     */
    public final UsageStatsPayload hardwareInfo = new UsageStatsPayload();
    public final DurationRecord softwareInfo = new DurationRecord();
    public final SessionPayload sensorInfo = new SessionPayload();
    public final SessionPayload accountInfo = new SessionPayload();
    public final Metrics locationInfo = new Metrics();

    @Override
    public final JsonBuilder describe() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.put(this.timestamp, (String) EncodedKeys.timestampKey.value());
        jsonBuilder.put(this.label, (String) EncodedKeys.labelKey.value());
        // Each nested part is stored as its own JsonBuilder tree rather than flattened into this
        // one.
        jsonBuilder.put(this.hardwareInfo.describe(), (String) EncodedKeys.hardwareInfoKey.value());
        jsonBuilder.put(this.softwareInfo.describe(), (String) EncodedKeys.softwareInfoKey.value());
        jsonBuilder.put(this.sensorInfo.describe(), (String) EncodedKeys.sensorInfoKey.value());
        jsonBuilder.put(this.accountInfo.describe(), (String) EncodedKeys.accountInfoKey.value());
        jsonBuilder.put(this.locationInfo.describe(), (String) EncodedKeys.locationInfoKey.value());
        return jsonBuilder;
    }
}
