package app.channels;

/**
 * The channel type DelegatingChannel forwards to: both sides of a channel in one.
 */
public interface MotionController extends SendChannel, ReceiverChannel {
}
