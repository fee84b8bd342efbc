/*
 * Declares the sending side; note that send takes the continuation first and the element second.
 */
package app.channels;

import kotlin.coroutines.Continuation;

public interface SendChannel {
    void invokeOnClose(kotlin.jvm.functions.Function1 languageSheetLoader);

    boolean close(Throwable th);

    Object send(Continuation continuation, Object obj);

    boolean isClosed();

    Object trySend(Object obj);
}
