/*
 * Keeps one preloader per ad type for the whole process. The single shared instance guards its
 * EnumMap with synchronized methods.
 */
package preload;

import java.util.EnumMap;
import java.util.Map;

import adformat.AdType;

/** The preloaders of the process, one per ad type; the ads SDK's initialize registers them. */
public final class PreloaderRegistry {
   private static final PreloaderRegistry INSTANCE = new PreloaderRegistry();
   /**
    * EnumMap holds at most one entry per AdType, and it throws NullPointerException for a null
    * key.
    */
   private final Map<AdType, AdPreloader> preloaders = new EnumMap<>(AdType.class);

   public static PreloaderRegistry getInstance() {
      return INSTANCE;
   }

   public synchronized AdPreloader getPreloader(AdType adType) {
      // Returns null for a type that has not been registered.
      return this.preloaders.get(adType);
   }

   public synchronized void register(AdType adType, AdPreloader preloader) {
      // A second registration for the same type replaces the first.
      this.preloaders.put(adType, preloader);
   }
}
