/*
 * Stands in for the sign-in library's signed-in account: only the constructor, fields and
 * layout that app.parcel.ParcelCreator (kind 27) reads.
 */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import app.parcel.ParcelCreator;
import parcelutil.ParcelWriter;

/** Kind 27 of ParcelCreator; fields named for their ids. */
public final class GoogleSignInAccount implements Parcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new ParcelCreator(27);

    public String string2;
    public String string3;
    public String string4;
    public String string5;
    public Uri uri;
    public String string7;
    public long long8;
    public String string9;
    public ArrayList<Scope> scopes;
    public String string11;
    public String string12;

    public GoogleSignInAccount(String string2, String string3, String string4, String string5,
            Uri uri, String string7, long long8, String string9, ArrayList<Scope> scopes,
            String string11, String string12) {
        this.string2 = string2;
        this.string3 = string3;
        this.string4 = string4;
        this.string5 = string5;
        this.uri = uri;
        this.string7 = string7;
        this.long8 = long8;
        this.string9 = string9;
        this.scopes = scopes;
        this.string11 = string11;
        this.string12 = string12;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes ids 2 to 12 only; the library's account also writes a version code under id 1.
        ParcelWriter.writeObject(parcel, flags, 2, string2, 3, string3, 4, string4, 5, string5,
                6, uri, 7, string7, 8, long8, 9, string9, 10, scopes, 11, string11, 12, string12);
    }
}
