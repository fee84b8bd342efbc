/*
 * Holds one sample of a view's motion: progress position, rectangle, path rotation, easing and
 * custom attributes copied from a ConstraintSet constraint. setup copies the constraint's motion
 * settings and setBounds sets the rectangle. initRelative rewrites x and y as a radius and angle
 * around another MotionController, and getCenter turns them back into a center point. compareTo
 * sorts samples by position, getValues packs chosen attributes into a double array, and
 * compareChanges accumulates which attributes differ between two samples.
 */
package app.diary.data;

import androidx.constraintlayout.motion.widget.MotionController;
import androidx.constraintlayout.widget.ConstraintAttribute;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.LinkedHashMap;
import java.util.Set;

import androidx.constraintlayout.core.motion.utils.Easing;

public final class MotionPoint implements Comparable {
   /**
    * The index order here matches the data array in getValues (0 position, 1 x, 2 y, 3 width, 4
    * height, 5 pathRotate), and mask codes 1 to 4 in computeRect and getCenter follow the same
    * numbering.
    */
   public static final String[] ATTRIBUTE_NAMES = new String[]{"position", "x", "y", "width", "height", "pathRotate"};
   public float alpha;
   public LinkedHashMap customAttributes;
   public int customCount;
   public Easing easing;
   public int frame;
   public float height;
   public int interpolationType;
   /**
    * Sole key used by compareTo.
    */
   public float position;
   /**
    * Set only by initRelative; while non-null, getCenter reads x as a radius and y as an angle in
    * radians.
    */
   public MotionController path;
   public float pathRotate;
   public float rotationAngle;
   public float width;
   public float x;
   public float y;
   /**
    * Allocated with 18 slots by the no-argument constructor; the int constructor leaves both null.
    */
   public double[] values;
   public double[] velocities;
   public int visibility;

   /**
    * NaN in pathRotate and rotationAngle and -1 in interpolationType and frame mark those settings
    * as unset; initRelative tests rotationAngle for NaN to choose how it computes the angle.
    */
   public MotionPoint() {
      visibility = 0;
      pathRotate = Float.NaN;
      interpolationType = -1;
      frame = -1;
      rotationAngle = Float.NaN;
      path = null;
      customAttributes = new LinkedHashMap();
      customCount = 0;
      values = new double[18];
      velocities = new double[18];
   }

   /**
    * Two NaNs count as equal and a NaN against a number counts as different; otherwise values
    * differ only when they are more than 1e-6 apart, so 1.0 and 1.0000005 are equal.
    */
   public static boolean isDifferent(float v1, float v2) {
      return !Float.isNaN(v1) && !Float.isNaN(v2) ? Math.abs(v1 - v2) > 1.0E-6F : Float.isNaN(v1) != Float.isNaN(v2);
   }

   /**
    * Picks x, y, width and height out of deltaPos by the mask code at the same index; a later
    * entry with the same code overwrites an earlier one, and any other code is ignored. Values not
    * named by the mask stay 0.
    */
   public static void computeRect(float mWidth, float mHeight, float[] pos, int[] mask, double[] deltaPos, double[] deltaMotion) {
      float x = 0.0F;
      float y = 0.0F;
      float w = 0.0F;
      float h = 0.0F;

      // mask: 1 = x, 2 = y, 3 = width, 4 = height
      for(int i = 0; i < mask.length; ++i) {
         float dx = (float)deltaPos[i];
         double dy = deltaMotion[i];
         switch (mask[i]) {
            case 1:
               x = dx;
               break;
            case 2:
               y = dx;
               break;
            case 3:
               w = dx;
               break;
            case 4:
               h = dx;
               break;
            default:
               break;
         }
      }

      // The zero factors make left equal x and top equal y, so pos[0] reduces to x + w * mWidth;
      // for x 10, w 40 and mWidth 0.5 that is 10 + 20 = 30.
      float left = x - 0.0F * w / 2.0F;
      float top = y - 0.0F * h / 2.0F;
      pos[0] = (w * 1.0F + left) * mWidth + (1.0F - mWidth) * left + 0.0F;
      pos[1] = (h * 1.0F + top) * mHeight + (1.0F - mHeight) * top + 0.0F;
   }

   /**
    * Copies easing, path arc setting, relative target, path rotation, draw-path setting and circle
    * angle from the constraint's motion and layout into this point.
    */
   public final void setup(ConstraintSet.Constraint state) {
      this.easing = Easing.getInterpolator(state.motion.mTransitionEasing);
      ConstraintSet.Motion change = state.motion;
      this.interpolationType = change.mPathMotionArc;
      this.frame = change.mAnimateRelativeTo;
      this.pathRotate = change.mPathRotate;
      this.visibility = change.mDrawPath;
      float statePosition = state.propertySet.mProgress;
      this.rotationAngle = state.layout.circleAngle;

      // Null values are skipped, as are attributes whose type ordinal is 4, 5 or 7; every other
      // entry is stored under its name.
      for (String name : (Set<String>) state.mCustomConstraints.keySet()) {
         ConstraintAttribute customValue = (ConstraintAttribute) state.mCustomConstraints.get(name);
         if (customValue != null) {
            int type = customValue.getType().ordinal();
            if (type != 4 && type != 5 && type != 7) {
               this.customAttributes.put(name, customValue);
            }
         }
      }
   }

   /**
    * Results are ORed into dataChanges, so the flags accumulate across calls and are never cleared
    * here; dataChanges needs at least five slots.
    */
   public final void compareChanges(MotionPoint point, boolean[] dataChanges, boolean dragMode) {
      boolean x = isDifferent(this.x, point.x);
      boolean y = isDifferent(this.y, point.y);
      dataChanges[0] |= isDifferent(this.position, point.position);
      // x and y are flagged together: a change in either, or dragMode alone, sets both index 1 and
      // index 2.
      boolean moved = dragMode | (x | y);
      dataChanges[1] |= moved;
      dataChanges[2] |= moved;
      dataChanges[3] |= isDifferent(this.width, point.width);
      dataChanges[4] |= isDifferent(this.height, point.height);
   }

   @Override
   public final int compareTo(Object o) {
      MotionPoint other = (MotionPoint)o;
      return Float.compare(this.position, other.position);
   }

   /**
    * Entries of toUse that are 6 or more are skipped and the rest are packed with no gaps; toUse
    * {1, 2, 9} writes x to values[0] and y to values[1].
    */
   public final void getValues(double[] values, int[] toUse) {
      float[] data = new float[]{this.position, this.x, this.y, this.width, this.height, this.pathRotate};
      int i = 0;

      for(int j = 0; i < toUse.length; ++i) {
         if (toUse[i] < data.length) {
            values[j] = (double)data[toUse[i]];
            ++j;
         }
      }

   }

   /**
    * Starts from this point's rectangle, replaces fields named in the mask with deltaPos values,
    * converts radius and angle to a top-left corner when a relative path is set, then writes the
    * center at point[offset].
    */
   public final void getCenter(double p, int[] toUse, double[] deltaPos, float[] point, int offset) {
      float dx = this.x;
      float dy = this.y;
      float pw = this.width;
      float ph = this.height;

      for(int i = 0; i < toUse.length; ++i) {
         float v = (float)deltaPos[i];
         switch (toUse[i]) {
            case 1:
               dx = v;
               break;
            case 2:
               dy = v;
               break;
            case 3:
               pw = v;
               break;
            case 4:
               ph = v;
               break;
         }
      }

      MotionController path = this.path;
      if (path != null) {
         // Relative to another path: x and y hold radius and angle
         float[] position = new float[2];
         float[] velocity = new float[2];
         path.getCenter(p, position, velocity);
         float ox = position[0];
         float oy = position[1];
         double radius = (double)dx;
         double theta = (double)dy;
         // Angle 0 points straight up: radius 10, angle 0, origin (50, 50) and width 20 give dx =
         // 50 - 10 = 40 and dy = 40 - ph/2, so the center becomes (50, 40).
         dx = (float)(Math.sin(theta) * radius + ox - pw / 2.0F);
         dy = (float)(oy - Math.cos(theta) * radius - ph / 2.0F);
      }

      // point needs at least offset + 2 slots.
      point[offset] = pw / 2.0F + dx + 0.0F;
      point[offset + 1] = ph / 2.0F + dy + 0.0F;
   }

   /**
    * An unknown name leaves value untouched; otherwise value must hold numberOfInterpolatedValues
    * entries.
    */
   public final void getCustomValue(String attributeName, double[] value) {
      ConstraintAttribute customValue = (ConstraintAttribute)this.customAttributes.get(attributeName);
      if (customValue == null) {
         return;
      }

      if (customValue.numberOfInterpolatedValues() == 1) {
         value[0] = (double)customValue.getValueToInterpolate();
      } else {
         int count = customValue.numberOfInterpolatedValues();
         float[] vals = new float[count];
         customValue.getValuesToInterpolate(vals);

         for(int i = 0; i < count; ++i) {
            value[i] = (double)vals[i];
         }
      }

   }

   public final void setBounds(float x, float y, float w, float h) {
      this.x = x;
      this.y = y;
      this.width = w;
      this.height = h;
   }

   /**
    * Measures this center's offset from the center of bounds and stores the distance in x and an
    * angle in y. The angle matches getCenter's convention: a point straight below gives atan2 =
    * pi/2, plus pi/2 = pi.
    */
   public final void initRelative(MotionController motionController, MotionPoint bounds) {
      double dx = (double)(this.width / 2.0F + this.x - bounds.x - bounds.width / 2.0F);
      double dy = (double)(this.height / 2.0F + this.y - bounds.y - bounds.height / 2.0F);
      this.path = motionController;
      this.x = (float)Math.hypot(dy, dx);
      if (Float.isNaN(this.rotationAngle)) {
         this.y = (float)(Math.atan2(dy, dx) + 1.5707963267948966);
      } else {
         // An explicit rotationAngle is in degrees, so 90 becomes pi/2 radians.
         this.y = (float)Math.toRadians((double)this.rotationAngle);
      }

   }

   /**
    * All fields keep Java defaults: customAttributes, values and velocities stay null and
    * pathRotate is 0, not NaN.
    */
   public MotionPoint(int ignored) {
   }
}
