/*
 * A request object with an int code in field 1 and a request in field 2, written in the tagged
 * layout.
 */
package results;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import exchange.RequestParcel;
import parcelutil.ParcelWriter;

/** Kind 3 of ParcelCreator. */
public final class CodedRequest implements Parcelable {
    public static final Parcelable.Creator<CodedRequest> CREATOR = new ParcelCreator(3);

    public int code;
    public RequestParcel request;

    public CodedRequest(int code, RequestParcel request) {
        this.code = code;
        this.request = request;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The code is boxed and so always written; a null request leaves field 2 out entirely.
        ParcelWriter.writeObject(parcel, flags, 1, code, 2, request);
    }
}
