/*
 * Writes data to a file under Glide options and returns a boolean result.
 */
package app.imageloader;

import com.bumptech.glide.load.Options;

import java.io.File;

public interface FileEncoder {
    boolean encode(Object data, File file, Options options);
}
