/*
 * Holds an immutable three-part version number that can cross process boundaries as a Parcel.
 * writeToParcel writes major, minor and patch in that order, and the Parcel constructor reads them
 * back in the same order, so the two must change together. equals, hashCode and compareTo all work
 * field by field in the order major, minor, patch. The no-argument constructor marks an unset
 * version with -1 in every part.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import util.Util;

public final class Version implements Comparable, Parcelable {
    public static final Parcelable.Creator<Version> CREATOR;
    public final int major;
    public final int minor;
    public final int patch;

    static {
        Util.intToKey(0);
        Util.intToKey(1);
        Util.intToKey(2);
        CREATOR = new Creator() {
            @Override
            public Version createFromParcel(Parcel parcel) {
                return new Version(parcel);
            }

            @Override
            public Version[] newArray(int size) {
                return new Version[size];
            }
        };
    }

    /**
     * An unset version prints as "-1.-1.-1" and sorts below any version whose parts are all zero
     * or more.
     */
    public Version() {
        this.major = -1;
        this.minor = -1;
        this.patch = -1;
    }

    /**
     * The read order must match writeToParcel exactly, or the fields come back swapped.
     */
    public Version(Parcel parcel) {
        this.major = parcel.readInt();
        this.minor = parcel.readInt();
        this.patch = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        } else if (obj != null && Version.class == obj.getClass()) {
            Version version = (Version)obj;
            if (this.major != version.major || this.minor != version.minor || this.patch != version.patch) {
                result = false;
            }

            return result;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // For example, 1.2.3 hashes to (1*31+2)*31+3 = 1026, the same for every equal version.
        return (this.major * 31 + this.minor) * 31 + this.patch;
    }

    @Override
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.major);
        parcel.writeInt(this.minor);
        parcel.writeInt(this.patch);
    }

    @Override
    public int compareTo(Object obj) {
        // Any other type throws ClassCastException here.
        Version version = (Version) obj;
        // The first nonzero difference decides: 2.0.0 against 1.9.9 gives 1, and 1.4.0 against
        // 1.2.7 gives 2.
        int diff = this.major - version.major;
        if (diff == 0) {
            diff = this.minor - version.minor;
            if (diff == 0) {
                diff = this.patch - version.patch;
            }
        }

        return diff;
    }
}
