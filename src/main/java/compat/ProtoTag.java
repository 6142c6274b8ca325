/*
 * The contract for a field tag: its number plus the encoding of that number.
 */
package compat;

/** The tag of one encoded field and how its number is written. */
public interface ProtoTag {
   int tag();

   NumberEncoding encoding();
}
