package app.imageloader;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import pool.ByteArrayPool;

/**
 * Reads the image type and orientation from a buffer or stream. Orientation reads take a
 * ByteArrayPool that they may borrow arrays from.
 */
public interface ImageHeaderParser {
    ImageHeaderParser$ImageType getImageType(ByteBuffer byteBuffer) throws IOException;

    ImageHeaderParser$ImageType getImageType(InputStream inputStream) throws IOException;

    int getOrientation(ByteBuffer byteBuffer, ByteArrayPool pool) throws IOException;

    int getOrientation(InputStream inputStream, ByteArrayPool pool) throws IOException;
}
