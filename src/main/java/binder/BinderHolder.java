/*
 * Hands out whatever IBinder was last stored in its public field through asBinder.
 */
package binder;

import android.os.IBinder;

public final class BinderHolder implements BinderInterface {

    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
