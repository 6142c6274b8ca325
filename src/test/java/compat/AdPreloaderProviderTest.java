/*
 * Checks that the interstitial preloader lookup gives null and writes exactly one log entry under
 * the ad logger's tag while nothing is registered. Once a preloader is registered for the
 * interstitial type, the same lookup must return that very instance.
 */
package compat;

import static org.junit.Assert.*;

import adformat.AdType;
import adlog.AdLogger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import preload.AdPreloader;
import preload.PreloaderRegistry;

@RunWith(RobolectricTestRunner.class)
public class AdPreloaderProviderTest {
   @Test
   public void givesTheRegisteredInterstitialPreloader() {
      assertNull(AdPreloaderProvider.getInterstitialPreloader());
      assertEquals(1, ShadowLog.getLogsForTag(AdLogger.TAG).size());
      AdPreloader preloader = new AdPreloader(AdType.INTERSTITIAL);
      PreloaderRegistry.getInstance().register(AdType.INTERSTITIAL, preloader);
      assertSame(preloader, AdPreloaderProvider.getInterstitialPreloader());
   }
}
