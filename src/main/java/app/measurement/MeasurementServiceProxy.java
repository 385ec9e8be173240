/*
 * Sending side of a binder interface. Each MeasurementService call packs its arguments into a
 * Parcel from m(), tags it with an integer code and hands it to T0 or U0. Calls that return a
 * value go through T0 and read the value from the returned reply Parcel, which is recycled right
 * after. Calls with no result go through U0 and read nothing back. The codes and the argument
 * write order match the cases in MeasurementServiceStub that read them, so changing either side
 * alone breaks the pairing.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class MeasurementServiceProxy extends com.google.android.gms.internal.measurement.a_2
        implements MeasurementService {
    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final byte[] fetchSerializedBytes(ExpiredEventData expiredEventData, String appId) throws RemoteException {
        // The ExpiredEventData is written before appId, and stub case 9 reads them in that order
        // and answers with a byte array.
        Parcel data = m();
        com.google.android.gms.internal.measurement.w_2.c(data, expiredEventData);
        data.writeString(appId);
        Parcel reply = T0(9, data);
        byte[] bytes = reply.createByteArray();
        // The reply is recycled only after its contents are copied out, so nothing may be read
        // from it afterwards.
        reply.recycle();
        return bytes;
    }

    @Override
    public final void sendConditionalUserProperty(TriggerEventData triggerEventData, EventSink eventSink) throws RemoteException {
        Parcel data = m();
        com.google.android.gms.internal.measurement.w_2.c(data, triggerEventData);
        com.google.android.gms.internal.measurement.w_2.c(data, eventSink);
        // Code 12 goes through U0 and reads no reply.
        U0(12, data);
    }

    @Override
    public final List<ConditionalPropertyData> getUserProperties(String appId, String key, String value, boolean include) throws RemoteException {
        Parcel data = m();
        data.writeString(appId);
        data.writeString(key);
        data.writeString(value);
        ClassLoader classLoader = com.google.android.gms.internal.measurement.w_2.a;
        // The boolean travels as an int, 1 or 0, and the stub turns any non-zero value back into
        // true.
        data.writeInt(include ? 1 : 0);
        Parcel reply = T0(15, data);
        // The list is decoded with ConditionalPropertyData.CREATOR, which pairs with the
        // writeTypedList call in stub case 15.
        List<ConditionalPropertyData> list = reply.createTypedArrayList(ConditionalPropertyData.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void resetData(EventSink eventSink) throws RemoteException {
        Parcel data = m();
        com.google.android.gms.internal.measurement.w_2.c(data, eventSink);
        U0(18, data);
    }

    @Override
    public final void setEventParameters(Bundle bundle, EventSink eventSink) throws RemoteException {
        Parcel data = m();
        com.google.android.gms.internal.measurement.w_2.c(data, bundle);
        com.google.android.gms.internal.measurement.w_2.c(data, eventSink);
        U0(19, data);
    }

    @Override
    public final List<TriggerEventData> getConditionalUserProperties(String appId, String key, EventSink eventSink) throws RemoteException {
        Parcel data = m();
        data.writeString(appId);
        data.writeString(key);
        // Here the two strings come before the EventSink, and stub case 16 reads them in the same
        // order.
        com.google.android.gms.internal.measurement.w_2.c(data, eventSink);
        Parcel reply = T0(16, data);
        List<TriggerEventData> list = reply.createTypedArrayList(TriggerEventData.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void setUserProperty(ConditionalPropertyData conditionalPropertyData, EventSink eventSink) throws RemoteException {
        Parcel data = m();
        com.google.android.gms.internal.measurement.w_2.c(data, conditionalPropertyData);
        com.google.android.gms.internal.measurement.w_2.c(data, eventSink);
        U0(2, data);
    }

    @Override
    public final String getAppInstanceId(EventSink eventSink) throws RemoteException {
        Parcel data = m();
        com.google.android.gms.internal.measurement.w_2.c(data, eventSink);
        // A single string is read back, namely whatever the holder returned in stub case 11.
        Parcel reply = T0(11, data);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final List<TriggerEventData> getConditionalUserPropertiesByOrigin(String appId, String key, String value) throws RemoteException {
        Parcel data = m();
        data.writeString(appId);
        data.writeString(key);
        data.writeString(value);
        Parcel reply = T0(17, data);
        List<TriggerEventData> list = reply.createTypedArrayList(TriggerEventData.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void beginAppSession(EventSink eventSink) throws RemoteException {
        Parcel data = m();
        com.google.android.gms.internal.measurement.w_2.c(data, eventSink);
        U0(6, data);
    }

    @Override
    public final void endAppSession(EventSink eventSink) throws RemoteException {
        Parcel data = m();
        com.google.android.gms.internal.measurement.w_2.c(data, eventSink);
        U0(4, data);
    }

    @Override
    public final void logEvent(ExpiredEventData expiredEventData, EventSink eventSink) throws RemoteException {
        Parcel data = m();
        com.google.android.gms.internal.measurement.w_2.c(data, expiredEventData);
        com.google.android.gms.internal.measurement.w_2.c(data, eventSink);
        U0(1, data);
    }

    @Override
    public final List<ConditionalPropertyData> getUserPropertiesForApp(String appId, String key, boolean include, EventSink eventSink) throws RemoteException {
        Parcel data = m();
        data.writeString(appId);
        data.writeString(key);
        ClassLoader classLoader = com.google.android.gms.internal.measurement.w_2.a;
        // The argument order is appId, key, the include flag and then the EventSink, which stub
        // case 14 mirrors.
        data.writeInt(include ? 1 : 0);
        com.google.android.gms.internal.measurement.w_2.c(data, eventSink);
        Parcel reply = T0(14, data);
        List<ConditionalPropertyData> list = reply.createTypedArrayList(ConditionalPropertyData.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void recordTimedEvent(String appId, String key, long timestamp, String value) throws RemoteException {
        Parcel data = m();
        // The timestamp is written first, ahead of the three strings, even though it is the third
        // parameter, and stub case 10 reads the long first to match.
        data.writeLong(timestamp);
        data.writeString(appId);
        data.writeString(key);
        data.writeString(value);
        U0(10, data);
    }
}
