/*
 * Reads a profile sub-object and a list of server tasks from a JSON response.
 */
package app.telemetry;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ServerConfigParser implements JsonParsable {
    public final ArrayList tasks = new ArrayList<>();
    public SubConfig profile;

    @Override
    public final void parse(JSONObject json) {
        try {
            // profile is replaced on each call, but tasks is never cleared, so repeated parses
            // append to it.
            this.profile = new SubConfig();
            this.profile.parse(json.optJSONObject((String) CipherSpec.subConfigKey.value()));
            JSONArray optJSONArray = json.optJSONArray("serverTaskList");
            if (optJSONArray != null) {
                // An exception on any element ends parsing silently; the tasks already added stay
                // in the list.
                for (int i = 0; i < optJSONArray.length(); i++) {
                    JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                    ServerResponse4 observationCommand = ApiResponse.parse(optJSONObject);
                    this.tasks.add(observationCommand);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
