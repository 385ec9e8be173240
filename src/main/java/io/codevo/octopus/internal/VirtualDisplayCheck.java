package io.codevo.octopus.internal;

import app.telemetry.ConfigKeys3;
import app.telemetry.DeviceInfoPayload3;
import app.telemetry.JsonValueField;
import app.telemetry.ListResponse;
import app.telemetry.Periodic;
import app.telemetry.ProtoSignatureReader;
import app.telemetry.ResultBase;
import app.telemetry.StringKeys;
import app.telemetry.TaskResultCallback;

import app.text2.TextHelper;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Periodic(interval = 30, timeUnit = TimeUnit.SECONDS)
public class VirtualDisplayCheck extends ResultBase<DeviceInfoPayload3> {

    public final Context context;

    public VirtualDisplayCheck(Context context) {
        this.context = context;
    }

    @Override
    public final void check(TaskResultCallback callback) {
        DisplayManager displayManager = (DisplayManager) this.context.getSystemService(Context.DISPLAY_SERVICE);
        // Only displays in the presentation category are listed; none gives the default result.
        Display[] displays = displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION);
        List<Display> displayList = Arrays.asList(displays);
        if (ConfigKeys3.hasItems(displayList)) {
            ArrayList<JsonValueField<DeviceInfoPayload3>> values = new ArrayList<>();
            for (Display display : displayList) {
                String name = display.getName();
                // Both patterns are compiled for every display and run against Display.toString().
                // A pattern with no match leaves its part empty.
                Pattern dPtn = Pattern.compile(ProtoSignatureReader.primaryPattern.a());
                Matcher displayTypeMatcher = dPtn.matcher(display.toString());
                String displayType = "";
                if (displayTypeMatcher.find()) {
                    displayType = displayTypeMatcher.group();
                }
                String secondaryStr = "";
                Pattern stPtn = Pattern.compile(ProtoSignatureReader.secondaryPattern.a());
                Matcher secondaryDisplayTypeMatcher = stPtn.matcher(display.toString());
                if (secondaryDisplayTypeMatcher.find()) {
                    secondaryStr = secondaryDisplayTypeMatcher.group();
                }
                // The secondary match comes first, then a space, then the primary match; with no
                // matches the text is a single space.
                String content = TextHelper.concat3(secondaryStr, " ", displayType);
                // No payload is attached; only the display name and the text are reported.
                JsonValueField<DeviceInfoPayload3> field = new JsonValueField<>(name, content,null);
                values.add(field);
            }
            callback.onResult(new ListResponse(values, false));
        } else {
            callback.onResult(createDefaultResult());
        }
    }

    @Override
    public final String getId() {
        return StringKeys.virtualDisplayKey.a();
    }
}
