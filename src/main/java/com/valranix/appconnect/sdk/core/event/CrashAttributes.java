/*
 * Collects the data of one crash report into an attribute map keyed by CrashAttributeNames and
 * ScreenTrackingAttributeNames. The constructor always records the crash type, the exception with
 * its chain of causes, and the milliseconds since app start. Optional setters add device state,
 * CPU, board, connection, battery, disk, memory, font, root and emulator flags, mapping id, screen
 * location and thread list. Unlike the chained builders, these setters return void. The exception
 * and the mapping id are stored as nested maps rather than flat values.
 */
package com.valranix.appconnect.sdk.core.event;

import com.valranix.appconnect.sdk.analytics.screentracking.ScreenTrackingAttributeNames;
import com.valranix.appconnect.sdk.crashreporting.CrashType;
import com.valranix.appconnect.sdk.crashreporting.DeviceBatteryInfo;
import com.valranix.appconnect.sdk.crashreporting.DeviceDiskInfo;
import com.valranix.appconnect.sdk.crashreporting.DeviceFontInfo;
import com.valranix.appconnect.sdk.crashreporting.DeviceMemoryInfo;
import com.valranix.appconnect.sdk.crashreporting.DeviceRootInfo;
import com.valranix.appconnect.sdk.crashreporting.ExceptionInfo;
import com.valranix.appconnect.sdk.crashreporting.ThreadInfo;
import com.valranix.appconnect.sdk.util.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CrashAttributes extends AttributeBuilder<CrashAttributes> {

    /**
     * crashType and exceptionInfo are dereferenced during construction, so passing null for either
     * throws NullPointerException.
     */
    public CrashAttributes(final CrashType crashType, final ExceptionInfo exceptionInfo, final long timePassedAfterAppStart) {
        setCrashType(crashType);
        setExceptionInfo(exceptionInfo);
        setTimePassedAfterAppStart(timePassedAfterAppStart);
    }

    @Override
    public Map<String, Object> getAttributes() {
        // Hands back whatever getAttributeMap returns, with no filtering or copying done here.
        return getAttributeMap();
    }

    @Override
    public CrashAttributes self() {
        return this;
    }

    public void setApplicationCrashState(final String applicationCrashState) {
        putCustomAttribute(CrashAttributeNames.DEVICE_STATE.getAttributeName(), applicationCrashState);
    }

    public void setArchitectureInfo(final String architectureInfo) {
        putCustomAttribute(CrashAttributeNames.CPU_ARCH.getAttributeName(), architectureInfo);
    }

    public void setBoard(final String deviceBoard) {
        putCustomAttribute(CrashAttributeNames.DEVICE_BOARD.getAttributeName(), deviceBoard);
    }

    public void setConnectionType(final String connectionType) {
        putCustomAttribute(CrashAttributeNames.CONNECTION_TYPE.getAttributeName(), connectionType);
    }

    /**
     * Each info object fans out into several flat keys. The object is dereferenced without a
     * check, so a null argument throws; the same holds for the disk, memory, font and root
     * setters.
     */
    public void setDeviceBatteryInfo(final DeviceBatteryInfo deviceBatteryInfo) {
        putCustomAttribute(CrashAttributeNames.BATTERY_LEVEL_PERCENTAGE.getAttributeName(), deviceBatteryInfo.getLevel());
        putCustomAttribute(CrashAttributeNames.LOW_BATTERY_MODE.getAttributeName(), deviceBatteryInfo.isPowerSaveMode());
    }

    public void setDeviceDiskInfo(final DeviceDiskInfo deviceDiskInfo) {
        putCustomAttribute(CrashAttributeNames.TOTAL_DISK.getAttributeName(), deviceDiskInfo.getTotal());
        putCustomAttribute(CrashAttributeNames.AVAILABLE_DISK.getAttributeName(), deviceDiskInfo.getAvailable());
        putCustomAttribute(CrashAttributeNames.AVAILABLE_DISK_PERCENTAGE.getAttributeName(), deviceDiskInfo.getAvailablePercentage());
    }

    public void setDeviceMemoryInfo(final DeviceMemoryInfo deviceMemoryInfo) {
        putCustomAttribute(CrashAttributeNames.TOTAL_DEVICE_MEMORY.getAttributeName(), deviceMemoryInfo.getTotal());
        putCustomAttribute(CrashAttributeNames.FREE_MEMORY.getAttributeName(), deviceMemoryInfo.getFree());
        putCustomAttribute(CrashAttributeNames.FREE_MEMORY_PERCENTAGE.getAttributeName(), deviceMemoryInfo.getFreePercentage());
    }

    public void setFontInfo(final DeviceFontInfo deviceFontInfo) {
        putCustomAttribute(CrashAttributeNames.FONT_SCALE.getAttributeName(), deviceFontInfo.getFontScale());
        putCustomAttribute(CrashAttributeNames.SCALED_DENSITY.getAttributeName(), deviceFontInfo.getScaledDensity());
    }

    /**
     * @param mappingBuildUuid Mapping Build Uuid used in crash information.
     */
    public void setMappingId(final String mappingBuildUuid) {
        // Produces three levels: MAPPING holds a map with MAPPING_BUILD, which holds a map with
        // MAPPING_BUILD_UUID set to the given value. The uuid itself is stored even if null.
        final Map<String, Object> mappingBuildUuidAttribute = new HashMap<>();
        mappingBuildUuidAttribute.put(CrashAttributeNames.MAPPING_BUILD_UUID.getAttributeName(), mappingBuildUuid);
        final Map<String, Object> mappingAttribute = new HashMap<>();
        mappingAttribute.put(CrashAttributeNames.MAPPING_BUILD.getAttributeName(), mappingBuildUuidAttribute);
        putCustomAttribute(CrashAttributeNames.MAPPING.getAttributeName(), mappingAttribute);
    }

    public void setRootInfo(final DeviceRootInfo deviceRootInfo) {
        putCustomAttribute(CrashAttributeNames.IS_ROOTED.getAttributeName(), deviceRootInfo.isRooted());
        putCustomAttribute(CrashAttributeNames.SIMULATOR.getAttributeName(), deviceRootInfo.isEmulator());
    }

    /**
     * @param viewId    Id that the crash has occurred on.
     * @param viewLabel Label that the crash has occurred on.
     * @param viewClass Class that the crash has occurred on.
     */
    public void setScreenTrackingAttributes(final String viewId, final String viewLabel, final String viewClass) {
        // Uses the same ScreenTrackingAttributeNames keys as the component builder. Each of the
        // three values is written only when it is non-null and non-empty, independently of the
        // others.
        final String viewIdKey = ScreenTrackingAttributeNames.VIEW_ID.getAttributeName();
        if (!TextUtils.isEmpty(viewId)) {
            putCustomAttribute(viewIdKey, viewId);
        }
        final String viewLabelKey = ScreenTrackingAttributeNames.VIEW_LABEL.getAttributeName();
        if (!TextUtils.isEmpty(viewLabel)) {
            putCustomAttribute(viewLabelKey, viewLabel);
        }
        final String viewClassKey = ScreenTrackingAttributeNames.VIEW_CLASS.getAttributeName();
        if (!TextUtils.isEmpty(viewClass)) {
            putCustomAttribute(viewClassKey, viewClass);
        }
    }

    /**
     * {@see ThreadInfo}
     *
     * @param threadInfoList Thread list of the application before crash occurred.
     */
    public void setThreadInfoList(final List<ThreadInfo> threadInfoList) {
        // The list object is stored directly under THREADS, without copying or checking.
        putCustomAttribute(CrashAttributeNames.THREADS.getAttributeName(), threadInfoList);
    }

    private void setCrashType(final CrashType crashType) {
        // Stores the crash type's getType() value, not the enum constant.
        putCustomAttribute(CrashAttributeNames.CRASH_TYPE.getAttributeName(), crashType.getType());
    }

    private void setTimePassedAfterAppStart(final long millis) {
        putCustomAttribute(CrashAttributeNames.TIME_PASSED_AFTER_APP_START.getAttributeName(), millis);
    }

    private void setExceptionInfo(final ExceptionInfo exceptionInfo) {
        // LinkedHashMap keeps type, reason, frames and caused-by in insertion order in the
        // serialized exception.
        final Map<String, Object> exceptionAttribute = new LinkedHashMap<>();
        exceptionAttribute.put(CrashAttributeNames.EXCEPTION_TYPE.getAttributeName(), exceptionInfo.getType());
        exceptionAttribute.put(CrashAttributeNames.EXCEPTION_REASON.getAttributeName(), exceptionInfo.getReason());
        exceptionAttribute.put(CrashAttributeNames.EXCEPTION_FRAMES.getAttributeName(), exceptionInfo.getFrames());
        final Map<String, Object> exceptionCausedByAttribute = new LinkedHashMap<>();
        // Cursor into the nested chain; it starts at the top caused-by map and moves one level
        // deeper for each further cause.
        Map<String, Object> causedByNode = exceptionCausedByAttribute;
        ExceptionInfo exceptionCausedBy = exceptionInfo.getCausedBy();
        // Each cause fills the current node. A child node is created and linked only when another
        // cause follows, so the deepest node has no caused-by key. For example, A caused by B
        // caused by C gives A's map with causedBy {B, causedBy {C}}.
        while (exceptionCausedBy != null) {
            causedByNode.put(CrashAttributeNames.EXCEPTION_TYPE.getAttributeName(), exceptionCausedBy.getType());
            causedByNode.put(CrashAttributeNames.EXCEPTION_REASON.getAttributeName(), exceptionCausedBy.getReason());
            causedByNode.put(CrashAttributeNames.EXCEPTION_FRAMES.getAttributeName(), exceptionCausedBy.getFrames());
            exceptionCausedBy = exceptionCausedBy.getCausedBy();
            if (exceptionCausedBy != null) {
                final Map<String, Object> nextCausedNode = new LinkedHashMap<>();
                causedByNode.put(CrashAttributeNames.EXCEPTION_CAUSED_BY.getAttributeName(), nextCausedNode);
                causedByNode = nextCausedNode;
            }
        }
        // With no cause, the top caused-by map stays empty, and the key is left out rather than
        // written as an empty map.
        if (!exceptionCausedByAttribute.isEmpty()) {
            exceptionAttribute.put(CrashAttributeNames.EXCEPTION_CAUSED_BY.getAttributeName(), exceptionCausedByAttribute);
        }
        putCustomAttribute(CrashAttributeNames.EXCEPTION.getAttributeName(), exceptionAttribute);
    }
}
