/*
 * An empty holder with no state or methods beyond its no-argument constructor.
 */
package com.valranix.appconnect.sdk.crashreporting;

final class BuildInfoProvider2 {

    public BuildInfoProvider2() {

    }
}
