package io.codevo.ykb.octopus;

import app.octopus.EncodedKeys;
import octopus.OctopusRuntime;
import app.octopus.OctopusSession;

import app.telemetry.AppLogger;
import app.telemetry.EventBus;
import app.telemetry.EventMarker;
import app.telemetry.EmptyEvent3;
import app.telemetry.Mappers;
import telemetry.OctopusSdk;
import app.telemetry.TimestampEvent;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

/**
 * Runs one reporting pass when no OctopusSession is active, and always returns success, even after
 * an interruption or timeouts.
 */
public class OctopusWorker extends Worker {

    public OctopusWorker(
        @NonNull Context context,
        @NonNull WorkerParameters workerParams
    ) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public final Result doWork() {
        // An active OctopusSession means the pass is skipped and only logged.
        if (OctopusRuntime.getInstance() instanceof OctopusSession) {
            AppLogger.logDebug(
                EncodedKeys.keyOne.get(),
                null
            );
        } else {
            final Context context = getApplicationContext();
            final OctopusSdk impl = new OctopusSdk(context);
            impl.initialize();
            AppLogger.logVerbose(EncodedKeys.keyTwo.get());
            final EventBus bus = impl.appContext2;
            ((HashSet) impl.sdkStatus.entries).clear();
            try {
                // Blocks with no timeout until the dispatcher is connected.
                impl.networkDispatcher.connectedLatch.await();
                final ArrayList relays = Mappers.defaultMapper.map(impl.networkDispatcher.snapshot());
                // Handlers are subscribed before dispatch so the events it raises reach them.
                bus.subscribe(null, EventMarker.class, impl.new EventMarkerHandler());
                bus.subscribe(null, TimestampEvent.class, impl.new TimestampEventHandler());
                bus.subscribe(null, EmptyEvent3.class, impl.new EmptyEventHandler());
                AppLogger.logVerbose("#PHAW08#");
                impl.reportClient.dispatch(relays, false, true);
                // Each wait is capped at two minutes, so the worker can block for up to six
                // minutes after connecting; the logged value is whether the latch reached zero.
                AppLogger.logVerbose("#PHAW05#" + impl.readyLatch.await(2, TimeUnit.MINUTES));
                AppLogger.logVerbose("#PHAW06#" + impl.settingsLatch.await(2, TimeUnit.MINUTES));
                // The value is negated, so it logs true when the error latch did not reach zero
                // within the timeout.
                AppLogger.logVerbose("#PHAW19#" + !impl.errorLatch.await(2, TimeUnit.MINUTES));
            } catch (InterruptedException ex) {
                // An interruption is only logged; success is still returned below.
                AppLogger.logError("#PHAW07#", ex);
            }
            AppLogger.logVerbose(EncodedKeys.keyThree.get());
        }
        return Result.success();
    }

}
