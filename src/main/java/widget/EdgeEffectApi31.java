/*
 * Static wrappers for EdgeEffect methods that exist only from API 31. Callers must check the
 * device level first.
 */
package widget;

import android.widget.EdgeEffect;

/** EdgeEffect calls added in API 31. */
public final class EdgeEffectApi31 {
   private EdgeEffectApi31() {
   }

   public static float getDistance(EdgeEffect edgeEffect) {
      return edgeEffect.getDistance();
   }

   public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
      // Returns the distance the pull actually consumed, which can differ from deltaDistance.
      return edgeEffect.onPullDistance(deltaDistance, displacement);
   }
}
