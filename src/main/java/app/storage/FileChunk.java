/*
 * Holds a byte array with an offset and a compressed flag. The array is kept by reference, not
 * copied.
 */
package app.storage;

@SuppressWarnings("unused")
public final class FileChunk {

    public final int offset;
    public final byte[] data;
    public final boolean compressed;

    public FileChunk(byte[] data, int offset, boolean compressed) {
        this.offset = offset;
        this.data = data;
        this.compressed = compressed;
    }

}
