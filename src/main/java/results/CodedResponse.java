/*
 * A response object written in the tagged layout: code in field 1, status in field 2, response in
 * field 3.
 */
package results;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import exchange.ResponseParcel;
import parcelutil.ParcelWriter;
import status.StatusParcel;

/** Kind 4 of ParcelCreator. */
public final class CodedResponse implements Parcelable {
    public static final Parcelable.Creator<CodedResponse> CREATOR = new ParcelCreator(4);

    public int code;
    public StatusParcel status;
    public ResponseParcel response;

    public CodedResponse(int code, StatusParcel status, ResponseParcel response) {
        this.code = code;
        this.status = status;
        this.response = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The code is always present; a null status or response drops its field. A status frame
        // holds just the 4 bytes of StatusParcel's single int.
        ParcelWriter.writeObject(parcel, flags, 1, code, 2, status, 3, response);
    }
}
