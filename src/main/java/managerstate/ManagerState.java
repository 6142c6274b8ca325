/*
 * A snapshot of a manager's state as one Parcelable: two id lists, a record array, a current index
 * and a primary id, then keys, entries and named indices, always written in this fixed order.
 */
package managerstate;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.ParcelCreator;

/**
 * A manager's saved state, fields in the order the creator reads them.
 */
public class ManagerState implements Parcelable {
    public static final Parcelable.Creator<ManagerState> CREATOR = new ParcelCreator(19);

    public ArrayList<String> activeIds;
    public ArrayList<String> addedIds;
    public RecordState[] records;
    public int currentIndex;
    public String primaryId;
    public ArrayList<String> keys;
    public ArrayList<EntryState> entries;
    public ArrayList<NamedIndex> namedIndices;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order is the written layout, so moving or dropping a write shifts every later read;
        // a null list is written as a -1 count and reads back as null.
        parcel.writeStringList(activeIds);
        parcel.writeStringList(addedIds);
        // Typed writes store no class names, so a reader must supply each element's creator, e.g.
        // RecordState's for records.
        parcel.writeTypedArray(records, flags);
        parcel.writeInt(currentIndex);
        parcel.writeString(primaryId);
        parcel.writeStringList(keys);
        parcel.writeTypedList(entries);
        parcel.writeTypedList(namedIndices);
    }
}
