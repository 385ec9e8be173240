/*
 * Deletes cached file records that no current custom content refers to. The expected names come
 * from the manager's custom contents, taken as the file names in their URLs. Each cached record
 * whose name is not among them is collected, and the content store deletes those records with a
 * DeleteResultCallback that logs their names.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.callbacks.InputStreamRecord;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

final class UnusedCacheFilesCallback implements Callback {

    final InAppMessagingManager manager;
    final List customContents;

    public UnusedCacheFilesCallback(InAppMessagingManager manager, List customContents) {
        this.manager = manager;
        this.customContents = customContents;
    }

    @Override
    public final void onComplete(Object out) {

        List list = (List) out;

        List fileNames = CollectionUtil.convert(
                InAppMessagingManager.toCustomContents(manager, customContents),
                new CustomContentFileNameConverter());

        ArrayList unusedRecords = new ArrayList();
        // Example: cached files a.png and b.png, with contents referring only to a.png, leave
        // b.png to delete. When nothing is unused, deleteRecords still receives an empty list.
        for (InputStreamRecord inputStreamRecord : (List<InputStreamRecord>) list) {
            if (!fileNames.contains(inputStreamRecord.getFileName())) {
                unusedRecords.add(inputStreamRecord);
            }
        }

        List unusedFileNames = CollectionUtil.convert(unusedRecords, new FileNameConverter());

        InAppMessagingManager.getContentStore(manager).deleteRecords(unusedRecords, new DeleteResultCallback(this, unusedFileNames));
    }
}
