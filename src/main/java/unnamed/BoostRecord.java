package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One speed-up of an app: the package and the amount it freed.
 */
public class BoostRecord implements Parcelable {
    private final String packageName;
    private final long value;

    public BoostRecord(String packageName, long value) {
        this.packageName = packageName;
        this.value = value;
    }

    protected BoostRecord(Parcel in) {
        packageName = in.readString();
        value = in.readLong();
    }

    public String getPackageName() {
        return packageName;
    }

    public long getValue() {
        return value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeLong(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BoostRecord> CREATOR = new Creator<BoostRecord>() {
        @Override
        public BoostRecord createFromParcel(Parcel in) {
            return new BoostRecord(in);
        }

        @Override
        public BoostRecord[] newArray(int size) {
            return new BoostRecord[size];
        }
    };
}
