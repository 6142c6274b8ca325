/*
 * Lists the ways a number can be encoded; DEFAULT is the single constant.
 */
package compat;

/** How a field's number is written; every encoder here uses DEFAULT. */
public enum NumberEncoding {
   DEFAULT
}
