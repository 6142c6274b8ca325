/*
 * Holds the ad type a preloader was made for; the type cannot change.
 */
package preload;

import adformat.AdType;

/** The preloader of one ad type. */
public class AdPreloader {
   public final AdType adType;

   public AdPreloader(AdType adType) {
      this.adType = adType;
   }
}
