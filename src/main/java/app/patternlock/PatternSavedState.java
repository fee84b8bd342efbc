/*
 * Keeps a pattern view's state across recreation: the pattern string, a mode int, and input,
 * tactile and path-visible flags, on top of the View's super state. writeToParcel and the Parcel
 * constructor share one field order: the string, the int, then the three booleans as boxed values.
 * CREATOR rebuilds an instance through that constructor.
 */
package app.patternlock;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class PatternSavedState extends View.BaseSavedState {
   public static final Parcelable.Creator<PatternSavedState> CREATOR;
   public final String pattern;
   public final int mode;
   public final boolean inputEnabled;
   public final boolean tactileEnabled;
   public final boolean pathVisible;

   public PatternSavedState(Parcelable superState, String pattern, int mode, boolean inputEnabled, boolean tactileEnabled, boolean pathVisible) {
      super(superState);
      this.pattern = pattern;
      this.mode = mode;
      this.inputEnabled = inputEnabled;
      this.tactileEnabled = tactileEnabled;
      this.pathVisible = pathVisible;
   }

   public PatternSavedState(Parcel parcel) {
      super(parcel);
      pattern = parcel.readString();
      mode = parcel.readInt();
      // readValue with a null class loader uses the default loader, which is enough for Boolean;
      // these three reads follow the writeValue order below.
      inputEnabled = (Boolean)parcel.readValue(null);
      tactileEnabled = (Boolean)parcel.readValue(null);
      pathVisible = (Boolean)parcel.readValue(null);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      // This order is the parcel layout that the Parcel constructor reads back; reordering or
      // adding a field needs the same change there.
      parcel.writeString(pattern);
      parcel.writeInt(mode);
      parcel.writeValue(inputEnabled);
      parcel.writeValue(tactileEnabled);
      parcel.writeValue(pathVisible);
   }

   static {
      // The creator rebuilds a PatternSavedState from its parcel.
      CREATOR = new Parcelable.Creator<PatternSavedState>() {
         @Override
         public PatternSavedState createFromParcel(Parcel parcel) {
            return new PatternSavedState(parcel);
         }

         @Override
         public PatternSavedState[] newArray(int size) {
            return new PatternSavedState[size];
         }
      };
   }
}
