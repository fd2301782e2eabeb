/*
 * Checks that a BinderHolder, used through its IInterface type, returns from asBinder the same
 * Binder object that was put in its binder field.
 */
package binder;

import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.IInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderHolderTest {

    @Test
    public void asBinderReturnsTheHeldBinder() {
        BinderHolder holder = new BinderHolder();
        Binder binder = new Binder();
        holder.binder = binder;
        IInterface asInterface = holder;
        assertSame(binder, asInterface.asBinder());
    }
}
