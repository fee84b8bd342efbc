package app.prefs;

/**
 * App-wide counters kept in memory for the whole process (one instance, from the singleton
 * component): clickCount counts diary opens from the lists, count the screens shown since the last
 * interstitial.
 */
public final class AppRepository {
    public int clickCount;
    public int count;
}
