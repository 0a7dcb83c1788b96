package o;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixTypeEvaluator implements TypeEvaluator {
   /**
    * The buffers and the result Matrix are reused across calls. Every call returns the same
    * object, and the next evaluate overwrites it.
    */
   private final float[] startValues = new float[9];
   private final float[] endValues = new float[9];
   private final Matrix result = new Matrix();

   @Override
   public final Object evaluate(float fraction, Object startValue, Object endValue) {
      Matrix startMatrix = (Matrix)startValue;
      Matrix endMatrix = (Matrix)endValue;
      startMatrix.getValues(this.startValues);
      endMatrix.getValues(this.endValues);

      for(int i = 0; i < 9; ++i) {
         float[] values = this.endValues;
         // endValues is overwritten in place: with start 2, end 6 and fraction 0.25, the entry
         // becomes 2 + (6 - 2) * 0.25 = 3.
         values[i] = this.startValues[i] + (values[i] - this.startValues[i]) * fraction;
      }

      this.result.setValues(this.endValues);
      return this.result;
   }
}
