/*
 * Writes an object in the field-tagged layout: an object header, then one header-and-value frame
 * per non-null field, with each frame's size filled in after its value is written. writeObject
 * opens the object with begin, then opens and closes one frame per field, and closes the object
 * last with end, so every frame sits inside the object's size. begin and end share only the
 * parcel's data position. Each end must get the start returned by its own begin, and frames must
 * close in the reverse order they were opened.
 */
package parcelutil;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The mirror of ParcelReader. Each header has 0xFFFF in its high 16 bits: the size follows in the
 * next int, patched in once the value is written.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /**
     * Writes one object: ids and values alternate, e.g. (1, code, 2, status). A null value writes no
     * field. A list holds strings unless its first element is a Parcelable.
     */
    @SuppressWarnings("unchecked")
    public static void writeObject(Parcel parcel, int flags, Object... idsAndValues) {
        // The object itself uses id 0, so its header is exactly 0xFFFF0000 and its size covers
        // every field frame written below.
        int objectStart = begin(parcel, 0);
        // Ids and values pair by index, so the arguments must come in pairs; an odd count makes
        // idsAndValues[i + 1] throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < idsAndValues.length; i += 2) {
            Object value = idsAndValues[i + 1];
            // A null value gets no header at all, so the reader finds the field absent rather than
            // empty.
            if (value == null) {
                continue;
            }
            // Ids arrive as Object and must be Integer; any other type fails this cast with
            // ClassCastException.
            int start = begin(parcel, (Integer) idsAndValues[i]);
            if (value instanceof Integer) {
                parcel.writeInt((Integer) value);
            } else if (value instanceof Boolean) {
                // A boolean takes a whole int, 1 or 0.
                parcel.writeInt((Boolean) value ? 1 : 0);
            } else if (value instanceof Long) {
                parcel.writeLong((Long) value);
            } else if (value instanceof Float) {
                parcel.writeFloat((Float) value);
            } else if (value instanceof String) {
                parcel.writeString((String) value);
            } else if (value instanceof Bundle) {
                parcel.writeBundle((Bundle) value);
            } else if (value instanceof IBinder) {
                parcel.writeStrongBinder((IBinder) value);
            } else if (value instanceof Parcelable) {
                ((Parcelable) value).writeToParcel(parcel, flags);
            } else {
                // Any value not matched above must be a List; anything else fails this cast with
                // ClassCastException.
                List<?> list = (List<?>) value;
                // Only the first element decides the element type, and an empty list takes the
                // string branch.
                if (!list.isEmpty() && list.get(0) instanceof Parcelable) {
                    parcel.writeTypedList((List<Parcelable>) list, flags);
                } else {
                    parcel.writeStringList((List<String>) list);
                }
            }
            // Closes the field frame. For writeObject(p, 0, 1, 5) on an empty parcel, the object
            // header takes bytes 0 to 7, the field header 8 to 15 and the int 16 to 19, so this
            // patches size 20 - 16 = 4 at byte 12.
            end(parcel, start);
        }
        // In the same trace the object size 20 - 8 = 12 is patched at byte 4, covering the field's
        // header and value.
        end(parcel, objectStart);
    }

    /** Writes a header for the id and a size to patch; returns where the value starts. */
    private static int begin(Parcel parcel, int id) {
        // The id is ORed into the low 16 bits, and the all-ones high half marks that the size
        // follows in the next int.
        parcel.writeInt(0xFFFF0000 | id);
        // A placeholder size; end overwrites it once the value's length is known.
        parcel.writeInt(0);
        // The value starts right after the 8 header bytes, and end needs this position both to
        // measure and to find the placeholder.
        return parcel.dataPosition();
    }

    private static void end(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // The placeholder is the int just before start, written by begin's second writeInt.
        parcel.setDataPosition(start - Integer.BYTES);
        parcel.writeInt(end - start);
        // Restores the position to the end of the value, so later writes go after it and do not
        // overwrite it.
        parcel.setDataPosition(end);
    }
}
