/*
 * Stores in-app records as files in one directory, with each record's file name as its key. Writes
 * and deletes are queued on a private executor. Reads and existence checks run on the calling
 * thread against whatever the directory holds at that moment.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.db.AppConnectDataDBI;
import com.valranix.appconnect.sdk.network.callbacks.InputStreamRecord;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import com.valranix.appconnect.sdk.util.Converter;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class InAppFileRecordStore implements AppConnectDataDBI {

    private final File directory;
    private final Logger logger;
    private final ThreadPoolExecutor executor;

    public InAppFileRecordStore(File directory, ConnectTaggedLog logger) {
        this.directory = directory;
        this.logger = logger;
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // With no core threads, at most one thread and an unbounded queue, tasks run one at a time
        // in the order they were submitted, on one worker that ends after one idle second; so a
        // delete queued after an insert of the same name runs after it.
        executor = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
    }

    @Override
    public final void deleteRecords(List ids, Callback callback) {
        FileDeleteTask deleteTask = new FileDeleteTask(
                CollectionUtil.convert(ids, new Converter() {
                    @Override
                    public Object convert(Object input) {
                        return new File(directory,
                                ((InputStreamRecord) input).getFileName());
                    }
                }), callback);
        executor.execute(deleteTask);
    }

    @Override
    public final void getTopRecords(Callback callback, int size) {
        // Only -1, meaning all records, is served; any other size returns without calling the
        // callback.
        if (size == -1) {
            List<InputStreamRecord> streams = new ArrayList<>();
            // listFiles returns null when the directory cannot be listed, and that case yields an
            // empty list rather than a failure.
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    try {
                        // Each stream is opened here and handed to the callback, which then owns
                        // it and must close it; files that cannot be opened are left out.
                        streams.add(new InputStreamRecord(
                                new FileInputStream(file),
                                file.getName()));
                    } catch (FileNotFoundException ignored) {
                    } catch (SecurityException ignored) {
                    }
                }
            }
            callback.onComplete(streams);
        }
    }

    @Override
    public final void getRecordCount(Callback callback) {
        // not implemented
    }

    @Override
    public final void insert(Object input, Callback callback) {
        // Input must be an InputStreamRecord; a record whose name already exists overwrites that
        // file, because the output stream truncates it.
        InputStreamRecord record = (InputStreamRecord) input;
        FileWriteTask task = new FileWriteTask(record,
                new File(directory, record.getFileName()),
                callback, logger);
        executor.execute(task);
    }

    /**
     * This checks only that the file exists, and the file appears as soon as the write task opens
     * it, so true does not mean the write has finished.
     */
    public final boolean hasRecord(String fileName) {
        return new File(directory, fileName).exists();
    }
}
