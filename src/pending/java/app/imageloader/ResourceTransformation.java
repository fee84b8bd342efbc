package app.imageloader;

import engine.LoadedResource;

import android.content.Context;

/**
 * Transforms a loaded resource to the given size. As a CacheKey, it can also feed a disk cache
 * key.
 */
public interface ResourceTransformation extends CacheKey {
    LoadedResource transform(Context context, LoadedResource resource, int width, int height);
}
