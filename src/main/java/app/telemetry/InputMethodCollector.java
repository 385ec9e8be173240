/*
 * Gathers the device's input methods into a JSON payload and hands it to the request callback. A
 * cached size pair drives the output: when bit 0 of height is set, only entries that fail the
 * untrusted-install check are dropped, and width caps how many entries are sent. Entries are
 * sorted before the cap, so the default input method and those flagged by the install check are
 * kept first. The total number of input methods is reported alongside the trimmed list.
 */
package app.telemetry;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

@Retained
@RuntimeMarker
public class InputMethodCollector implements DeviceInfoCollector {
    public final Context context;
    public final Tagged config;

    public InputMethodCollector(Context context2, Tagged tagged) {
        this.context = context2;
        this.config = tagged;
    }

    @Override
    public final String getTag() {
        return (String) ConfigConstants.setting2.decode();
    }

    @Override
    public final void execute(RequestCallback requestCallback) throws Exception {
        // height carries the filter bit and width the maximum list length; both are read once
        // before the loop.
        SizePair sizePair = (SizePair) ((ParamCache) this.config).getValue(Registry.inputMethodConfig);
        List<InputMethodInfo> inputMethodList = ((InputMethodManager) this.context.getSystemService("input_method")).getInputMethodList();
        // The count is taken before any filtering, so the reported total includes entries that are
        // later skipped or dropped.
        int size = inputMethodList.size();
        ArrayList arrayList = new ArrayList();
        for (InputMethodInfo inputMethodInfo : inputMethodList) {
            // A failure for one input method drops only that entry, and collection continues with
            // the rest.
            try {
                String packageName = inputMethodInfo.getPackageName();
                String charSequence = inputMethodInfo.loadLabel(this.context.getPackageManager()).toString();
                // This result is stored in the entry's isEnabled field, so it drives both the
                // filter below and the second sort key.
                boolean isUntrustedInstall = PackageUtils.isUntrustedInstall(this.context, packageName);
                boolean z = false;
                try {
                    ApplicationInfo applicationInfo = this.context.getPackageManager().getApplicationInfo(packageName, 0);
                    if (applicationInfo != null) {
                        // 129 is FLAG_SYSTEM (1) plus FLAG_UPDATED_SYSTEM_APP (128), so this is
                        // true for built-in apps and their updates. If the lookup fails, the value
                        // stays false.
                        z = (applicationInfo.flags & 129) != 0;
                    }
                } catch (Throwable th) {
                }
                // A nonzero default-resource id marks the entry as the default input method, which
                // the comparator places first.
                boolean z2 = inputMethodInfo.getIsDefaultResourceId() != 0;
                String installerName = PackageUtils.getInstallerName(this.context, packageName);
                // For example, height 3 has bit 0 set, so only untrusted installs are kept; height
                // 2 keeps every entry.
                if ((sizePair.height & 1) > 0) {
                    if (isUntrustedInstall) {
                        arrayList.add(new InputMethodEntry(packageName, charSequence, isUntrustedInstall, z2, z, installerName));
                    }
                } else {
                    arrayList.add(new InputMethodEntry(packageName, charSequence, isUntrustedInstall, z2, z, installerName));
                }
            } catch (Throwable th2) {
            }
        }
        int i = sizePair.width;
        Collections.sort(arrayList, new EntryComparator());
        // Clamps the cap to the list size; for example, width 5 with 3 entries gives 3, so subList
        // stays in range.
        if (arrayList.size() <= i) {
            i = arrayList.size();
        }
        List subList = arrayList.subList(0, i);
        ArrayList arrayList2 = new ArrayList();
        Iterator it = subList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((InputMethodEntry) it.next()).toJson2());
        }
        JsonPayload jsonPayload = new JsonPayload();
        jsonPayload.setNumberField(size, (String) ConfigConstants.setting4.decode());
        jsonPayload.setArrayField((String) ConfigConstants.setting3.decode(), arrayList2);
        // The payload is delivered with code 8. Failures before the loop, such as getting the
        // service, are not caught here and reach the caller.
        requestCallback.onSuccess(new DispatchCallback(8, jsonPayload));
    }

    /**
     * As built by execute, isEnabled holds the untrusted-install result and summary holds the
     * installer name.
     */
    public final class InputMethodEntry implements JsonSerializable {
        public final String appLabel;
        public final boolean isDefaultIme;
        public final boolean isEnabled;
        public final boolean isSystemApp;
        public final String packageName;
        public final String summary;

        public InputMethodEntry(String str, String str2, boolean z, boolean z2, boolean z3, String str3) {
            this.packageName = str;
            this.appLabel = str2;
            this.isEnabled = z;
            this.isDefaultIme = z2;
            this.isSystemApp = z3;
            this.summary = str3;
        }

        /**
         * Each field key is decoded from a shared constant at the time of the call.
         */
        public final JsonPayload toJson2() {
            JsonPayload jsonPayload = new JsonPayload();
            jsonPayload.setStringField(this.packageName, (String) ConfigConstants.setting5.decode());
            jsonPayload.setStringField(this.appLabel, (String) ConfigConstants.setting6.decode());
            jsonPayload.setBoolField(this.isEnabled, (String) ConfigConstants.setting7.decode());
            jsonPayload.setBoolField(this.isDefaultIme, (String) ConfigConstants.setting8.decode());
            jsonPayload.setBoolField(this.isSystemApp, (String) ConfigConstants.setting9.decode());
            jsonPayload.setStringField(this.summary, (String) ConfigConstants.setting10.decode());
            return jsonPayload;
        }

        @Override
        public final String toJson() {
            return toJson2().toString();
        }
    }

    /**
     * Sorts default input methods first, then those with isEnabled true, then by label ignoring
     * case. For example, two non-default, enabled entries "beta" and "Alpha" sort with "Alpha"
     * first.
     */
    public static final class EntryComparator implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            InputMethodEntry inputMethodEntry = (InputMethodEntry) obj;
            InputMethodEntry inputMethodEntry2 = (InputMethodEntry) obj2;
            if (inputMethodEntry.isDefaultIme && !inputMethodEntry2.isDefaultIme) {
                return -1;
            }
            if (!inputMethodEntry.isDefaultIme && inputMethodEntry2.isDefaultIme) {
                return 1;
            }
            if (inputMethodEntry.isEnabled && !inputMethodEntry2.isEnabled) {
                return -1;
            }
            if (!inputMethodEntry.isEnabled && inputMethodEntry2.isEnabled) {
                return 1;
            }
            return inputMethodEntry.appLabel.compareToIgnoreCase(inputMethodEntry2.appLabel);
        }
    }
}
