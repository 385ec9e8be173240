/*
 * Creates one process-wide VdrLocationAlgoWrapper on first construction and publishes it in a
 * static field shared by every manager.
 */
package vdr;

import android.content.Context;

import com.huawei.location.e_2;
import com.huawei.riemann.gnsslocation.core.VdrLocationAlgoWrapper;

/**
 * 持有 VDR 定位算法封装的共享实例
 */
public final class VdrLocationManager {

    public static VdrLocationAlgoWrapper algoWrapper;
    public final e_2 locator;

    public volatile boolean started = false;

    /**
     * Only the first construction's context and service name build the wrapper. Later instances
     * reuse it.
     */
    public VdrLocationManager(Context context, String serviceName) {
        // 双重检查加锁，只创建一个算法封装实例
        if (VdrLocationAlgoWrapper.a == null) {
            synchronized (VdrLocationAlgoWrapper.b) {
                if (VdrLocationAlgoWrapper.a == null) {
                    VdrLocationAlgoWrapper.a = new VdrLocationAlgoWrapper(context, serviceName);
                }
            }
        }
        algoWrapper = VdrLocationAlgoWrapper.a;
        locator = e_2.a();
    }
}
