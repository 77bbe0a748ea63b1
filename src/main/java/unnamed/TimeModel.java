/*
 * Parcelable holder for an hour, minute, selection and format, where format 1 means 24-hour. A
 * period flag is derived from the hour when the object is constructed. The display and setter
 * methods convert between the stored raw hour and a 12-hour value. Equality, hashing and parceling
 * cover hour, minute, selection and format; period is recomputed from the hour when unparcelled.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class TimeModel
	implements Parcelable {
    private static final int HOUR_CONSTANTS_24 = 23;
    private static final int HOUR_CONSTANTS_12 = 12;
    /**
     * 1 for hours of 12 or more, otherwise 0. It is set only in the constructor, and setHour reads
     * it to choose the half of the day.
     */
    public int period;
    public int hour;
    public int minute;
    public final int format;
    /**
     * Input limits: minutes go up to 59, and hours up to 23 in 24-hour format or up to 12
     * otherwise.
     */
    public final MaxInputValidator minuteModel;
    public final MaxInputValidator hourModel;
    public int selection;
    public static final Creator<TimeModel> CREATOR = new Creator<TimeModel>() {
        @Override
        public TimeModel createFromParcel(Parcel in) {
            // Reads in the same order that writeToParcel writes: hour, minute, selection, format.
            return new TimeModel(in.readInt(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public TimeModel[] newArray(int size) {
            return new TimeModel[size];
        }
    };

    public TimeModel() {
        this(0);
    }

    public TimeModel(int format) {
        // Defaults to hour 0, minute 0 and selection 10.
        this(0, 0, 10, format);
    }

    public TimeModel(int hour, int minute, int selection, int format) {
        this.hour = hour;
        this.minute = minute;
        this.selection = selection;
        this.format = format;
        this.period = hour >= 12 ? 1 : 0;
        this.minuteModel = new MaxInputValidator(59);
        this.hourModel = new MaxInputValidator(format == 1 ? HOUR_CONSTANTS_24 : HOUR_CONSTANTS_12);
    }

    public final int getHourForDisplay() {
        if (this.format == 1) {
            return this.hour % 24;
        } else {
            int onTheHour = this.hour;
            // In 12-hour format, hours 0 and 12 both show as 12. For example, hour 15 with period
            // 1 shows 3, and hour 9 shows 9.
            if (onTheHour % 12 == 0) {
                return 12;
            } else {
                return this.period == 1 ? onTheHour - 12 : onTheHour;
            }
        }
    }

    public final void setHour(int newHour) {
        if (this.format == 1) {
            this.hour = newHour;
        } else {
            // Keeps the current half of the day. With period 1, input 3 stores 15 and input 12
            // stores 12, because 12 % 12 is 0; with period 0, input 12 stores 0.
            this.hour = newHour % 12 + (this.period != 1 ? 0 : 12);
        }

    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.hour);
        dest.writeInt(this.minute);
        dest.writeInt(this.selection);
        dest.writeInt(this.format);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TimeModel)) {
            return false;
        } else {
            TimeModel other = (TimeModel) o;
            return this.hour == other.hour && this.minute == other.minute && this.format == other.format && this.selection == other.selection;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.format, this.hour, this.minute, this.selection});
    }

    @Nullable
    public static String formatInput(Resources res, CharSequence text, String inputTimeModel) {
        try {
            // Text that is not an integer, such as "7a", returns null. With a pattern like "%02d",
            // the text "7" gives "07" in the configuration's locale.
            int goodanswer = Integer.parseInt(String.valueOf(text));
            return String.format(res.getConfiguration().locale, inputTimeModel, goodanswer);
        } catch (NumberFormatException ignored) {
            return null;
        }
    }
}
