package io.codevo.wallet.model.home;

/** Which map service the device has (ByteHelper.getMapServiceType): Google's or Huawei's. */
public enum MapProvider {
    GOOGLE_SERVICES,
    HUAWEI_SERVICES
}
