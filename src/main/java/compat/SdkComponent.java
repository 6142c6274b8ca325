/*
 * An immutable holder for one component's name.
 */
package compat;

/** A component of an SDK, known by the name its version is looked up under. */
public final class SdkComponent {
   public final String name;

   public SdkComponent(String name) {
      this.name = name;
   }
}
