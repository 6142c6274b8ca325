/*
 * Checked exception with an optional message and cause, both passed straight to Exception.
 */
package app.parcel;

public final class ParcelException extends Exception {
    public ParcelException() {
    }

    public ParcelException(String message) {
        super(message);
    }

    public ParcelException(String message, Throwable cause) {
        super(message, cause);
    }
}
