/*
 * Action that tells the holder's target, when one is set, that it has finished, then calls
 * handleFinish on the AppHost instance in every case.
 */
package unnamed;

import android.os.RemoteException;

final class FinishAction implements Action
{
	FinishAction(Dispatcher dispatcher)
	{
	}

	@Override
	public final void perform(Holder holder)
		throws RemoteException
	{
		if (holder.target != null)
			holder.target.onFinished();
		AppHost.getInstance().handleFinish();
	}
}
