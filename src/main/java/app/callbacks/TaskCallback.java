/*
 * Adapts Play Services task listeners to a ResultCallback: a failure forwards the exception's
 * localized message to onError, while success ignores the task result and calls onResult with an
 * empty array.
 */
package app.callbacks;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.callbacks.ResultCallback;

public final class TaskCallback
		implements
		OnFailureListener,
		OnSuccessListener
{

	public final ResultCallback listener;



	public TaskCallback( ResultCallback listener )
	{
		this.listener = listener;
	}



	@Override
	public final void onFailure( Exception e )
	{
		listener.onError( e.getLocalizedMessage() );
	}



	@Override
	public final void onSuccess( Object o )
	{
		listener.onResult( new Object[ 0 ] );
	}

}
