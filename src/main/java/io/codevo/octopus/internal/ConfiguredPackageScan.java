/*
 * Looks up the packages named in a JSON array stored in the session's certStore and reports each
 * installed one with its file details, signing digest, accessibility state, label and verification
 * state. The success result is sent instead of a list when nothing is stored, when the data cannot
 * be parsed, or when none of the named packages is installed.
 */
package io.codevo.octopus.internal;

import app.octopus.OctopusSdk;
import app.octopus.OctopusSession;
import app.telemetry.ApkSignatureHash;
import app.telemetry.AppInfoSnapshot;
import app.telemetry.ConfigKeys3;
import app.telemetry.DeviceInfoPayload3;
import app.telemetry.JsonUtils;
import app.telemetry.JsonValueField;
import app.telemetry.ListSnapshot;
import telemetry.ListUtils;
import app.telemetry.ObfuscatedFileStore;
import app.telemetry.ObfuscatedKeys;
import app.telemetry.SealedStrings;
import app.telemetry.SuccessCase;
import app.telemetry.TaskResultCallback;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

public final class ConfiguredPackageScan
  extends SuccessCase<DeviceInfoPayload3>
{
  public final Context context;

  public ConfiguredPackageScan(final Context context)
  {
    this.context = context;
  }

  @Override
  public final void check(final TaskResultCallback callback) {
    // The same store supplies the package list and is also passed to the signature digest below.
    final ObfuscatedFileStore store = ((OctopusSession) OctopusSdk.getInstance()).certStore;

    // Package names to look for are stored as a JSON array; unreadable data means none
    List<String> target;
    try {
      final byte[] raw = store.readBytes(ObfuscatedKeys.keyB.decode());
      // new String uses the platform default charset. Any failure here, such as missing bytes or
      // invalid JSON, falls through to the empty list below.
      target = JsonUtils.toList(new JSONArray(new String(raw)));
    } catch (final Exception e) {
      target = Collections.emptyList();
    }
    final List<PackageInfo> pInfos = PackageUtils.getPackageInfos(context, target);
    if (ListUtils.isEmpty(pInfos)) {
      callback.run(SuccessCase.successResult());
      return;
    }

    final List<JsonValueField<DeviceInfoPayload3>> items = new ArrayList<>();
    for (final PackageInfo pInfo : pInfos) {
      final String pkgName = pInfo.packageName;

      final AppInfoSnapshot output = AppInfoSnapshot.fromPackageInfo(pInfo);

      // These steps run in order on one snapshot, and toModel is called last, so every loaded
      // field reaches the model.
      output.loadFileInfo(pInfo, false);
      final String valueSha = ApkSignatureHash.getSignatureDigestWithStore(pInfo, store);
      output.signature = valueSha;

      output.checkAccessibilityEnabled(context, pkgName);
      output.loadLabel(context);

      output.checkVerified(context);
      final DeviceInfoPayload3 load = output.toModel();

      items.add(new JsonValueField<DeviceInfoPayload3>(
          pInfo.packageName,
          pInfo.packageName + " with version " + load.firstInstallTime + " exists", load));
    }
    if (ConfigKeys3.hasItems(items)) {
      callback.run(new ListSnapshot<DeviceInfoPayload3>(items, false));
    } else {
      callback.run(SuccessCase.successResult());
    }
  }

  @Override
  public final String getId()
  {
    return SealedStrings.sealedKey72.decode();
  }
}
