/*
 * Rebuilds parcelled objects of many unrelated types, and the integer kind fixed at construction
 * chooses the type, so one class acts as the Parcelable.Creator for all of them. Most kinds read a
 * length-delimited record. ParcelReader.readObjectEnd gives the end position, a loop reads one
 * header int per field and dispatches on its low 16 bits, and ParcelReader.checkEnd runs once the
 * loop stops. Other kinds read values in a fixed order straight from the Parcel, or hand the
 * Parcel to the target class's own constructor. newArray uses the same kind numbering, so its
 * switch must stay in step with the one in createFromParcel.
 */
package app.parcel;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaDescriptionCompatApi21;
import android.support.v4.media.MediaDescriptionCompatApi23;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import checks.NullChecks;
import entries.NamedCode;
import exchange.RequestParcel;
import exchange.ResponseParcel;
import holders.ParcelHolder;
import info.TextInfo;
import labels.LabeledValue;
import launch.LaunchInfo;
import managerstate.EntryState;
import managerstate.ItemState;
import managerstate.ManagerState;
import managerstate.NamedIndex;
import managerstate.RecordState;
import options.BinderOptions;
import options.BooleanOption;
import outcome.ActivityOutcome;
import outcome.SenderRequest;
import parcelutil.ParcelReader;
import receiver.ReceiverInterface;
import receiver.ReceiverParcel;
import receiver.ReceiverProxy;
import results.CodedRequest;
import results.CodedResponse;
import results.IntentResult;
import results.StringListResult;
import settings.DisplaySettings;
import state.IntSavedState;
import status.StatusParcel;
import version.VersionInfo;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Picks the branch in both createFromParcel and newArray. Values 0 to 28 each have their own
     * branch; any other value, negative ones included, reaches the default branch, which builds a
     * SenderRequest.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case must read exactly what the matching writer put into the Parcel, in the same
        // order. The Parcel is shared with whatever is read after this object, so reading too
        // little or too much shifts every later value.
        switch (this.kind) {
            case 0: {
                // The end position returned here bounds the field loop below: headers are read
                // only while dataPosition is before it.
                int end = ParcelReader.readObjectEnd(parcel);
                Bundle bundle = null;
                // Fields may come in any order and any of them may be missing. An absent field
                // leaves the default set above, and an id that appears twice keeps the later
                // value.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits of the header as the field id, so a
                    // header of 0x00080002 selects id 2. The full header is still passed to the
                    // reader calls.
                    if (((char) header) != 2) {
                        // Any id other than 2 goes to skipField with its header instead of being
                        // read as the Bundle.
                        ParcelReader.skipField(header, parcel);
                    } else {
                        bundle = ParcelReader.readBundle(header, parcel);
                    }
                }
                // Runs after the loop with the end position from readObjectEnd, checking where
                // reading stopped against the record bounds.
                ParcelReader.checkEnd(end, parcel);
                // bundle is still null here when the record had no field 2.
                return new BundleParcel(bundle);
            }
            case 1: {
                int end = ParcelReader.readObjectEnd(parcel);
                int code = 0;
                int status = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Ids 1, 2 and 3 are tested in nested order; every other id is skipped.
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                ParcelReader.skipField(header, parcel);
                            } else {
                                // Field 3 is read through Intent.CREATOR; intent stays null if
                                // that field never appears.
                                intent = (Intent) ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                            }
                        } else {
                            status = ParcelReader.readInt(header, parcel);
                        }
                    } else {
                        code = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Arguments follow field-id order: field 1 code, field 2 status, field 3 intent.
                return new IntentResult(code, status, intent);
            }
            case 2: {
                int end = ParcelReader.readObjectEnd(parcel);
                String text = null;
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Field 1 is the string list and field 2 the single string.
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipField(header, parcel);
                        } else {
                            text = ParcelReader.readString(header, parcel);
                        }
                    } else {
                        list = ParcelReader.readStringList(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // The constructor takes the field 2 string before the field 1 list, the reverse of
                // their ids.
                return new StringListResult(text, list);
            }
            case 3: {
                int end = ParcelReader.readObjectEnd(parcel);
                int code = 0;
                RequestParcel request = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipField(header, parcel);
                        } else {
                            // Field 2 nests a whole RequestParcel, decoded through
                            // RequestParcel.CREATOR.
                            request = (RequestParcel) ParcelReader.readParcelable(parcel, header, RequestParcel.CREATOR);
                        }
                    } else {
                        code = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Missing fields leave the code at 0 and the request null.
                return new CodedRequest(code, request);
            }
            case 4: {
                int end = ParcelReader.readObjectEnd(parcel);
                int code = 0;
                ResponseParcel response = null;
                StatusParcel status = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Field 1 is the code, field 2 a StatusParcel and field 3 a ResponseParcel,
                    // each nested value decoded by its own CREATOR.
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                ParcelReader.skipField(header, parcel);
                            } else {
                                response = (ResponseParcel) ParcelReader.readParcelable(parcel, header, ResponseParcel.CREATOR);
                            }
                        } else {
                            status = (StatusParcel) ParcelReader.readParcelable(parcel, header, StatusParcel.CREATOR);
                        }
                    } else {
                        code = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Arguments are passed in field-id order 1, 2, 3, so status comes before response
                // even though the tests above reach id 3 first.
                return new CodedResponse(code, status, response);
            }
            case 5: {
                // The constructor reads its own part of the Parcel first and the int for value
                // follows it, so these two steps cannot change places.
                IntSavedState savedState = new IntSavedState(parcel);
                savedState.value = parcel.readInt();
                return savedState;
            }
            case 6: {
                int end = ParcelReader.readObjectEnd(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 1 is read, as the flag; every other id is skipped, and without an id
                    // 1 the flag stays false.
                    if (((char) header) != 1) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        flag = ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new BooleanOption(flag);
            }
            case 7: {
                int end = ParcelReader.readObjectEnd(parcel);
                boolean flag = false;
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Field 1 is the flag, field 2 the first binder and field 3 the second; either
                    // binder stays null if its field is absent.
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                ParcelReader.skipField(header, parcel);
                            } else {
                                secondBinder = ParcelReader.readBinder(header, parcel);
                            }
                        } else {
                            firstBinder = ParcelReader.readBinder(header, parcel);
                        }
                    } else {
                        flag = ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new BinderOptions(flag, firstBinder, secondBinder);
            }
            case 8: {
                // Field ids for this kind start at 2, so an id of 1 or above 10 goes to the
                // default branch and is skipped.
                int end = ParcelReader.readObjectEnd(parcel);
                boolean flag2 = false;
                boolean flag3 = false;
                String string4 = null;
                boolean flag5 = false;
                float float6 = 0.0f;
                int int7 = 0;
                boolean flag8 = false;
                boolean flag9 = false;
                boolean flag10 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            flag2 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 3:
                            flag3 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 4:
                            string4 = ParcelReader.readString(header, parcel);
                            break;
                        case 5:
                            flag5 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 6:
                            // No float helper is used here, so checkSize receives the header and
                            // Float.BYTES (4) before the raw readFloat consumes 4 bytes.
                            ParcelReader.checkSize(parcel, header, Float.BYTES);
                            float6 = parcel.readFloat();
                            break;
                        case 7:
                            int7 = ParcelReader.readInt(header, parcel);
                            break;
                        case 8:
                            flag8 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 9:
                            flag9 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 10:
                            flag10 = ParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Arguments are in field-id order, 2 through 10.
                return new DisplaySettings(flag2, flag3, string4, flag5, float6, int7, flag8, flag9, flag10);
            }
            case 9:
                // Kinds 9 and 10 hand the whole Parcel to a constructor that does its own reading;
                // no record bounds are read here.
                return new ParcelHolder(parcel);
            case 10:
                return new ParcelImpl(parcel);
            case 11: {
                int end = ParcelReader.readObjectEnd(parcel);
                String first = null;
                String second = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Ids 1, 2 and 3 map to the three strings in order, and the final test for 3
                    // sends every other id, 0 included, to skipField.
                    if (field == 1) {
                        first = ParcelReader.readString(header, parcel);
                    } else if (field == 2) {
                        second = ParcelReader.readString(header, parcel);
                    } else if (field != 3) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        third = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new TextInfo(first, second, third);
            }
            case 12: {
                int end = ParcelReader.readObjectEnd(parcel);
                String string2 = null;
                String string3 = null;
                String string4 = null;
                String string5 = null;
                String string6 = null;
                String string7 = null;
                String string8 = null;
                Intent intent9 = null;
                IBinder binder10 = null;
                Bundle bundle12 = null;
                boolean flag11 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 2 to 8 are strings, 9 an Intent, 10 a binder, 11 a flag and 12 a Bundle.
                    switch ((char) header) {
                        case 2:
                            string2 = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            string3 = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            string4 = ParcelReader.readString(header, parcel);
                            break;
                        case 5:
                            string5 = ParcelReader.readString(header, parcel);
                            break;
                        case 6:
                            string6 = ParcelReader.readString(header, parcel);
                            break;
                        case 7:
                            string7 = ParcelReader.readString(header, parcel);
                            break;
                        case 8:
                            string8 = ParcelReader.readString(header, parcel);
                            break;
                        case 9:
                            intent9 = (Intent) ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                            break;
                        case 10:
                            binder10 = ParcelReader.readBinder(header, parcel);
                            break;
                        case 11:
                            flag11 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 12:
                            bundle12 = ParcelReader.readBundle(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Arguments follow field ids 2 through 12 in order; id 1 and ids above 12 are
                // skipped.
                return new LaunchInfo(string2, string3, string4, string5, string6, string7, string8, intent9, binder10, flag11, bundle12);
            }
            case 13: {
                int end = ParcelReader.readObjectEnd(parcel);
                // long30 is declared first but passed last, matching its field id 30.
                long long30 = 0L;
                LaunchInfo launchInfo = null;
                IBinder binder3 = null;
                IBinder binder4 = null;
                IBinder binder5 = null;
                IBinder binder6 = null;
                String string7 = null;
                boolean flag8 = false;
                String string9 = null;
                IBinder binder10 = null;
                int int11 = 0;
                int int12 = 0;
                String string13 = null;
                VersionInfo versionInfo = null;
                String string16 = null;
                DisplaySettings displaySettings = null;
                IBinder binder18 = null;
                String string19 = null;
                String string24 = null;
                String string25 = null;
                IBinder binder26 = null;
                IBinder binder27 = null;
                IBinder binder28 = null;
                boolean flag29 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // Field 2 nests a whole LaunchInfo record, decoded through
                            // LaunchInfo.CREATOR.
                            launchInfo = (LaunchInfo) ParcelReader.readParcelable(parcel, header, LaunchInfo.CREATOR);
                            break;
                        case 3:
                            binder3 = ParcelReader.readBinder(header, parcel);
                            break;
                        case 4:
                            binder4 = ParcelReader.readBinder(header, parcel);
                            break;
                        case 5:
                            binder5 = ParcelReader.readBinder(header, parcel);
                            break;
                        case 6:
                            binder6 = ParcelReader.readBinder(header, parcel);
                            break;
                        case 7:
                            string7 = ParcelReader.readString(header, parcel);
                            break;
                        case 8:
                            flag8 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 9:
                            string9 = ParcelReader.readString(header, parcel);
                            break;
                        case 10:
                            binder10 = ParcelReader.readBinder(header, parcel);
                            break;
                        case 11:
                            int11 = ParcelReader.readInt(header, parcel);
                            break;
                        case 12:
                            int12 = ParcelReader.readInt(header, parcel);
                            break;
                        case 13:
                            string13 = ParcelReader.readString(header, parcel);
                            break;
                        case 14:
                            // Fields 14 and 17 also nest records, decoded through the CREATOR
                            // fields of VersionInfo and DisplaySettings.
                            versionInfo = (VersionInfo) ParcelReader.readParcelable(parcel, header, VersionInfo.CREATOR);
                            break;
                        case 16:
                            string16 = ParcelReader.readString(header, parcel);
                            break;
                        case 17:
                            displaySettings = (DisplaySettings) ParcelReader.readParcelable(parcel, header, DisplaySettings.CREATOR);
                            break;
                        case 18:
                            binder18 = ParcelReader.readBinder(header, parcel);
                            break;
                        case 19:
                            string19 = ParcelReader.readString(header, parcel);
                            break;
                        case 24:
                            string24 = ParcelReader.readString(header, parcel);
                            break;
                        case 25:
                            string25 = ParcelReader.readString(header, parcel);
                            break;
                        case 26:
                            binder26 = ParcelReader.readBinder(header, parcel);
                            break;
                        case 27:
                            binder27 = ParcelReader.readBinder(header, parcel);
                            break;
                        case 28:
                            binder28 = ParcelReader.readBinder(header, parcel);
                            break;
                        case 29:
                            flag29 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 30:
                            long30 = ParcelReader.readLong(header, parcel);
                            break;
                        // Ids 1, 15 and 20 to 23 have no case here, so they are skipped like any
                        // other unknown id.
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // The 24 arguments are passed in ascending field-id order, with long30 last.
                return new AdOverlayInfoParcel(launchInfo, binder3, binder4, binder5, binder6, string7, flag8, string9, binder10, int11, int12,
                        string13, versionInfo, string16, displaySettings, binder18, string19, string24, string25, binder26, binder27, binder28, flag29, long30);
            }
            case 14: {
                int end = ParcelReader.readObjectEnd(parcel);
                String name = null;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Field 1 is the name and field 2 the code. A missing name stays null and a
                    // missing code stays 0.
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipField(header, parcel);
                        } else {
                            code = ParcelReader.readInt(header, parcel);
                        }
                    } else {
                        name = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new NamedCode(name, code);
            }
            case 15: {
                int end = ParcelReader.readObjectEnd(parcel);
                String text = null;
                int firstNumber = 0;
                int secondNumber = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Ids 2 to 6 map to the text, two ints and two flags. The chain ends with a
                    // test for 6, so every id outside 2 to 6 is skipped.
                    if (field == 2) {
                        text = ParcelReader.readString(header, parcel);
                    } else if (field == 3) {
                        firstNumber = ParcelReader.readInt(header, parcel);
                    } else if (field == 4) {
                        secondNumber = ParcelReader.readInt(header, parcel);
                    } else if (field == 5) {
                        firstFlag = ParcelReader.readBoolean(header, parcel);
                    } else if (field != 6) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        secondFlag = ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Arguments follow field-id order, 2 through 6.
                return new VersionInfo(text, firstNumber, secondNumber, firstFlag, secondFlag);
            }
            case 16:
                // Kinds 16, 17 and 20 read through the target class's own Parcel constructor, so
                // their read order lives there.
                return new RecordState(parcel);
            case 17:
                return new EntryState(parcel);
            case 18: {
                // Unlike the record-based kinds, the name and then the index are read in a fixed
                // order with no header or bounds, so the writer must write them in exactly that
                // order.
                NamedIndex namedIndex = new NamedIndex();
                namedIndex.name = parcel.readString();
                namedIndex.index = parcel.readInt();
                return namedIndex;
            }
            case 19: {
                ManagerState managerState = new ManagerState();
                managerState.primaryId = null;
                managerState.keys = new ArrayList<>();
                managerState.entries = new ArrayList<>();
                // Reads run in a fixed sequence: two string lists, the RecordState array, the int
                // index, the primary id, the key list, then the EntryState and NamedIndex lists.
                // The writer must use the same sequence.
                managerState.activeIds = parcel.createStringArrayList();
                managerState.addedIds = parcel.createStringArrayList();
                // Elements of this array, and of the lists below, are built through the CREATOR of
                // RecordState, EntryState or NamedIndex.
                managerState.records = parcel.createTypedArray(RecordState.CREATOR);
                managerState.currentIndex = parcel.readInt();
                managerState.primaryId = parcel.readString();
                managerState.keys = parcel.createStringArrayList();
                managerState.entries = parcel.createTypedArrayList(EntryState.CREATOR);
                managerState.namedIndices = parcel.createTypedArrayList(NamedIndex.CREATOR);
                return managerState;
            }
            case 20:
                return new ItemState(parcel);
            case 21:
                // The library MediaItem constructor reads its own fields from the Parcel.
                return new MediaBrowserCompat.MediaItem(parcel);
            case 22: {
                // The framework MediaDescription is read first; if that gives null, null is
                // returned instead of a compat object.
                MediaDescription description = MediaDescription.CREATOR.createFromParcel(parcel);
                if (description == null) {
                    return null;
                }
                // Each value is copied out through the API 21 helpers, so the compat object starts
                // with the same id, texts, icon, icon URI and extras.
                String mediaId = MediaDescriptionCompatApi21.getMediaId(description);
                CharSequence title = MediaDescriptionCompatApi21.getTitle(description);
                CharSequence subtitle = MediaDescriptionCompatApi21.getSubtitle(description);
                CharSequence descriptionText = MediaDescriptionCompatApi21.getDescription(description);
                Bitmap icon = MediaDescriptionCompatApi21.getIconBitmap(description);
                Uri iconUri = MediaDescriptionCompatApi21.getIconUri(description);
                Bundle extras = MediaDescriptionCompatApi21.getExtras(description);
                if (extras != null) {
                    // This runs before the getParcelable lookup below, so the lookup works on the
                    // bundle this call returns.
                    extras = MediaSessionCompat.unparcelWithClassLoader(extras);
                }
                // The media URI may travel inside the extras; the helper keys are stripped afterwards.
                Uri extrasMediaUri;
                if (extras != null) {
                    extrasMediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                } else {
                    extrasMediaUri = null;
                }
                if (extrasMediaUri != null) {
                    // Example: extras holding only MEDIA_URI and NULL_BUNDLE_FLAG have size 2, so
                    // extras becomes null. Extras holding MEDIA_URI, the flag and one more key
                    // keep only that key after both removals, and removing an absent key changes
                    // nothing.
                    if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                            && extras.size() == 2) {
                        extras = null;
                    } else {
                        extras.remove("android.support.v4.media.description.MEDIA_URI");
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                    }
                }
                // A URI found in the extras takes priority; only when none was there is the API 23
                // getter asked for the description's own media URI.
                Uri mediaUri = extrasMediaUri == null ? MediaDescriptionCompatApi23.getMediaUri(description) : extrasMediaUri;
                MediaDescriptionCompat compat = new MediaDescriptionCompat(mediaId, title, subtitle, descriptionText,
                        icon, iconUri, extras, mediaUri);
                // The parsed framework object is kept on the compat object along with the copied
                // values.
                compat.mDescriptionFramework = description;
                return compat;
            }
            case 23:
                // The library MediaMetadataCompat constructor reads its own fields from the
                // Parcel.
                return new MediaMetadataCompat(parcel);
            case 24: {
                // The style int comes before the float value in the Parcel, but the constructor
                // takes the value first, so swapping the reads would mix the two up.
                int ratingStyle = parcel.readInt();
                float ratingValue = parcel.readFloat();
                return new RatingCompat(ratingValue, ratingStyle);
            }
            case 25: {
                ReceiverParcel receiverParcel = new ReceiverParcel();
                // A null binder leaves receiver null in the returned ReceiverParcel.
                IBinder binder = parcel.readStrongBinder();
                ReceiverInterface receiver = null;
                if (binder != null) {
                    // For a local Binder whose attached interface matches this descriptor,
                    // queryLocalInterface returns that object, which is then used directly. Any
                    // other binder is wrapped in a ReceiverProxy that keeps it in remote.
                    IInterface local = binder.queryLocalInterface(ReceiverInterface.DESCRIPTOR);
                    if (local != null && local instanceof ReceiverInterface) {
                        receiver = (ReceiverInterface) local;
                    } else {
                        ReceiverProxy proxy = new ReceiverProxy();
                        receiver = proxy;
                        proxy.remote = binder;
                    }
                }
                receiverParcel.receiver = receiver;
                return receiverParcel;
            }
            case 26: {
                int end = ParcelReader.readObjectEnd(parcel);
                String label = null;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Same two-field layout as kind 14: id 1 is a string and id 2 an int, and a
                    // missing int stays 0.
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipField(header, parcel);
                        } else {
                            value = ParcelReader.readInt(header, parcel);
                        }
                    } else {
                        label = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new LabeledValue(label, value);
            }
            case 27: {
                int end = ParcelReader.readObjectEnd(parcel);
                long long8 = 0L;
                ArrayList scopes = null;
                String string2 = null;
                String string3 = null;
                String string4 = null;
                String string5 = null;
                Uri uri = null;
                String string7 = null;
                String string9 = null;
                String string11 = null;
                String string12 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // There is no case for id 1, so it is skipped along with ids above 12.
                    switch ((char) header) {
                        case 2:
                            string2 = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            string3 = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            string4 = ParcelReader.readString(header, parcel);
                            break;
                        case 5:
                            string5 = ParcelReader.readString(header, parcel);
                            break;
                        case 6:
                            uri = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            string7 = ParcelReader.readString(header, parcel);
                            break;
                        case 8:
                            long8 = ParcelReader.readLong(header, parcel);
                            break;
                        case 9:
                            string9 = ParcelReader.readString(header, parcel);
                            break;
                        case 10:
                            // Field 10 is a typed list whose elements are built by Scope.CREATOR;
                            // it stays null when the field is absent.
                            scopes = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            string11 = ParcelReader.readString(header, parcel);
                            break;
                        case 12:
                            string12 = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Arguments are in field-id order, 2 through 12.
                return new GoogleSignInAccount(string2, string3, string4, string5, uri, string7, long8, string9, scopes, string11, string12);
            }
            case 28: {
                // This kind reads a fixed layout with no header: the result code int, then an int
                // presence marker, then the Intent only when the marker is non-zero.
                NullChecks.checkParameterNotNull("parcel", parcel);
                int resultCode = parcel.readInt();
                Intent intent = null;
                // Example: a code of -1 followed by a marker of 0 gives an ActivityOutcome with
                // code -1 and a null intent, and nothing further is read.
                if (parcel.readInt() != 0) {
                    intent = Intent.CREATOR.createFromParcel(parcel);
                }
                return new ActivityOutcome(intent, resultCode);
            }
            default: {
                // Reached by every kind outside 0 to 28.
                NullChecks.checkParameterNotNull("inParcel", parcel);
                // The IntentSender, the Intent and then two ints are read in that order. Java
                // evaluates constructor arguments left to right, so the reads in the return
                // statement keep that order.
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // Only the IntentSender goes through checkNotNull; the Intent read next is passed
                // on as returned, null included.
                NullChecks.checkNotNull(readParcelable);
                return new SenderRequest((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Each kind, the default included, returns an array of the same class that
        // createFromParcel builds for it. The array has length size and every slot starts null; a
        // negative size throws NegativeArraySizeException.
        switch (this.kind) {
            case 0:
                return new BundleParcel[size];
            case 1:
                return new IntentResult[size];
            case 2:
                return new StringListResult[size];
            case 3:
                return new CodedRequest[size];
            case 4:
                return new CodedResponse[size];
            case 5:
                return new IntSavedState[size];
            case 6:
                return new BooleanOption[size];
            case 7:
                return new BinderOptions[size];
            case 8:
                return new DisplaySettings[size];
            case 9:
                return new ParcelHolder[size];
            case 10:
                return new ParcelImpl[size];
            case 11:
                return new TextInfo[size];
            case 12:
                return new LaunchInfo[size];
            case 13:
                return new AdOverlayInfoParcel[size];
            case 14:
                return new NamedCode[size];
            case 15:
                return new VersionInfo[size];
            case 16:
                return new RecordState[size];
            case 17:
                return new EntryState[size];
            case 18:
                return new NamedIndex[size];
            case 19:
                return new ManagerState[size];
            case 20:
                return new ItemState[size];
            case 21:
                return new MediaBrowserCompat.MediaItem[size];
            case 22:
                return new MediaDescriptionCompat[size];
            case 23:
                return new MediaMetadataCompat[size];
            case 24:
                return new RatingCompat[size];
            case 25:
                return new ReceiverParcel[size];
            case 26:
                return new LabeledValue[size];
            case 27:
                return new GoogleSignInAccount[size];
            case 28:
                return new ActivityOutcome[size];
            default:
                return new SenderRequest[size];
        }
    }
}
