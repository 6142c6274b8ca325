/*
 * Gates EdgeEffect calls on the release: from Android S it delegates to EdgeEffectApi31, while
 * older releases report a distance of 0 and apply the plain pull, returning the requested delta
 * unchanged.
 */
package compat;

import android.os.Build;
import android.widget.EdgeEffect;

import widget.EdgeEffectApi31;

public abstract class EdgeEffectCompat {
   public static float getDistance(EdgeEffect edgeEffect) {
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? EdgeEffectApi31.getDistance(edgeEffect) : 0.0F;
   }

   public static float onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         deltaDistance = EdgeEffectApi31.onPullDistance(edgeEffect, deltaDistance, displacement);
      } else {
         edgeEffect.onPull(deltaDistance, displacement);
      }

      return deltaDistance;
   }
}
