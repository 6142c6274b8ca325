/*
 * Stands in for the mobile ads library's overlay info parcel: only the constructor, fields and
 * layout that app.parcel.ParcelCreator (kind 13) reads.
 */
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import launch.LaunchInfo;
import parcelutil.ParcelWriter;
import settings.DisplaySettings;
import version.VersionInfo;

/** Kind 13 of ParcelCreator; fields named for their ids. */
public final class AdOverlayInfoParcel implements Parcelable {
    public static final Parcelable.Creator<AdOverlayInfoParcel> CREATOR = new ParcelCreator(13);

    public LaunchInfo launchInfo;
    public IBinder binder3;
    public IBinder binder4;
    public IBinder binder5;
    public IBinder binder6;
    public String string7;
    public boolean flag8;
    public String string9;
    public IBinder binder10;
    public int int11;
    public int int12;
    public String string13;
    public VersionInfo versionInfo;
    public String string16;
    public DisplaySettings displaySettings;
    public IBinder binder18;
    public String string19;
    public String string24;
    public String string25;
    public IBinder binder26;
    public IBinder binder27;
    public IBinder binder28;
    public boolean flag29;
    public long long30;

    public AdOverlayInfoParcel(LaunchInfo launchInfo, IBinder binder3, IBinder binder4,
            IBinder binder5, IBinder binder6, String string7, boolean flag8, String string9,
            IBinder binder10, int int11, int int12, String string13, VersionInfo versionInfo,
            String string16, DisplaySettings displaySettings, IBinder binder18, String string19,
            String string24, String string25, IBinder binder26, IBinder binder27, IBinder binder28,
            boolean flag29, long long30) {
        this.launchInfo = launchInfo;
        this.binder3 = binder3;
        this.binder4 = binder4;
        this.binder5 = binder5;
        this.binder6 = binder6;
        this.string7 = string7;
        this.flag8 = flag8;
        this.string9 = string9;
        this.binder10 = binder10;
        this.int11 = int11;
        this.int12 = int12;
        this.string13 = string13;
        this.versionInfo = versionInfo;
        this.string16 = string16;
        this.displaySettings = displaySettings;
        this.binder18 = binder18;
        this.string19 = string19;
        this.string24 = string24;
        this.string25 = string25;
        this.binder26 = binder26;
        this.binder27 = binder27;
        this.binder28 = binder28;
        this.flag29 = flag29;
        this.long30 = long30;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeObject(parcel, flags, 2, launchInfo, 3, binder3, 4, binder4, 5, binder5,
                6, binder6, 7, string7, 8, flag8, 9, string9, 10, binder10, 11, int11, 12, int12,
                13, string13, 14, versionInfo, 16, string16, 17, displaySettings, 18, binder18,
                19, string19, 24, string24, 25, string25, 26, binder26, 27, binder27, 28, binder28,
                29, flag29, 30, long30);
    }
}
