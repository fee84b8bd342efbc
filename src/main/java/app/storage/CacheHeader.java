/*
 * Holds a file header of version, flags, size and modification time, and stores it as a 24-byte
 * big-endian file through Data streams. write and read use the same field order: int version, int
 * flags, long size, long modified. That order is the whole format.
 */
package app.storage;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

@SuppressWarnings("unused")
public final class CacheHeader {

    public final int version;
    public final int flags;
    public final long sizeBytes;
    public final long lastModified;

    public CacheHeader(int version, int flags, long sizeBytes, long lastModified) {
        this.version = version;
        this.flags = flags;
        this.sizeBytes = sizeBytes;
        this.lastModified = lastModified;
    }

    public final void write(File file) throws IOException {
        // The delete result is not checked; opening the output stream below creates the file
        // again.
        file.delete();

        try (var out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(version);
            out.writeInt(flags);
            out.writeLong(sizeBytes);
            out.writeLong(lastModified);
        }
    }

    public static CacheHeader read(File file) throws IOException {

        // A file shorter than 24 bytes makes the readInt or readLong calls throw EOFException.
        try (var in = new DataInputStream(new FileInputStream(file))) {
            return new CacheHeader(
                    in.readInt(),
                    in.readInt(),
                    in.readLong(),
                    in.readLong()
            );
        }

    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Headers are equal only when all four fields match; hashCode uses the same four fields.
        if (obj == null || !(obj instanceof CacheHeader other)) return false;

        return flags == other.flags
                && sizeBytes == other.sizeBytes
                && version == other.version
                && lastModified == other.lastModified;
    }

    @Override
    public int hashCode() {
        return Objects.hash(flags, sizeBytes, version, lastModified);
    }

}
