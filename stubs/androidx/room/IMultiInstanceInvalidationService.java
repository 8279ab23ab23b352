// Stand-in for androidx.room: the multi-instance invalidation service a client registers with.
package androidx.room;

import android.os.RemoteException;

public interface IMultiInstanceInvalidationService {
    /** Registers the callback under the database name and returns the client id. */
    int registerCallback(Object callback, String name) throws RemoteException;
}
