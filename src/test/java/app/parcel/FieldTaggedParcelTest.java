/*
 * Tests the field-tagged parcel format from both sides. Objects written by their own writeToParcel
 * must read back through their creators with equal fields and exactly their own bytes consumed.
 * Hand-built parcels check that the reader skips unknown fields and refuses sizes that do not fit.
 * assertRoundTrips drives each value through writeParcelable and readParcelable, and
 * assertSameFields compares the results recursively. The object helper builds raw input in the
 * short header form, where a frame's size sits in the header's high 16 bits instead of in a
 * following int.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import entries.NamedCode;
import exchange.RequestParcel;
import exchange.ResponseParcel;
import info.TextInfo;
import labels.LabeledValue;
import launch.LaunchInfo;
import options.BinderOptions;
import options.BooleanOption;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import results.CodedRequest;
import results.CodedResponse;
import results.IntentResult;
import results.StringListResult;
import settings.DisplaySettings;
import status.StatusParcel;
import version.VersionInfo;

/**
 * Robolectric supplies the Parcel, Bundle, Intent and Binder implementations these tests run
 * against.
 */
@RunWith(RobolectricTestRunner.class)
public class FieldTaggedParcelTest {
    /** Through the phone, with an int after the object: the object must take exactly its bytes. */
    private static void assertRoundTrips(Parcelable... values) throws Exception {
        // Each value gets a fresh parcel, so one failure names one kind and cannot shift the bytes
        // of the next.
        for (Parcelable value : values) {
            Parcel parcel = Parcel.obtain();
            // writeParcelable writes the class name first, so readParcelable can find that class's
            // CREATOR through the class loader.
            parcel.writeParcelable(value, 0);
            // If the creator reads too few or too many bytes, the next readInt lands elsewhere and
            // returns something other than 99.
            parcel.writeInt(99);
            parcel.setDataPosition(0);
            assertSameFields(value, parcel.readParcelable(value.getClass().getClassLoader(), Parcelable.class));
            assertEquals(99, parcel.readInt());
        }
    }

    private static void assertSameFields(Object expected, Object actual) throws Exception {
        // Bundle and Intent have no value equality, so bundles are compared key by key and intents
        // by their URI strings.
        if (expected instanceof Bundle) {
            assertEquals(((Bundle) expected).keySet(), ((Bundle) actual).keySet());
            for (String key : ((Bundle) expected).keySet()) {
                assertEquals(((Bundle) expected).get(key), ((Bundle) actual).get(key));
            }
        } else if (expected instanceof Intent) {
            assertEquals(((Intent) expected).toUri(0), ((Intent) actual).toUri(0));
        } else if (expected instanceof List) {
            assertEquals(((List<?>) expected).size(), ((List<?>) actual).size());
            for (int i = 0; i < ((List<?>) expected).size(); i++) {
                assertSameFields(((List<?>) expected).get(i), ((List<?>) actual).get(i));
            }
        } else if (expected instanceof Parcelable && !expected.getClass().getName().startsWith("android.")) {
            assertEquals(expected.getClass(), actual.getClass());
            for (Field field : expected.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertSameFields(field.get(expected), field.get(actual));
                }
            }
        } else {
            // Binders land here too, and Binder equality is identity, so a binder must come back
            // as the very object that was written.
            assertEquals(expected, actual);
        }
    }

    /** An object of the given header and value ints, its size in the header's high bits, then 99. */
    private static Parcel object(int... ints) {
        Parcel parcel = Parcel.obtain();
        // Multiplication binds before the shift: five value ints give a 20 << 16 header, with id 0
        // in the low bits.
        parcel.writeInt(ints.length * 4 << 16);
        for (int value : ints) {
            parcel.writeInt(value);
        }
        parcel.writeInt(99);
        // Rewinds so the creator starts at the object header.
        parcel.setDataPosition(0);
        return parcel;
    }

    private static Bundle bundle(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    @Test
    public void flatKindsRoundTrip() throws Exception {
        // These kinds hold only primitives, strings, bundles, intents, binders and lists.
        // TextInfo's null middle field checks that an omitted field reads back as null.
        assertRoundTrips(new BundleParcel(bundle("key", 1)), new IntentResult(1, -2, new Intent("act").putExtra("x", 5)),
                new StringListResult("text", new ArrayList<>(Arrays.asList("a", "b"))), new BooleanOption(true),
                new BinderOptions(true, new Binder(), new Binder()),
                new DisplaySettings(true, false, "s4", true, 6.5f, 7, false, true, false),
                new TextInfo("one", null, "three"), new NamedCode("name", 9), new VersionInfo("1.2", 3, 4, true, false),
                new LabeledValue("label", -5));
    }

    @Test
    public void nestedKindsRoundTrip() throws Exception {
        LaunchInfo launch = new LaunchInfo("s2", "s3", "s4", "s5", "s6", "s7", "s8", new Intent("go"), new Binder(), true,
                bundle("k12", 12));
        // Each of these nests a tagged object inside a field, so the inner frame has to end
        // exactly where the outer field's size says it does.
        assertRoundTrips(new CodedRequest(3, new RequestParcel(bundle("request", 3))),
                new CodedResponse(4, new StatusParcel(-1), new ResponseParcel(bundle("response", 4))),
                new AdOverlayInfoParcel(launch, new Binder(), null, new Binder(), new Binder(), "s7", true, "s9",
                        new Binder(), 11, 12, "s13", new VersionInfo("v", 1, 2, false, true), "s16",
                        new DisplaySettings(false, true, null, false, 1f, 2, true, false, true), new Binder(), "s19",
                        "s24", "s25", new Binder(), new Binder(), new Binder(), true, 30L),
                new GoogleSignInAccount("s2", "s3", "s4", "s5", Uri.parse("content://photo/6"), "s7", 8L, "s9",
                        new ArrayList<>(Arrays.asList(new Scope("email"), new Scope("profile"))), "s11", "s12"));
    }

    @Test
    public void unknownFieldIsSkipped() {
        // The object is 20 bytes. Field id 9 declares 8 bytes covering 1 and 2, and LabeledValue
        // has no such field, so the reader must skip it whole. Field id 2 then declares 4 bytes
        // holding 42.
        Parcel parcel = object(8 << 16 | 9, 1, 2, 4 << 16 | 2, 42);
        LabeledValue value = LabeledValue.CREATOR.createFromParcel(parcel);
        // A field the parcel never carried stays at its default.
        assertNull(value.label);
        assertEquals(42, value.value);
        // Reaching 99 shows that all 20 bytes, skipped field included, were consumed and nothing
        // more.
        assertEquals(99, parcel.readInt());
    }

    @Test
    public void overrunAndWrongSizeAreRefused() {
        // The object's size covers the int field's header but not its value.
        assertThrows(BadParcelableException.class, () -> LabeledValue.CREATOR.createFromParcel(object(4 << 16 | 2)));
        // Here the object's 12 bytes do contain the field, but field 2 declares 8 bytes (42 and 0)
        // for an int value that takes 4. The test expects that mismatch to be refused as well.
        assertThrows(BadParcelableException.class, () -> LabeledValue.CREATOR.createFromParcel(object(8 << 16 | 2, 42, 0)));
    }

    @Test
    public void newArrayGivesTheTypeOfEachKind() throws Exception {
        // Every type's CREATOR carries its kind; 29 stands for every kind past 28 (SenderRequest).
        for (int kind = 0; kind <= 29; kind++) {
            // newArray(1) gives an array whose component type is the class for that kind. Reading
            // that class's static CREATOR by reflection and checking its kind ties the creator's
            // kind table to each type.
            Class<?> type = new ParcelCreator(kind).newArray(1).getClass().getComponentType();
            assertEquals(kind, ((ParcelCreator) type.getField("CREATOR").get(null)).kind);
        }
    }
}
