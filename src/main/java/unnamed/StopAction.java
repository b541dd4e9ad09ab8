/*
 * An action that passes a stop on to the holder's current target.
 */
package unnamed;

import android.os.RemoteException;

final class StopAction implements Action
{
	StopAction(Dispatcher dispatcher)
	{
	}

	@Override
	public final void perform(Holder holder)
		throws RemoteException
	{
		// With no target set, the stop is dropped and nothing is thrown.
		if (holder.target != null)
			holder.target.onStopped();
	}
}
