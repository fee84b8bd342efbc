/*
 * A Glide cache Key that turns a resource into another one for a target width and height.
 */
package app.imageloader;

import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

public interface ResourceTransformation extends com.bumptech.glide.load.Key {
    Resource transform(Context context, Resource resource, int width, int height);
}
