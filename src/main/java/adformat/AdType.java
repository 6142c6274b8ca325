/*
 * Lists ad formats as enum constants; INTERSTITIAL is the only one declared.
 */
package adformat;

public enum AdType {
   INTERSTITIAL
}
