package storage;

import android.content.Context;
import android.os.Build;

import app.wallet.dialog.WalletHelper;

import appcontext.AppContextHolder;

import java.io.File;

/**
 * Both paths are fixed once, on first use of this class, so AppContextHolder must already hold a
 * context by then.
 */
public final class StoragePaths {
    public static final String storageDirPath;
    public static final String libraryPath;

    static {
        StringBuilder file = new StringBuilder(),path=new StringBuilder();
        Context crtActivity = AppContextHolder.getContext(),context=crtActivity;

        // From API 24 on, files live in device protected storage
        if (Build.VERSION.SDK_INT >= 24) {
            context=crtActivity.createDeviceProtectedStorageContext();
        }
        file.append(context.getFilesDir().getPath()).append(File.separator);
        storageDirPath = file.toString();

        Context activity = AppContextHolder.getContext(),current=activity;
        if (Build.VERSION.SDK_INT >= 24) {
            current=activity.createDeviceProtectedStorageContext();
        }

        // Built from the same files directory as storageDirPath, ending in the libVdr.so file
        // name.
        libraryPath = WalletHelper.appendThree(path,current.getFilesDir().getPath(),File.separator,"libVdr.so");
    }

}
