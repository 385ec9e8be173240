package io.codevo.ykb.keyvault;

/**
 * Compile-time constants are inlined into callers, so changing a value requires recompiling the
 * code that reads it.
 */
public final class KeyVaultBuildConfig {
  // Fields from build type: release
    /** Build flavor. */
    public static final String FLAVOR = "ykb";

    /** Library package name. */
    public static final String LIBRARY_PACKAGE = "io.codevo.keyvault";

    public static final String ENCODED_CONFIG = "KVMS4wLjQ";

    public static final int BUILD_NUMBER = 5;

    /** Build type: release. */
    public static final String BUILD_TYPE = "release";

    /**
     * Release build, so behaviour gated on this flag stays off.
     */
    public static final boolean DEBUG_ENABLED = false;
}
