/*
 * Runs as a coroutine that passes all of its channel operations straight to another
 * MotionController, while its own job lifecycle drives that channel: normal completion closes it,
 * cancellation cancels it, and a failure becomes its close cause.
 */
package app.channels;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.JobCancellationException;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.channels.ChannelIterator;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

// Channel coroutine that forwards every channel operation to the wrapped channel.
public final class DelegatingChannel extends AbstractCoroutine implements ChannelLike, MotionController {
    /**
     * Receives every forwarded call; this class adds no buffering or state around it.
     */
    public final MotionController delegate;

    @Override
    public final boolean close(Throwable th) {
        return delegate.close(th);
    }

    @Override
    public final ChannelIterator iterator() {
        return delegate.iterator();
    }

    @Override
    public final void invokeOnClose(kotlin.jvm.functions.Function1 languageSheetLoader) {
        delegate.invokeOnClose(languageSheetLoader);
    }

    @Override
    public final Object trySend(Object obj) {
        return delegate.trySend(obj);
    }

    @Override
    public final boolean isClosed() {
        return delegate.isClosed();
    }

    @Override
    public final Object send(Continuation continuation, Object obj) {
        return delegate.send(continuation, obj);
    }

    @Override
    public final Object receive() {
        return delegate.receive();
    }

    @Override
    public final Object receiveSuspend(Continuation continuation) {
        return delegate.receiveSuspend(continuation);
    }

    public DelegatingChannel(CoroutineContext coroutineContext, MotionController channel) {
        // The two true flags attach this coroutine to the parent job found in the context and
        // start it already active.
        super(coroutineContext, true, true);
        this.delegate = channel;
    }

    // The failure is only reported when the channel could not take it as its close cause.
    @Override
    public final void onCancelled(Throwable cause, boolean handled) {
        // When the parent already handled the failure, nothing is reported, even if the channel
        // had been closed before.
        if (!delegate.close(cause) && !handled) {
            CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), cause);
        }
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // A second cancel on an already cancelled coroutine does nothing.
        if (isCancelled()) {
            return;
        }
        // A null argument is replaced by a JobCancellationException that points back to this
        // coroutine.
        cancelInternal(cancellationException == null ? new JobCancellationException(cancellationExceptionMessage(), null, this) : cancellationException);
    }

    @Override
    public final void onCompleted(Object value) {
        // A null cause closes the channel normally once the coroutine completes.
        delegate.close(null);
    }

    @Override
    public final void cancelInternal(Throwable cancellationException) {
        // The channel is cancelled first, with the cause turned into a CancellationException, and
        // then the coroutine itself.
        this.delegate.cancel(toCancellationException(cancellationException, null));
        cancelCoroutine(cancellationException);
    }
}
