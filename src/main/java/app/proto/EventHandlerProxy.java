/*
 * Binder proxy that marshals calls to a remote handler under a fixed interface descriptor:
 * transaction 1 sends an event and transaction 2 reads back an int.
 */
package app.proto;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EventHandlerProxy extends k0_2 implements d1_2 {
    public EventHandlerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final int d() throws RemoteException {
        Parcel reply = f(2, e());
        int readInt = reply.readInt();
        // The reply parcel is recycled after its int is read, so it must not be touched
        // afterwards.
        reply.recycle();
        return readInt;
    }

    @Override
    public final void k(String category, String eventName, Bundle bundle, long time) throws RemoteException {
        // Write order is category, event name, bundle, then time, and the receiving side must read
        // them in that same order.
        Parcel data = e();
        data.writeString(category);
        data.writeString(eventName);
        m0_2.c(data, bundle);
        data.writeLong(time);
        h(1, data);
    }
}
