/*
 * Holds the result code and optional Intent an activity returned, and flattens them into a Parcel
 * and back so the pair can travel between components. writeToParcel and the Parcel constructor
 * must agree on the field order: code, presence flag, then the Intent.
 */
package activity.result;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result code and optional data intent returned by an activity.
 */
@SuppressLint("BanParcelableUsage")
public final class ActivityResult implements Parcelable {
    public final int resultCode;
    public final  Intent data;

    public ActivityResult(int resultCode, Intent data){
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public String toString() {
        // Known codes print by name and anything else as its number; for example, a custom code 7
        // shows as resultCode=7.
        return "ActivityResult{" +
                "resultCode=" + (resultCode == Activity.RESULT_OK ? "RESULT_OK" :
                resultCode == Activity.RESULT_CANCELED ? "RESULT_CANCELED" :
                        String.valueOf(resultCode)) +
                ", data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        // A flag of 0 or 1 marks whether an Intent follows, so a null Intent is never written; the
        // reader checks this flag before reading any further.
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }

    public static final Creator<ActivityResult> CREATOR =
            new Creator<ActivityResult>() {
                @Override
                public ActivityResult createFromParcel(Parcel source) {
                    return new ActivityResult(source);
                }

                @Override
                public ActivityResult[] newArray(int size) {
                    return new ActivityResult[size];
                }
            };

    public ActivityResult(Parcel in) {
        resultCode = in.readInt();
        data = in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in);
    }
}
