/*
 * WorkManager worker that shows one action-based push message. createInputData packs the
 * notification id, a display deadline and optional global-capping JSON into Data. The constructor
 * reads these back along with the instance id. doWork looks up that SDK instance and asks its
 * action-based client to display the message unless the deadline has passed.
 */
package com.valranix.appconnect.sdk.actionbased;

import android.content.Context;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.network.models.GlobalCapping;
import com.valranix.appconnect.sdk.registry.AppConnectInstanceRegistry;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;
import com.valranix.appconnect.sdk.util.time.SystemCurrentTimeProvider;

import java.util.HashMap;
import java.util.Map;

public class AppConnectActionBasedNotificationDisplayerJob extends Worker {

    private final String instanceId;
    private final String notificationId;
    private final long delayWindowEnd;

    private final CurrentTimeProvider timeProvider = SystemCurrentTimeProvider.newInstance();

    public AppConnectActionBasedNotificationDisplayerJob(Context context,
                                                         WorkerParameters workerParameters) {
        super(context, workerParameters);
        Data inputData = workerParameters.getInputData();
        notificationId = inputData.getString("notificationId");
        Object delayWindowEndObj = inputData.getKeyValueMap().get("delayWindowEnd");
        // Long.MIN_VALUE marks a missing or non-Long deadline; doWork then skips the deadline
        // check.
        delayWindowEnd = delayWindowEndObj instanceof Long ? (Long) delayWindowEndObj
                : Long.MIN_VALUE;
        // createInputData does not put this key, so it has to be added to the input separately or
        // instanceId is null.
        instanceId = inputData.getString("WorkManagerJobScheduler.APPCONNECT_INSTANCE_ID");
    }

    public static Data createInputData(String notificationId, GlobalCapping capping, long delayWindowEnd) {
        Map<String, Object> map = new HashMap<>();
        map.put("notificationId", notificationId);
        map.put("delayWindowEnd", delayWindowEnd);
        // Capping JSON is stored only when capping and its rules are non-null and the JSON is
        // non-empty.
        String cappingStr = capping == null || capping.getGlobalCappingRules() == null ? null : AppConnectJsonConverter.getInstance().toJson(capping);
        if (!TextUtils.isEmpty(cappingStr)) {
            map.put("globalCapping", cappingStr);
        }
        Data data = new Data(map);
        // Serialising here throws if the data exceeds WorkManager's size limit; the bytes
        // themselves are discarded.
        Data.toByteArrayInternal(data);
        return data;
    }

    @Override
    public Result doWork() {
        AppConnectInstanceRegistry registry = AppConnectInstanceRegistry.getRegistry();
        AppConnect instance = registry.get(instanceId);
        if (instance == null) {
            // Every path returns Success, so no outcome here asks WorkManager for a retry.
            return new Result.Success();
        }
        ActionBasedNotificationClient displayer = instance.getActionBasedNotificationClient();
        GlobalCapping capping = TextUtils.isEmpty(getInputData().getString("globalCapping")) ? null :
                AppConnectJsonConverter.getInstance().fromJson(getInputData().getString("globalCapping"), GlobalCapping.class);
        // Only a time strictly later than the deadline skips display: with delayWindowEnd 5000 ms,
        // a time of 5001 skips while 5000 still displays.
        if (delayWindowEnd != Long.MIN_VALUE && timeProvider.getTimeInMillis() > delayWindowEnd) {
            return new Result.Success();
        }
        displayer.displayPushMessage(notificationId, getId().toString(), capping);
        return new Result.Success();
    }
}
