package binder;

import android.os.IInterface;

/**
 * The binder-backed interface that BinderHolder serves; asBinder() comes from IInterface.
 */
public interface BinderInterface extends IInterface {
}
