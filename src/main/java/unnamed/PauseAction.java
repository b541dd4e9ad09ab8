/*
 * An action that passes a pause on to the holder's current target.
 */
package unnamed;

import android.os.RemoteException;

final class PauseAction implements Action
{
	PauseAction(Dispatcher dispatcher)
	{
	}

	@Override
	public final void perform(Holder holder)
		throws RemoteException
	{
		// With no target set, the pause is dropped and nothing is thrown.
		if (holder.target != null)
			holder.target.onPaused();
	}
}
