package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import anetwork.channel.entity.BodyHandlerEntry;

/**
 * 实现Parcelable.Creator<BodyHandlerEntry>接口的CREATOR
 * 该类的对象可以从Parcel容器中读取BodyHandlerEntry
 */
public final class BodyHandlerEntryCreator implements Parcelable.Creator<BodyHandlerEntry> {

    @Override
    public BodyHandlerEntry createFromParcel(final Parcel parcel) {
        return BodyHandlerEntry.CREATOR.createFromParcel(parcel);
    }
    @Override
    public BodyHandlerEntry[] newArray(final int size) {
        return new BodyHandlerEntry[size];
    }
}
