/*
 * Sets a statement's parameters by index, with one method per value type plus null, and is closed
 * after use.
 */
package app.chips.state;

import java.io.Closeable;

public interface StatementBinder extends Closeable {
    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);
}
