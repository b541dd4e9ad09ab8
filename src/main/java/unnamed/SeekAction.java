package unnamed;

import android.os.RemoteException;

final class SeekAction implements Action
{
	private int value;

	SeekAction(Dispatcher paramDispatcher, int paramInt)
	{
		this.value = paramInt;
	}

	@Override
	public final void perform(Holder paramHolder)
		throws RemoteException
	{
		// Without a target the seek is dropped; the value passes unchanged.
		if (paramHolder.target != null)
			paramHolder.target.onSeek(this.value);
	}
}
