/*
 * Keeps a fixed table from application package names to expected signature hash strings, filled
 * once when the class loads and read by package name.
 */
package app.cards6;

import java.util.HashMap;

// Expected application signature hashes, keyed by package name
public final class AppSignatures {

    /**
     * Uses double-brace initialization: an anonymous HashMap subclass whose instance block runs
     * these puts once, and get on a package not listed returns null.
     */
    public static final HashMap<String, String> hashesByPackage = new HashMap<String, String>() {{
        put("com.ykb.world.debug",          "s+PXstFaoDdyhGUo8DMErOtDHupr/xsUnk/W7/AptZ0=");
        put("com.ykb.world.test",           "AKfAOveJIKMWSRDyL63mAJ/IVzNyaBozGzFytHR2yx0=");
        put("com.ykb.world.uat",            "1WIe/jDixn0slp7G1vraO1FXFdv1J80Jk9X/f2mAn60=");
        put("com.ykb.world.prelive",        "bjJZs0XaG2DWvUw9o1+Xvj/Bc5HvABJbJVMlscv2fiQ=");
        put("com.ykb.world.live",           "bjJZs0XaG2DWvUw9o1+Xvj/Bc5HvABJbJVMlscv2fiQ=");
        put("com.ykb.avm",                  "8jzTbqCcOaESoy28UoAnoJ2LljyZuKCMq1VPdmj+TBQ=");
    }};
}
