package config;

import android.content.Context;

import app.config2.ResultCode;
import app.instance.AppInstanceCache;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The mobile services configuration of one package (AppInstanceCache keeps one per package): values
 * read by path, such as "client/app_id", from the given values first, then from the services file
 * agconnect-services.json in the app's assets when there is one.
 */
public class ConfigStore extends AppInstanceCache {

    private static final String FILE_NAME = "agconnect-services.json";

    private final Context context;
    private final String packageName;
    private final Map<String, String> values;
    private final List<String> requiredKeys;
    private JSONObject file;

    public ConfigStore(Context context, String packageName) {
        this(context, packageName, new HashMap<>(), null);
    }

    public ConfigStore(Context context, String packageName, Map<String, String> values, List<String> requiredKeys) {
        this.context = context;
        this.packageName = packageName;
        this.values = values;
        this.requiredKeys = requiredKeys;
    }

    /** The value at the path ("a/b" walks into object a), or defaultValue when it is not configured. */
    public String getString(String path, String defaultValue) {
        if (path == null) {
            return defaultValue;
        }
        if (values != null && values.containsKey(path)) {
            return values.get(path);
        }
        Object node = readFile();
        for (String part : path.split("/")) {
            if (!(node instanceof JSONObject)) {
                return defaultValue;
            }
            node = ((JSONObject) node).opt(part);
        }
        return node == null || node instanceof JSONObject ? defaultValue : String.valueOf(node);
    }

    private synchronized JSONObject readFile() {
        if (file != null) {
            return file;
        }
        file = new JSONObject();
        if (context == null) {
            return file;
        }
        try (InputStream in = context.getAssets().open(FILE_NAME)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            file = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException ignored) {
            // No services file: only the given values are configured.
        }
        return file;
    }

    /** The configured service region: 0 when none is set, else its code (ResultCode.CODE_1 ... CODE_4). */
    @Override
    public ResultCode getStatus() {
        String region = getString("region", null);
        if (region == null) {
            return ResultCode.CODE_0;
        }
        try {
            return new ResultCode(Integer.parseInt(region));
        } catch (NumberFormatException e) {
            return ResultCode.CODE_0;
        }
    }

    @Override
    public String resolveValue(String key) {
        return getString(key, null);
    }

    @Override
    public String getVersion() {
        return getString("client/app_version", null);
    }

    @Override
    public Context getContext() {
        return context;
    }
}
