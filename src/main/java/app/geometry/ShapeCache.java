/*
 * Process-wide singleton holding up to 20 Lottie compositions in an LRU cache keyed by string.
 */
package app.geometry;

import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

public final class ShapeCache {
    public static final ShapeCache INSTANCE = new ShapeCache();

    public final LruCache<String, LottieComposition> cache = new LruCache<>(20);

    /**
     * Returns null for a null key instead of passing it on, because LruCache.get throws on a null
     * key.
     */
    public final LottieComposition get(String str) {
        if (str == null) {
            return null;
        }
        return this.cache.get(str);
    }
}
