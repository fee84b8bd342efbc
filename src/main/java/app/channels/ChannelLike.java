/*
 * Combines the ContextOwner and SendChannel contracts in one type with no members of its own.
 */
package app.channels;

import app.coroutines.ContextOwner;

public interface ChannelLike extends ContextOwner, SendChannel {
}
