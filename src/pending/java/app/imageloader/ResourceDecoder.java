package app.imageloader;

import engine.LoadedResource;

import java.io.IOException;

/**
 * handles reports whether decode applies to this source with these options.
 */
public interface ResourceDecoder {
    LoadedResource decode(Object source, int width, int height, Options options) throws IOException;

    boolean handles(Object source, Options options) throws IOException;
}
