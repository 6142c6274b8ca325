/*
 * Fetches the interstitial preloader from the PreloaderRegistry singleton; when none is registered
 * it logs an error naming MobileAds.initialize() and returns null.
 */
package compat;

import adformat.AdType;
import adlog.AdLogger;
import preload.AdPreloader;
import preload.PreloaderRegistry;

public abstract class AdPreloaderProvider {
   public static AdPreloader getInterstitialPreloader() {
      AdPreloader preloader = PreloaderRegistry.getInstance().getPreloader(AdType.INTERSTITIAL);
      if (preloader == null) {
         AdLogger.logError("Failed to get a preloader. Call MobileAds.initialize() prior to calling preload APIs.");
      }

      return preloader;
   }
}
