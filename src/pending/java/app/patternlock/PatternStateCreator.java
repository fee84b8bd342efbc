/*
 * One Parcelable.Creator serving three parcel types, chosen by kind. Kind 0 rebuilds a
 * PatternPoint from two ints, 1 delegates to PatternSavedState's Parcel constructor, and any other
 * value rebuilds a y3.b_2. newArray uses the same mapping, so a creator must be paired with the
 * type whose writer produced the parcel, and the reads must follow that writer's order exactly.
 */
package app.patternlock;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import y3.b_2;

public final class PatternStateCreator implements Parcelable.Creator {
   public final int kind;

   public PatternStateCreator(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch(kind) {
      case 0:
         PatternPoint point = new PatternPoint();
         // Column is read before row, so the writer must write them in that order.
         point.column = parcel.readInt();
         point.row = parcel.readInt();
         return point;
      case 1:
         return new PatternSavedState(parcel);
      default:
         b_2 state = new b_2(0);
         // Every field preset here is overwritten by a parcel value below. Integer and Boolean
         // fields are read back as serializable objects, so each can come back null if null was
         // written.
         state.i = 255;
         state.k = -2;
         state.l = -2;
         state.m = -2;
         state.t = Boolean.TRUE;
         state.a = parcel.readInt();
         state.b = (Integer)parcel.readSerializable();
         state.c = (Integer)parcel.readSerializable();
         state.d = (Integer)parcel.readSerializable();
         state.e = (Integer)parcel.readSerializable();
         state.f = (Integer)parcel.readSerializable();
         state.g = (Integer)parcel.readSerializable();
         state.h = (Integer)parcel.readSerializable();
         state.i = parcel.readInt();
         state.j = parcel.readString();
         state.k = parcel.readInt();
         state.l = parcel.readInt();
         state.m = parcel.readInt();
         state.o = parcel.readString();
         state.p = parcel.readString();
         state.q = parcel.readInt();
         state.s = (Integer)parcel.readSerializable();
         state.u = (Integer)parcel.readSerializable();
         state.v = (Integer)parcel.readSerializable();
         state.w = (Integer)parcel.readSerializable();
         state.x = (Integer)parcel.readSerializable();
         state.y = (Integer)parcel.readSerializable();
         state.z = (Integer)parcel.readSerializable();
         state.C = (Integer)parcel.readSerializable();
         state.A = (Integer)parcel.readSerializable();
         state.B = (Integer)parcel.readSerializable();
         state.t = (Boolean)parcel.readSerializable();
         // The Locale is restored through Java serialization, not a dedicated Parcel call.
         state.n = (Locale)parcel.readSerializable();
         state.D = (Boolean)parcel.readSerializable();
         return state;
      }
   }

   @Override
   public final Object[] newArray(int size) {
      switch(kind) {
      case 0:
         return new PatternPoint[size];
      case 1:
         return new PatternSavedState[size];
      default:
         return new b_2[size];
      }
   }
}
