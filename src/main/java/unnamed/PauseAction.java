package unnamed;

import android.os.RemoteException;

final class PauseAction implements Action
{
	PauseAction(Dispatcher paramDispatcher)
	{
	}

	@Override
	public final void perform(Holder paramHolder)
		throws RemoteException
	{
		// With no target attached, a pause does nothing and throws nothing.
		if (paramHolder.target != null)
			paramHolder.target.onPaused();
	}
}
