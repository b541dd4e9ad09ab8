// Stand-in for the library's playback action, performed on a Holder.
package unnamed;

import android.os.RemoteException;

interface Action {
    void perform(Holder holder) throws RemoteException;
}
