package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import anetwork.channel.aidl.ParcelableBodyHandler;
import anetwork.channel.entity.BodyHandlerEntry;

/**
 * 实现Parcelable.Creator<BodyHandlerEntry>接口的CREATOR
 * 该类的对象可以从Parcel容器中读取BodyHandlerEntry
 */
public final class BodyHandlerEntryCreator implements Parcelable.Creator<BodyHandlerEntry> {

    @Override
    public BodyHandlerEntry createFromParcel(final Parcel parcel) {
        final BodyHandlerEntry entry = new BodyHandlerEntry((BodyHandlerEntryCreator) null);
        entry.c = ParcelableBodyHandler.Stub.asInterface(parcel.readStrongBinder());
        return entry;
    }
    @Override
    public BodyHandlerEntry[] newArray(final int size) {
        return new BodyHandlerEntry[size];
    }
}
