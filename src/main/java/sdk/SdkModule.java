/*
 * Names a module by the key its version is looked up under.
 */
package sdk;

/** A module of an SDK, known by the name its version is looked up under. */
public final class SdkModule {
   public final String name;

   public SdkModule(String name) {
      this.name = name;
   }
}
