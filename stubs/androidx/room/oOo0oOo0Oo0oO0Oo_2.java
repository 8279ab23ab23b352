// Stand-in for androidx.room: the multi-instance invalidation service a client registers with.
package androidx.room;

import android.os.RemoteException;

public interface oOo0oOo0Oo0oO0Oo_2 {
    /** Registers the callback under the database name and returns the client id. */
    int oOo0oOo0Oo0oO0Oo(Object callback, String name) throws RemoteException;
}
