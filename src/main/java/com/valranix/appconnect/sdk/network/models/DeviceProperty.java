/*
 * Snapshot of app and device attributes serialized to JSON: timezone, locale, app version and
 * package, hardware, OS, SDK version, carrier, framework, orientation and resolution. It comes
 * from the sixteen-argument constructor, from buildFromDeviceHelper through DevicePropertyBuilder,
 * or from JSON. equals and hashCode compare all seventeen fields, so two snapshots are equal
 * exactly when every field matches.
 */
package com.valranix.appconnect.sdk.network.models;

import com.squareup.moshi.Json;

import com.valranix.appconnect.sdk.annotations.MapProperty;
import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManager;
import com.valranix.appconnect.sdk.util.packaging.AppConnectPackageManager;

@NullSafe
public class DeviceProperty {
    @Json(name = "appPackageName")
    @MapProperty("appPackageName")
    private String appPackageName;

    @Json(name = "appVersionCode")
    @MapProperty("appVersionCode")
    private String appVersionCode;

    @Json(name = "appVersionName")
    @MapProperty("appVersionName")
    private String appVersionName;

    @Json(name = "carrier")
    @MapProperty("carrier")
    private String carrier;

    @Json(name = "country")
    @MapProperty("country")
    private String country;

    @Json(name = "deviceBrand")
    @MapProperty("deviceBrand")
    private String deviceBrand;

    @Json(name = "deviceCategory")
    @MapProperty("deviceCategory")
    private String deviceCategory;

    @Json(name = "deviceModel")
    @MapProperty("deviceModel")
    private String deviceModel;

    @Json(name = "framework")
    @MapProperty("framework")
    private String framework;

    @Json(name = "language")
    @MapProperty("language")
    private String language;

    @Json(name = "orientation")
    @MapProperty("orientation")
    private String orientation;

    @Json(name = "osName")
    @MapProperty("osName")
    private String osName;

    @Json(name = "osVersion")
    @MapProperty("osVersion")
    private String osVersion;

    @Json(name = "platform")
    @MapProperty("platform")
    private String platform;

    @Json(name = "sdkVersion")
    @MapProperty("sdkVersion")
    private String sdkVersion;

    @Json(name = "timezone")
    @MapProperty("timezone")
    private String timezone;

    @Json(name = "resolution")
    @MapProperty("resolution")
    private String resolution;

    /**
     * No-argument constructor for the JSON adapter. Here osName is not preset and stays null
     * unless the JSON holds it.
     */
    private DeviceProperty() {
    }

    /**
     * All sixteen parameters are String and their order differs from the field order, so a swapped
     * argument compiles silently. osName is not a parameter: this constructor always sets it to
     * "android".
     */
    public DeviceProperty(final String timezone, final String language, final String country,
                          final String appVersionName, final String appVersionCode, final String appPackageName,
                          final String platform, final String deviceCategory, final String deviceBrand,
                          final String deviceModel, final String osVersion, final String sdkVersion,
                          final String carrier, final String framework, final String orientation,
                          final String resolution) {
        this.timezone = timezone;
        this.language = language;
        this.country = country;
        this.appVersionName = appVersionName;
        this.appVersionCode = appVersionCode;
        this.appPackageName = appPackageName;
        this.platform = platform;
        this.deviceCategory = deviceCategory;
        this.deviceBrand = deviceBrand;
        this.deviceModel = deviceModel;
        this.osName = "android";
        this.osVersion = osVersion;
        this.sdkVersion = sdkVersion;
        this.carrier = carrier;
        this.framework = framework;
        this.orientation = orientation;
        this.resolution = resolution;
    }

    public static DeviceProperty buildFromDeviceHelper(final AppConnectDeviceManager appConnectDeviceManager,
                                                       final AppConnectPackageManager packageManager) {
        return new DevicePropertyBuilder(appConnectDeviceManager, packageManager).build();
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public String getAppVersionCode() {
        return appVersionCode;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getCountry() {
        return country;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public String getDeviceCategory() {
        return deviceCategory;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getLanguage() {
        return language;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getOsName() {
        return osName;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getTimezone() {
        return timezone;
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, with a null
     * field adding 0, so field order affects the result. For example, if timezone hashes to 5 and
     * language to 7, the first two steps give 5 and then 31*5+7=162. Int overflow wraps, which is
     * allowed. Any field added here must also be added to equals, or equal objects could hash
     * differently.
     */
    @Override
    public int hashCode() {
        int result = (timezone != null ? timezone.hashCode() : 0);
        result = 31 * result + (language != null ? language.hashCode() : 0);
        result = 31 * result + (country != null ? country.hashCode() : 0);
        result = 31 * result + (appVersionName != null ? appVersionName.hashCode() : 0);
        result = 31 * result + (appVersionCode != null ? appVersionCode.hashCode() : 0);
        result = 31 * result + (appPackageName != null ? appPackageName.hashCode() : 0);
        result = 31 * result + (platform != null ? platform.hashCode() : 0);
        result = 31 * result + (deviceCategory != null ? deviceCategory.hashCode() : 0);
        result = 31 * result + (deviceBrand != null ? deviceBrand.hashCode() : 0);
        result = 31 * result + (deviceModel != null ? deviceModel.hashCode() : 0);
        result = 31 * result + (osName != null ? osName.hashCode() : 0);
        result = 31 * result + (osVersion != null ? osVersion.hashCode() : 0);
        result = 31 * result + (sdkVersion != null ? sdkVersion.hashCode() : 0);
        result = 31 * result + (carrier != null ? carrier.hashCode() : 0);
        result = 31 * result + (framework != null ? framework.hashCode() : 0);
        result = 31 * result + (orientation != null ? orientation.hashCode() : 0);
        result = 31 * result + (resolution != null ? resolution.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // getClass is used instead of instanceof because the class is not final. An instance of a
        // subclass therefore never equals a base instance, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final DeviceProperty that = (DeviceProperty) o;
        return eq(timezone, that.timezone)
                && eq(language, that.language)
                && eq(country, that.country)
                && eq(appVersionName, that.appVersionName)
                && eq(appVersionCode, that.appVersionCode)
                && eq(appPackageName, that.appPackageName)
                && eq(platform, that.platform)
                && eq(deviceCategory, that.deviceCategory)
                && eq(deviceBrand, that.deviceBrand)
                && eq(deviceModel, that.deviceModel)
                && eq(osName, that.osName)
                && eq(osVersion, that.osVersion)
                && eq(sdkVersion, that.sdkVersion)
                && eq(carrier, that.carrier)
                && eq(framework, that.framework)
                && eq(orientation, that.orientation)
                && eq(resolution, that.resolution);
    }

    /**
     * Null-aware comparison: two nulls are equal, and a null never equals a non-null value.
     */
    private static boolean eq(final String a, final String b) {
        return a != null ? a.equals(b) : b == null;
    }
}
