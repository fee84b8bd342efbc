/*
 * Describes one named image-loading option with a default value and an Updater that writes it into
 * a cache-key digest. Identity rests only on the key: equals and hashCode ignore value and
 * updater, so two options sharing a key are equal. keyBytes starts null and is filled by Options
 * when first needed.
 */
package app.imageloader;

import android.text.TextUtils;

import mappers.DiaryMapper;

import strings.AnalyticsLogger;

public final class Option {
    public static final DiaryMapper EMPTY_UPDATER = new DiaryMapper(6);
    public volatile byte[] keyBytes;
    public final String key;
    public final Object value;
    public final Updater updater;

    public Option(String key, Object value, Updater updater) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    /**
     * Note the argument order: value comes before key, and the updater is the shared
     * EMPTY_UPDATER.
     */
    public static Option of(Object value, String key) {
        return new Option(key, value, EMPTY_UPDATER);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return AnalyticsLogger.appendAndBuild(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
