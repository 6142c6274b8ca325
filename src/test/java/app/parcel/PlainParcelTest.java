/*
 * Round-trips types that write themselves without field tags and checks the values read back.
 * These are list-and-array manager state, nested saved view state, media items and descriptions,
 * outcomes and binder-backed receivers. roundTrip uses writeParcelable and readParcelable and
 * requires the marker written afterward to come back next, so a creator that misreads its length
 * fails. make builds instances that only a creator can produce, by feeding it bytes a lambda
 * writes. Most assertions compare one List of expected values with a List of the values read, so a
 * failure shows every field at once.
 */
package app.parcel;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.view.AbsSavedState;

import androidx.versionedparcelable.ParcelImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import holders.ParcelHolder;
import managerstate.EntryState;
import managerstate.ItemState;
import managerstate.ManagerState;
import managerstate.NamedIndex;
import managerstate.RecordState;
import outcome.ActivityOutcome;
import outcome.SenderRequest;
import receiver.ReceiverParcel;
import receiver.ReceiverProxy;
import receiver.ReceiverStub;
import state.IntSavedState;

/**
 * Robolectric supplies the Parcel, Binder and Intent implementations used here.
 */
@RunWith(RobolectricTestRunner.class)
public class PlainParcelTest {
    /** Through the phone; the marker after it proves exactly its own bytes were read. */
    private static <T extends Parcelable> T roundTrip(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(value, 0);
        // Any fixed int works as the marker; it only has to be read back unchanged right after the
        // value.
        parcel.writeInt(0x5EED);
        parcel.setDataPosition(0);
        // The creator is found from the class name written in the parcel, and T is inferred from
        // the caller's variable, so a wrong type fails at the assignment.
        T read = parcel.readParcelable(PlainParcelTest.class.getClassLoader());
        assertEquals(0x5EED, parcel.readInt());
        return read;
    }

    /** A self-reading type, made from what write puts in a parcel. */
    private static <T> T make(Parcelable.Creator<T> creator, Consumer<Parcel> write) {
        Parcel parcel = Parcel.obtain();
        write.accept(parcel);
        // Rewinds so the creator reads from the first byte the lambda wrote.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    private static Bundle bundle(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("k", value);
        return bundle;
    }

    private static MediaDescriptionCompat description(Bundle extras, Uri mediaUri) {
        // Only the id and title are set besides the two arguments, so the media URI tests vary
        // nothing but extras and mediaUri.
        return new MediaDescriptionCompat("id", "title", null, null, null, null, extras, mediaUri);
    }

    @Test
    public void managerStateComesBackWhole() {
        ManagerState state = new ManagerState();
        state.activeIds = new ArrayList<>(List.of("a"));
        state.addedIds = new ArrayList<>(List.of("b"));
        // RecordState can only be made by its creator, which here reads one string.
        state.records = new RecordState[] {make(RecordState.CREATOR, p -> p.writeString("r1")),
                make(RecordState.CREATOR, p -> p.writeString("r2"))};
        state.currentIndex = 4;
        state.primaryId = "main";
        state.keys = new ArrayList<>(List.of("k"));
        state.entries = new ArrayList<>(List.of(make(EntryState.CREATOR, p -> p.writeString("e"))));
        state.namedIndices = new ArrayList<>(List.of(new NamedIndex()));
        state.namedIndices.get(0).name = "back";
        state.namedIndices.get(0).index = 2;
        ManagerState read = roundTrip(state);
        // Expected and actual lists line up field by field. records.length 2 checks that the array
        // size survives as well as its contents.
        assertEquals(List.of(List.of("a"), List.of("b"), 2, "r1", "r2", 4, "main", List.of("k"), "e", "back", 2),
                List.of(read.activeIds, read.addedIds, read.records.length, read.records[0].value, read.records[1].value,
                        read.currentIndex, read.primaryId, read.keys, read.entries.get(0).value,
                        read.namedIndices.get(0).name, read.namedIndices.get(0).index));
    }

    @Test
    public void savedStateRatingAndOutcomesComeBack() {
        // EMPTY_STATE ends the chain, so the inner state writes no further nested state.
        IntSavedState inner = new IntSavedState(AbsSavedState.EMPTY_STATE);
        inner.value = 3;
        // Writing outer writes inner first, which writes its EMPTY_STATE and then 3, and then
        // writes 7.
        IntSavedState outer = new IntSavedState(inner);
        outer.value = 7;
        IntSavedState state = roundTrip(outer);
        // Each level's int returns at its own level: 7 on the outer state and 3 on the one read as
        // its super state.
        assertEquals(List.of(7, 3), List.of(state.value, ((IntSavedState) state.getSuperState()).value));
        RatingCompat rating = roundTrip(new RatingCompat(3.5f, 5));
        assertEquals(List.of(3.5f, 5), List.of(rating.value, rating.style));
        ActivityOutcome outcome = roundTrip(new ActivityOutcome(new Intent("done"), -1));
        assertEquals(List.of("done", -1), List.of(outcome.intent.getAction(), outcome.resultCode));
        // A null intent must come back null, not as an empty Intent.
        outcome = roundTrip(new ActivityOutcome(null, 2));
        assertNull(outcome.intent);
        assertEquals(2, outcome.resultCode);
    }

    @Test
    public void senderRequestNeedsItsSender() {
        IntentSender sender = new IntentSender((IBinder) new Binder());
        SenderRequest request = roundTrip(new SenderRequest(sender, new Intent("fill"), 6, 2));
        assertEquals(List.of(sender, "fill", 6, 2), List.of(request.intentSender, request.fillInIntent.getAction(),
                request.flagsMask, request.flagsValues));
        // The test expects writing a request with no sender to throw NullPointerException, so a
        // request cannot travel without one.
        assertThrows(NullPointerException.class, () -> roundTrip(new SenderRequest(null, null, 0, 0)));
    }

    @Test
    public void selfReadingKindsComeBack() {
        // The holder's creator reads back a Parcelable, here an Intent, which is then
        // round-tripped again.
        ParcelHolder holder = roundTrip(make(ParcelHolder.CREATOR, p -> p.writeParcelable(new Intent("held"), 0)));
        ParcelImpl impl = roundTrip(make(ParcelImpl.CREATOR, p -> p.writeBundle(bundle("v"))));
        MediaMetadataCompat metadata = roundTrip(make(MediaMetadataCompat.CREATOR, p -> p.writeBundle(bundle("v"))));
        ItemState item = roundTrip(make(ItemState.CREATOR, p -> p.writeString("item")));
        MediaBrowserCompat.MediaItem media = roundTrip(make(MediaBrowserCompat.MediaItem.CREATOR, p -> {
            // A media item is its flags int followed by its description's own bytes, the order its
            // creator reads them in.
            p.writeInt(2);
            description(null, null).writeToParcel(p, 0);
        }));
        // The title checks that the nested description was read back whole.
        assertEquals(List.of("held", "v", "v", "item", 2, "title"), List.of(((Intent) holder.payload).getAction(),
                impl.bundle.getString("k"),
                metadata.bundle.getString("k"), item.value, media.flags, media.description.title.toString()));
    }

    @Test
    public void mediaUriTravelsInExtrasOrInTheDescription() {
        Uri carried = Uri.parse("media:carried");
        Uri own = Uri.parse("media:own");
        Bundle extras = new Bundle();
        // The extras carry the URI under the description's own key, alongside the null-bundle
        // flag.
        extras.putParcelable("android.support.v4.media.description.MEDIA_URI", carried);
        extras.putBoolean("android.support.v4.media.description.NULL_BUNDLE_FLAG", true);
        MediaDescriptionCompat read = roundTrip(description(extras, null));
        // With no key beyond those two, the extras come back null and the URI is taken out of
        // them.
        assertNull(read.extras);
        assertEquals(carried, read.mediaUri);
        // Adding k gives the extras a key of their own.
        extras.putString("k", "v");
        read = roundTrip(description(extras, own));
        // The URI carried in the extras wins over the description's own URI, and only k remains in
        // the extras.
        assertEquals(List.of(carried, List.of("k")), List.of(read.mediaUri, new ArrayList<>(read.extras.keySet())));
        // The cleaned extras no longer hold a URI, so this time the description's own URI comes
        // through and k survives.
        read = roundTrip(description(read.extras, own));
        assertEquals(List.of(own, "v"), List.of(read.mediaUri, read.extras.getString("k")));
    }

    @Test
    public void receiverIsLocalProxiedOrNull() throws Exception {
        List<Object> sent = new ArrayList<>();
        ReceiverStub stub = new ReceiverStub() {
            @Override
            public void send(int code, Bundle data) {
                // Records the code and the bundle's k value, so the list shows every hop a call
                // took.
                sent.addAll(List.of(code, data.getString("k")));
            }
        };
        ReceiverParcel parcel = new ReceiverParcel();
        parcel.receiver = stub;
        // The binder written is the stub itself, and the test expects reading it in the same
        // process to give back that same object.
        assertSame(stub, ((ReceiverParcel) roundTrip(parcel)).receiver);

        // Not a stub: calls reach its onTransact, which hands them on.
        ReceiverProxy proxy = new ReceiverProxy();
        // A plain Binder with no attached interface, so reading it back cannot resolve to a local
        // stub.
        proxy.remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                sent.add(code);
                // Forwarding lets the stub's onTransact check the token, read the code and bundle,
                // and call send.
                return stub.transact(code, data, reply, flags);
            }
        };
        parcel.receiver = proxy;
        ReceiverParcel read = roundTrip(parcel);
        // A binder with no local interface reads back as a ReceiverProxy around the same remote.
        assertSame(proxy.remote, ((ReceiverProxy) read.receiver).remote);
        read.receiver.send(7, bundle("v"));
        // Trace: the proxy writes the token, 7 and the bundle; the remote's onTransact adds
        // TRANSACTION_CODE; the stub reads the parcel and send adds 7 and v.
        assertEquals(List.of(ReceiverStub.TRANSACTION_CODE, 7, "v"), sent);

        // An empty ReceiverParcel writes a null binder, which reads back as a null receiver.
        assertNull(((ReceiverParcel) roundTrip(new ReceiverParcel())).receiver);
    }
}
