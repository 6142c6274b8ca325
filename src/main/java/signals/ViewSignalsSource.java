/*
 * Supplies a view's signals string on request, from a source the caller provides.
 */
package signals;

/** Gives the signals of a view, handed in by the caller. */
public interface ViewSignalsSource {
   String getViewSignals();
}
