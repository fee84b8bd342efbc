/*
 * Declares the receiving side used by these channels: cancelling, iterating, an immediate receive
 * and a receive that takes a continuation.
 */
package app.channels;

import kotlinx.coroutines.channels.ChannelIterator;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

public interface ReceiverChannel {
    void cancel(CancellationException cancellationException);

    ChannelIterator iterator();

    Object receive();

    Object receiveSuspend(Continuation continuation);
}
