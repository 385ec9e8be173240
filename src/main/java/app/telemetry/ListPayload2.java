package app.telemetry;

import java.util.List;

import org.json.JSONObject;

/**
 * The parent's fields are written first, then items are added under the items key.
 */
public class ListPayload2<T> extends BooleanPayload {
    public final List<JsonValueField<T>> items;

    public ListPayload2(List list, boolean z) {
        super(z);
        this.items = list;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = super.toJson();
        ProtoSignatureReader.putJsonList((String) SealedStrings.itemsKey.value(), this.items, jsonObject);
        return jsonObject;
    }
}
