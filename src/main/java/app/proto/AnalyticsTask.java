/*
 * Wraps one call to the measurement service as a task whose operation is chosen by kind: 0 sends a
 * conditional user property bundle with the inherited timestamp, 1 asks for the GMP app id through
 * a result callback, and any other value reports a resumed activity with the inherited
 * elapsedRealtime. Both constructors store a holder in source and the payload in target, and
 * execute casts both by kind, so the three must agree. On failure only a kind 1 callback is told,
 * with a null result.
 */
package app.proto;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import app.wrapper.ObjectWrapper;

import java.util.Objects;

public final class AnalyticsTask
        extends AbstractTask
{
        // 0: set a conditional user property, 1: request the GMP app id, 2: report a resumed activity
        public final int kind;
        public final Object source;
        public final Object target;

        /**
         * Activity-resume form: kind is fixed at 2, and the base task gets the context holder's
         * connection holder.
         */
        public AnalyticsTask(ContextHolder holder, Activity activity)
        {
                super(holder.connectionHolder, true);
                kind = 2;
                source = holder;
                target = activity;
        }

        /**
         * object must be a Bundle when kind is 0 and a ResultCallback when kind is 1, because
         * execute casts target that way.
         */
        public AnalyticsTask(ConnectionHolder holder, Object object, int kind)
        {
                super(holder, true);
                this.kind = kind;
                source = holder;
                target = object;
        }

        @Override
        public final void execute()
                throws RemoteException
        {
                switch (kind)
                {
                        case 0: {
                                MeasurementService service = ((ConnectionHolder)source).service;
                                // If the holder has no service yet, this throws
                                // NullPointerException with the message "null reference" before
                                // any call is made.
                                Objects.requireNonNull(service, "null reference");
                                service.setConditionalUserProperty((Bundle)target, timestamp);
                                break;
                        }
                        case 1: {
                                MeasurementService service = ((ConnectionHolder)source).service;
                                Objects.requireNonNull(service, "null reference");
                                service.getGmpAppId((ResultCallback)target);
                                break;
                        }
                        // Reached for kind 2 and for any kind other than 0 or 1; source must then
                        // be a ContextHolder.
                        default: {
                                MeasurementService service = ((ContextHolder) source).connectionHolder.service;
                                Objects.requireNonNull(service, "null reference");
                                Activity activity = (Activity) target;
                                // The activity is passed wrapped in an ObjectWrapper rather than
                                // directly.
                                service.onActivityResumed(new ObjectWrapper<>(activity), elapsedRealtime);
                        }
                }
        }

        @Override
        public void onFailure() {
                // Kinds 0 and 2 have no caller to inform, so failure is silent for them.
                switch(kind) {
                        case 1:
                                ((ResultCallback)target).onResult(null);
                }
        }
}
