/*
 * Looks for signs of root access. hasSuBinary checks for a named file in each listed binary
 * directory, and hasRootManagementApp asks the package manager about each listed app. Both run
 * every check instead of stopping at the first hit, log each hit, and report whether any matched.
 */
package app.security.root;

import core.AppContextHolder;

import app.ixdalia.CryptoStringHelper;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.ArrayList;

public final class RootDetector {
    public final Context context;

    public RootDetector(Context context) {
        this.context = context;
    }

    public static boolean hasSuBinary(String binName) {
        boolean detected = false;
        // Reads the first 14 entries of RootConstants.binaryPaths; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 14; i++) {
            String path = RootConstants.binaryPaths[i];
            String filePath = CryptoStringHelper.concat(path, binName);
            if (new File(path, binName).exists()) {
                detected = true;
                new StringBuilder().append(filePath).append(" binary detected!");
                AppContextHolder.log();
            }
        }
        return detected;
    }

    public final boolean hasRootManagementApp(ArrayList<String> appNames) {
        PackageManager pm = context.getPackageManager();
        boolean detected = false;
        for (String appName : appNames) {
            try {
                // When the package is absent this throws NameNotFoundException, which leaves
                // detected unchanged.
                pm.getPackageInfo(appName, 0);
                detected = true;
                AppContextHolder.logMessage(appName + " ROOT management app " + 
                    "detected!");
            } catch (PackageManager.NameNotFoundException e) {
                // Package not installed, continue checking
            }
        }
        return detected;
    }
}
