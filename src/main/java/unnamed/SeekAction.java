package unnamed;

import android.os.RemoteException;

final class SeekAction implements Action
{
	private int position;

	SeekAction(Dispatcher dispatcher, int position)
	{
		this.position = position;
	}

	@Override
	public final void perform(Holder holder)
		throws RemoteException
	{
		// Without a target the seek is dropped; the position passes unchanged.
		if (holder.target != null)
			holder.target.onSeek(this.position);
	}
}
