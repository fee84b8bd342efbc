/*
 * Stores a pair of clock readings in microseconds: a wall-clock time and a monotonic
 * elapsed-realtime time. The object can be sent through a Parcel. Durations use only the elapsed
 * values, so changes to the wall clock do not affect them.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class Timestamp implements Parcelable {
  public static final Creator<Timestamp> CREATOR = new Creator<Timestamp>() {
    @Override
    public Timestamp createFromParcel(Parcel in) {
      // Read in the order writeToParcel writes: wall time, then elapsed time.
      return new Timestamp(in.readLong(), in.readLong());
    }

    @Override
    public Timestamp[] newArray(int size) {
      return new Timestamp[size];
    }
  };

  public long wallTime; // System clock time in microseconds (UTC in millisecond precision).
  public long elapsedTime; // Elapsed realtime in microseconds.

  public Timestamp() {
    // Both readings are taken one after the other, so they describe nearly the same instant.
    this(wallClockMicros(), elapsedRealtimeMicros());
  }

  public Timestamp(long wallTime, long elapsedTime) {
    this.wallTime = wallTime;
    this.elapsedTime = elapsedTime;
  }

  public static long elapsedRealtimeMicros() {
    return TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
  }

  public static long wallClockMicros() {
    return TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()); // UTC
  }

  /**
   * Takes a fresh elapsed reading and subtracts this one, giving microseconds since this stamp was
   * made or last updated.
   */
  public final long ageMicros() {
    return new Timestamp().elapsedTime - elapsedTime;
  }

  /**
   * Positive when other was taken later; for example, 1,000,000 here and 1,500,000 in other give
   * 500,000, and reversing them gives -500,000.
   */
  public final long elapsedBetween(Timestamp other) {
    return other.elapsedTime - elapsedTime;
  }

  /**
   * Fields are mutable, so update re-stamps this object in place and does not allocate a new one.
   */
  public final void update() {
    this.wallTime = wallClockMicros();
    this.elapsedTime = elapsedRealtimeMicros();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(wallTime);
    dest.writeLong(elapsedTime);
  }
}
