package com.valranix.appconnect.sdk;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.Processor;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * A WorkManager on an in-memory database and without schedulers: jobs are enqueued and stay there.
 */
public final class TestWorkManager {

    private TestWorkManager() {
    }

    public static void install(final Context context) {
        final Configuration configuration = new Configuration.Builder().build();
        final TaskExecutor executor = new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor());
        final WorkDatabase database = WorkDatabase.create(context, configuration.getTaskExecutor(), true);
        final List<Scheduler> none = Collections.emptyList();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, configuration, executor, database, none,
                new Processor(context, configuration, executor, database, none)));
    }

    /**
     * Waits for the unique work of the given name and instance.
     */
    public static List<WorkInfo> awaitUniqueWork(final Context context, final String name,
                                                 final AppConnect appConnect) throws Exception {
        final String workName = name + appConnect.getConfig().getInstanceId();
        for (int i = 0; i < 200; i++) {
            final List<WorkInfo> infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork(workName).get();
            if (!infos.isEmpty()) {
                return infos;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no work was scheduled: " + name);
    }
}
