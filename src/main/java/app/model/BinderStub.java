/*
 * A Binder that serves as its own IInterface, returning itself from asBinder.
 */
package app.model;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BinderStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }
}
