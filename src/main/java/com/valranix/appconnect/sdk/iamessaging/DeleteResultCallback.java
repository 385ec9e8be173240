/*
 * Logs the outcome of deleting unused cached files through the logger of the owning manager. On
 * success it writes a verbose message listing the deleted names; otherwise it writes an error with
 * the same names.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.List;

final class DeleteResultCallback implements Callback {

    final UnusedCacheFilesCallback owner;
    /**
     * Names of the files that the delete was asked to remove; both branches log them.
     */
    final List fileNames;

    public DeleteResultCallback(UnusedCacheFilesCallback owner, List fileNames) {
        this.owner = owner;
        this.fileNames = fileNames;
    }

    @Override
    public final void onComplete(Object out) {
        // The completion value is cast to Boolean, and true means the deletion succeeded.
        if ((Boolean) out) {
            // The logger is reached through the manager held by the owning
            // UnusedCacheFilesCallback.
            InAppMessagingDependencies dependencies = (InAppMessagingDependencies) InAppMessagingManager.getDependencies(owner.manager);
            dependencies.getLog().verbose(
                    StringBuilderFactory.newBuilder("Custom in-app cache directory cleaned. deleted items:")
                            .append(fileNames)
                            .toString());
            return;
        }

        InAppMessagingDependencies dependencies = (InAppMessagingDependencies) InAppMessagingManager.getDependencies(owner.manager);
        dependencies.getLog().error(
                "Custom in-app cache directory could not be cleaned, following files could not be deleted",
                fileNames
        );
    }
}
