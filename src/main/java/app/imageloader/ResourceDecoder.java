/*
 * Decodes a source into a Glide Resource at a given size; handles says whether a source and
 * options suit it.
 */
package app.imageloader;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder {
    Resource decode(Object source, int width, int height, Options options) throws IOException;

    boolean handles(Object source, Options options) throws IOException;
}
