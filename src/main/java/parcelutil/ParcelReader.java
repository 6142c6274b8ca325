/*
 * Decodes objects written as tagged fields. readObjectEnd opens an object and bounds it; for each
 * field the caller reads the header int and passes it to a typed reader or to skipField, and
 * checkEnd then confirms the fields filled the object exactly. Each typed reader first takes the
 * size from the header, so headers and values must be consumed in strict alternation.
 */
package parcelutil;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Reads field-tagged objects. A field header int holds the field id in its low 16 bits and the
 * field's byte size in its high 16 bits; 0xFFFF there means the size follows in the next int. An
 * object opens with one such header whose size covers all its fields.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    /** The size of the field whose header was just read; the position is then at its value. */
    private static int readSize(int header, Parcel parcel) {
        // Example: header 0x00080003 gives size 8, while header 0xFFFF0003 makes the next int the
        // size, which is how values of 65535 bytes or more are written.
        int size = header >>> 16;
        return size == 0xFFFF ? parcel.readInt() : size;
    }

    /** Reads the object header and returns the position just past the object's fields. */
    public static int readObjectEnd(Parcel parcel) {
        int size = readSize(parcel.readInt(), parcel);
        int start = parcel.dataPosition();
        // Example: size 40 read at position 100 in a 200-byte parcel gives 140; a negative size or
        // one past the data is refused here instead of surfacing later.
        if (size < 0 || size > parcel.dataSize() - start) {
            throw new BadParcelableException("Object size " + size + " past the parcel end");
        }
        return start + size;
    }

    public static void skipField(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        // Moves past the value without reading it, which lets a caller ignore ids it does not
        // know.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Refuses a field whose header gives another size than its value needs. */
    public static void checkSize(Parcel parcel, int header, int size) {
        int actual = readSize(header, parcel);
        // Example: readInt on a header whose size is 8 throws instead of reading half the field.
        if (actual != size) {
            throw new BadParcelableException("Field size " + actual + ", expected " + size);
        }
    }

    /** Refuses an object whose fields stopped anywhere but at its end. */
    public static void checkEnd(int end, Parcel parcel) {
        // Called after the field loop with the value that readObjectEnd returned.
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Fields end at " + parcel.dataPosition() + ", not " + end);
        }
    }

    public static int readInt(int header, Parcel parcel) {
        checkSize(parcel, header, Integer.BYTES);
        return parcel.readInt();
    }

    public static long readLong(int header, Parcel parcel) {
        checkSize(parcel, header, Long.BYTES);
        return parcel.readLong();
    }

    public static boolean readBoolean(int header, Parcel parcel) {
        // Any nonzero int, e.g. 2, reads as true.
        return readInt(header, parcel) != 0;
    }

    /** An empty field gives null. */
    private static <T> T readValue(int header, Parcel parcel, Function<Parcel, T> reader) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        // Size 0 means null: nothing is read and the position already sits at the next header.
        if (size == 0) {
            return null;
        }
        T value = reader.apply(parcel);
        // Jumping to start plus size skips any padding the inner read left, so the next header is
        // found even when the value took fewer bytes.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String readString(int header, Parcel parcel) {
        return readValue(header, parcel, Parcel::readString);
    }

    public static ArrayList<String> readStringList(int header, Parcel parcel) {
        return readValue(header, parcel, Parcel::createStringArrayList);
    }

    public static Bundle readBundle(int header, Parcel parcel) {
        return readValue(header, parcel, Parcel::readBundle);
    }

    public static IBinder readBinder(int header, Parcel parcel) {
        return readValue(header, parcel, Parcel::readStrongBinder);
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        // The creator is used directly, so the field holds no class name and the caller must know
        // the type.
        return readValue(header, parcel, creator::createFromParcel);
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        // Every element is read with the same creator; a field of size 0 gives null, not an empty
        // list.
        return readValue(header, parcel, source -> source.createTypedArrayList(creator));
    }
}
