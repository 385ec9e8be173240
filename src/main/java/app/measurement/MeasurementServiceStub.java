/*
 * Receiving side of the binder interface. m picks a case by code, reads the arguments in a fixed
 * order that matches the proxy's writes for the codes both sides share, runs the operation and
 * fills the reply. Every handled case casts this to ServiceConnectionHolder, so the concrete
 * subclass must be that type or the cast fails at runtime. All but one case delegate to a holder
 * method. Case 7 instead runs a UserAttributesCallable on the service scheduler and blocks for its
 * result. Each handled case writes the no-exception marker before any result and returns true.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public abstract class MeasurementServiceStub extends com.google.android.gms.internal.measurement.X_2 implements MeasurementService {
    public MeasurementServiceStub(String descriptor) {
        super(descriptor);
    }

    /**
     * Fields are decoded strictly in wire order. If one read is added, dropped or moved, every
     * later field in that case comes out shifted.
     */
    @Override
    public final boolean m(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            case 1: {
                ExpiredEventData expiredEventData1 = com.google.android.gms.internal.measurement.w_2.a(data, ExpiredEventData.CREATOR);
                EventSink eventSink1 = com.google.android.gms.internal.measurement.w_2.a(data, EventSink.CREATOR);

                ((ServiceConnectionHolder) this).logEvent(expiredEventData1, eventSink1);

                // The marker is written even for calls with no result, so the caller sees success
                // before any payload.
                reply.writeNoException();

                return true;
            }
            case 2: {
                ConditionalPropertyData conditionalProperty = com.google.android.gms.internal.measurement.w_2.a(data, ConditionalPropertyData.CREATOR);
                EventSink eventSink2 = com.google.android.gms.internal.measurement.w_2.a(data, EventSink.CREATOR);

                ((ServiceConnectionHolder) this).setUserProperty(conditionalProperty, eventSink2);

                reply.writeNoException();

                return true;
            }
            case 4: {
                EventSink eventSink3 = com.google.android.gms.internal.measurement.w_2.a(data, EventSink.CREATOR);

                ((ServiceConnectionHolder) this).endAppSession(eventSink3);

                reply.writeNoException();

                return true;
            }
            // Case 5 reads an ExpiredEventData followed by two strings and passes them to
            // clearConditionalUserProperty unchanged.
            case 5: {
                ExpiredEventData expiredEventData2 = com.google.android.gms.internal.measurement.w_2.a(data, ExpiredEventData.CREATOR);
                String appId5 = data.readString();
                String string5 = data.readString();

                ((ServiceConnectionHolder) this).clearConditionalUserProperty(expiredEventData2, appId5, string5);

                reply.writeNoException();

                return true;
            }
            case 6: {
                EventSink eventSink2 = com.google.android.gms.internal.measurement.w_2.a(data, EventSink.CREATOR);

                ((ServiceConnectionHolder) this).beginAppSession(eventSink2);

                reply.writeNoException();

                return true;
            }
            case 7: {
                EventSink eventSink = com.google.android.gms.internal.measurement.w_2.a(data, EventSink.CREATOR);
                // Any non-zero int means true, matching the 1 or 0 the proxy writes for flags.
                boolean include = data.readInt() != 0;

                ServiceConnectionHolder holder = (ServiceConnectionHolder) this;
                // The sink is checked on the calling thread before the callable is submitted.
                holder.checkEventSink(eventSink);
                ApiMaxLevel service = holder.service;
                // The callable runs on the service scheduler, and task.get() below blocks the
                // calling thread until it finishes or fails.
                FutureTask task = service.getScheduler().submit(new UserAttributesCallable(holder, eventSink));
                ArrayList list;
                try {
                    List attributes = (List) task.get();
                    // The list is presized to the full attribute count because filtering can only
                    // make it shorter.
                    list = new ArrayList<>(attributes.size());
                    for (UserAttribute attribute : (List<UserAttribute>) attributes) {
                        // internal names are only returned when requested
                        if (!include && MeasurementUtils.isInternalName(attribute.name)) {
                            continue;
                        }
                        list.add(new ConditionalPropertyData(attribute));
                    }
                } catch (InterruptedException | ExecutionException e) {
                    // An interrupt or a failure inside the callable is logged with the app id
                    // passed through safeAppId instead of the raw value, and the result becomes
                    // null.
                    MeasurementLogger logger = service.getLogger();
                    SafeValue appId = MeasurementLogger.safeAppId(eventSink.appId);
                    logger.error.log("Failed to get user properties. appId", appId, e);
                    list = null;
                }

                // The reply reports no exception even after a failure, so the caller gets a null
                // list instead of an error.
                reply.writeNoException();
                reply.writeTypedList(list);

                return true;
            }
            case 9: {
                ExpiredEventData expiredEventData = com.google.android.gms.internal.measurement.w_2.a(data, ExpiredEventData.CREATOR);
                String appId3 = data.readString();

                // The holder's byte array is written as is after the marker, and proxy code 9
                // reads it with createByteArray.
                byte[] bytes = ((ServiceConnectionHolder) this).fetchSerializedBytes(expiredEventData, appId3);

                reply.writeNoException();
                reply.writeByteArray(bytes);

                return true;
            }
            case 10: {
                // The long is read before the strings because the proxy writes the timestamp
                // first. The values are then passed on in parameter order, with the timestamp
                // third.
                long timestamp = data.readLong();
                String appId4 = data.readString();
                String string4 = data.readString();
                String string3 = data.readString();

                ((ServiceConnectionHolder) this).recordTimedEvent(appId4, string4, timestamp, string3);

                reply.writeNoException();

                return true;
            }
            case 11: {
                EventSink eventSink4 = com.google.android.gms.internal.measurement.w_2.a(data, EventSink.CREATOR);

                String string2 = ((ServiceConnectionHolder) this).getAppInstanceId(eventSink4);

                reply.writeNoException();
                reply.writeString(string2);

                return true;
            }
            case 12: {
                TriggerEventData triggerEvent1 = com.google.android.gms.internal.measurement.w_2.a(data, TriggerEventData.CREATOR);
                EventSink eventSink5 = com.google.android.gms.internal.measurement.w_2.a(data, EventSink.CREATOR);

                ((ServiceConnectionHolder) this).sendConditionalUserProperty(triggerEvent1, eventSink5);

                reply.writeNoException();

                return true;
            }
            case 13: {
                TriggerEventData triggerEvent2 = com.google.android.gms.internal.measurement.w_2.a(data, TriggerEventData.CREATOR);

                ((ServiceConnectionHolder) this).handleTriggerEvent(triggerEvent2);

                reply.writeNoException();

                return true;
            }
            case 14: {
                String appId2 = data.readString();
                String string1 = data.readString();
                ClassLoader classLoader = com.google.android.gms.internal.measurement.w_2.a;
                boolean include2 = data.readInt() != 0;
                // The EventSink is read last, after the flag, matching proxy code 14.
                EventSink EventSink3 = com.google.android.gms.internal.measurement.w_2.a(data, EventSink.CREATOR);

                List list2 = ((ServiceConnectionHolder) this).getUserPropertiesForApp(appId2, string1, include2, EventSink3);

                reply.writeNoException();
                // writeTypedList pairs with createTypedArrayList(ConditionalPropertyData.CREATOR)
                // on the proxy side.
                reply.writeTypedList(list2);

                return true;
            }
            case 15: {
                String appId = data.readString();
                String string = data.readString();
                String string2 = data.readString();
                ClassLoader classLoader = com.google.android.gms.internal.measurement.w_2.a;
                boolean include3 = data.readInt() != 0;

                List list3 = ((ServiceConnectionHolder) this).getUserProperties(appId, string, string2, include3);

                reply.writeNoException();
                reply.writeTypedList(list3);

                return true;
            }
            case 16: {
                String appId1 = data.readString();
                String string1_ = data.readString();
                // For code 16 the sink follows the two strings.
                EventSink eventSink = com.google.android.gms.internal.measurement.w_2.a(data, EventSink.CREATOR);

                List list1 = ((ServiceConnectionHolder) this).getConditionalUserProperties(appId1, string1_, eventSink);

                reply.writeNoException();
                reply.writeTypedList(list1);

                return true;
            }
            case 17: {
                String appId6 = data.readString();
                String string6 = data.readString();
                String string7 = data.readString();

                List list = ((ServiceConnectionHolder) this).getConditionalUserPropertiesByOrigin(appId6, string6, string7);

                reply.writeNoException();
                reply.writeTypedList(list);

                return true;
            }
            case 18: {
                EventSink eventSink8 = com.google.android.gms.internal.measurement.w_2.a(data, EventSink.CREATOR);

                ((ServiceConnectionHolder) this).resetData(eventSink8);

                reply.writeNoException();

                return true;
            }
            case 19: {
                Bundle bundle = com.google.android.gms.internal.measurement.w_2.a(data, Bundle.CREATOR);
                EventSink eventSink7 = com.google.android.gms.internal.measurement.w_2.a(data, EventSink.CREATOR);

                ((ServiceConnectionHolder) this).setEventParameters(bundle, eventSink7);

                reply.writeNoException();

                return true;
            }
            // Codes with no case, such as 3 and 8, are reported as unhandled and leave the reply
            // empty.
            default:
                return false;
        }
    }
}
