package unnamed;

import android.os.RemoteException;

final class FinishAction implements Action
{
	FinishAction(Dispatcher paramDispatcher)
	{
	}

	@Override
	public final void perform(Holder paramHolder)
		throws RemoteException
	{
		// The host is told to finish even when no target is attached.
		if (paramHolder.target != null)
			paramHolder.target.onFinished();
		AppHost.getInstance().handleFinish();
	}
}
