/*
 * Holds chosen image-loading option values in a map keyed by Option and doubles as a cache key.
 * Equality and hash come from that map, and updateDiskCacheKey passes every entry to its option's
 * updater in index order. getOptionValue returns a stored value or else the option's default.
 */
package app.imageloader;

import arraymap.IndexedArrayMap;

import java.security.MessageDigest;

import util.HashCachingArrayMap;

public final class Options implements CacheKey {
    public final HashCachingArrayMap values = new HashCachingArrayMap();

    // Feeds each option's key bytes and value into the digest.
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        int i = 0;
        while (true) {
            IndexedArrayMap map = this.values;
            if (i >= map.size) {
                return;
            }
            Option option = (Option) map.keyAt(i);
            Object value = this.values.valueAt(i);
            Updater updater = option.updater;
            // Key bytes are encoded once with the shared charset and cached on the option;
            // concurrent first calls only repeat the same encoding.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CacheKey.CHARSET);
            }
            updater.update(option.keyBytes, value, messageDigest);
            i++;
        }
    }

    public final Object getOptionValue(Option option) {
        IndexedArrayMap map = this.values;
        // containsKey is checked first so a stored null is returned as null instead of falling
        // back to the default.
        return map.containsKey(option) ? map.getOrDefault(option, null) : option.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + "}";
    }
}
