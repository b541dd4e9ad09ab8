package unnamed;

import android.os.RemoteException;

final class StopAction implements Action
{
	StopAction(Dispatcher paramDispatcher)
	{
	}

	@Override
	public final void perform(Holder paramHolder)
		throws RemoteException
	{
		// Unlike finishing, stopping with no target does nothing; the host isn't told.
		if (paramHolder.target != null)
			paramHolder.target.onStopped();
	}
}
