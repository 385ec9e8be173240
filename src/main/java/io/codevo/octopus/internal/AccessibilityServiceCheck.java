/*
 * Reports enabled accessibility services whose apps are installed and are not system apps. check
 * asks the AccessibilityManager for every enabled service across all feedback types, posts that
 * raw list as an event, then walks it once. Each service is mapped to its package. A package is
 * skipped when it was already reported or when its package info or application info cannot be
 * read, and every other package becomes a DeviceInfoPayload3 item plus a SnapshotFields entry. The
 * items go to the callback, while the SnapshotFields list replaces SyncState.INSTANCE.sessions,
 * which is shared state.
 */
package io.codevo.octopus.internal;

import app.telemetry.AccessibilityServiceList;
import app.telemetry.AppInfoSnapshot;
import app.telemetry.ConfigKeys3;
import app.telemetry.DeviceInfoPayload3;
import app.telemetry.DispatchCallback;
import telemetry.ExtraInfoLoader;
import app.telemetry.GenericItemList;
import telemetry.ItemKeys;
import app.telemetry.JsonValueField;
import app.telemetry.ObfuscatedKeys;
import app.telemetry.Periodic;
import app.telemetry.RegisteredEvents;
import app.telemetry.ResultWrapperBase;
import app.telemetry.SnapshotFields;
import app.telemetry.SyncState;
import app.telemetry.TaskResultCallback;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RegisteredEvents(DispatchCallback.class)
@Periodic(interval = 10, timeUnit = TimeUnit.SECONDS)
public class AccessibilityServiceCheck extends ResultWrapperBase<DeviceInfoPayload3>
{
  public final Context context;

  public AccessibilityServiceCheck(final Context context)
  {
    this.context = context;
  }

  @Override
  public final void check(
    final  TaskResultCallback callback)
  {
    // Holds the package names already reported, so a second enabled service from a package whose
    // name was already added is skipped before any lookup.
    final   HashSet<String> installedInfos = new HashSet<>();
    final AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    final List<AccessibilityServiceInfo> runningServices = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);

    // The event is posted before the null or empty test, so listeners also receive a null or empty
    // list.
    ItemKeys.shared.events.post(new AccessibilityServiceList(runningServices));

    // This early return does not assign SyncState.INSTANCE.sessions, so that field keeps whatever
    // an earlier run stored.
    if (runningServices == null || runningServices.isEmpty()) {
      callback.run(new GenericItemList<DeviceInfoPayload3>(null, true));
      return;
    }

    final List<JsonValueField<DeviceInfoPayload3>> items = new ArrayList<>();
    final List<SnapshotFields> jail = new ArrayList<>();
    for (final AccessibilityServiceInfo serviceInfo : runningServices) {
      String packageInstalled = serviceInfo.getResolveInfo().serviceInfo.packageName;

      if (installedInfos.contains(packageInstalled) ) {
        continue;
      }
      final PackageInfo pkg = PackageUtils.getPackageInfoOrNull(
        context, packageInstalled);
      if (pkg == null) {
        continue;
      }
      if (pkg.applicationInfo == null) {
        continue;
      }
      // System apps and updated system apps are not reported
      if ((pkg.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM ||
          (pkg.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) ==
              ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) {
        continue;
      }

      // Label, verification state and extra info are loaded onto the snapshot before toModel, so
      // both the model and the item message carry them.
      final AppInfoSnapshot priorityLoader = AppInfoSnapshot.fromPackageInfo(pkg);
      priorityLoader.loadLabel(context);
      priorityLoader.checkVerified(context);
      priorityLoader.extra = ExtraInfoLoader.load(context, priorityLoader.packageName);
      final DeviceInfoPayload3 load = priorityLoader.toModel();
      items.add(new JsonValueField<DeviceInfoPayload3>(load.packageName,
          load.packageName + " with version " + pkg.versionName + " exists", load));
      installedInfos.add(load.packageName);

      // Reuses the SnapshotFields slots: hash holds the package name, name holds the extra info,
      // size holds the first install time and enabled holds the preinstalled flag.
      final SnapshotFields relatedAppEntry = new SnapshotFields();
      relatedAppEntry.hash = load.packageName;
      relatedAppEntry.name = load.extra;
      relatedAppEntry.size = load.firstInstallTime;
      relatedAppEntry.enabled = load.isPreinstalled;

      jail.add(relatedAppEntry);
    }
    SyncState.INSTANCE.sessions = jail;
    // An empty items list, for example when every enabled service belongs to a system app, is
    // reported the same way as having no services at all.
    if (ConfigKeys3.hasItems(items)) {
      callback.run(new GenericItemList<DeviceInfoPayload3>(items, false));
    } else {
      callback.run(new GenericItemList<DeviceInfoPayload3>(null, true));
    }
  }

  @Override
  public final String getId() {
    return ObfuscatedKeys.keyH.decode();
  }
}
