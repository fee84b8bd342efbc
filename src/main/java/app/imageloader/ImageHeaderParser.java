/*
 * Detects an image's type and orientation from either a ByteBuffer or an InputStream; orientation
 * reads also receive a Glide ArrayPool of reusable arrays.
 */
package app.imageloader;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface ImageHeaderParser {
    ImageType getImageType(ByteBuffer byteBuffer) throws IOException;

    ImageType getImageType(InputStream inputStream) throws IOException;

    int getOrientation(ByteBuffer byteBuffer, ArrayPool pool) throws IOException;

    int getOrientation(InputStream inputStream, ArrayPool pool) throws IOException;
}
