/*
 * Holds a driver's name, surname and two scores, and flattens them into an Android Parcel so the
 * object can pass between components. The Parcel constructor reads the values back in the order
 * writeToParcel writes them: name, surname, safe point, eco point. Each score sits in an inner
 * Safe or Eco object that wraps a Double point. The static CREATOR is what rebuilds a DriverMeter
 * from a Parcel.
 */
package com.ixralin.pojos;

import android.os.Parcel;
import android.os.Parcelable;

public class DriverMeter implements Parcelable {

    /**
     * Names the two score kinds that the safe and eco fields hold.
     */
    public enum DriverScoreType {
        ECO, SAFE
    }

    @Override
    public String toString() {
        return "DriverMeter{" +
                "name='" + name + '\'' +
                ", surname='" + surname + '\'' +
                ", safe=" + safe +
                ", eco=" + eco +
                '}';
    }

    public String name;
    public String surname;


    public Safe getSafe() {
        return safe;
    }

    public void setSafe(Safe safe) {
        this.safe = safe;
    }

    public Eco getEco() {
        return eco;
    }

    public void setEco(Eco eco) {
        this.eco = eco;
    }

    public Safe safe;
    public Eco eco;

// Parcelling part
    public DriverMeter(Parcel in){
        // The reads must follow the order of writeToParcel exactly; if one side changes alone,
        // every later value is read from the wrong slot.
        this.name = in.readString();
        this.surname = in.readString();
        // Safe and Eco are non-static inner classes, so each is created bound to this DriverMeter,
        // and the read double is boxed into its Double point.
        this.safe = new Safe(in.readDouble());
        this.eco = new Eco(in.readDouble());
    }
    /**
     * Wraps the safety score; point is a boxed Double, so it can be null until set.
     */
    public class Safe implements Parcelable {
        private Double point;

        public Safe(Double in) {
            super();
            point = in;
        }

        public Double getPoint() {
            return point;
        }

        public void setPoint(Double point) {
            this.point = point;
        }

        @Override
        public String toString() {
            return "Safe{" +
                    "point=" + point +
                    '}';
        }

        /**
         * This instance-level creator builds a whole DriverMeter, not a Safe, by the same
         * constructor as the outer static CREATOR.
         */
        public final Parcelable.Creator<DriverMeter> CREATOR
                = new Parcelable.Creator<DriverMeter>() {
            public DriverMeter createFromParcel(Parcel in) {
                return new DriverMeter(in);
            }

            public DriverMeter[] newArray(int size) {
                return new DriverMeter[0];
            }
        };

        // Parcelling part
        public Safe(Parcel in){
            // The double read from the parcel is boxed into point.
            this.point = in.readDouble();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // point is unboxed here, so it must be non-null before the object is written.
            dest.writeDouble(this.point);
        }
    }

    /**
     * Mirrors Safe for the eco score, with its own Double point.
     */
    public class Eco  implements Parcelable{
        private Double point;

        public Eco(Double in) {
            this.point = in;
        }

        public Double getPoint() {
            return point;
        }

        public void setPoint(Double point) {
            this.point = point;
        }

        @Override
        public String toString() {
            return "Eco{" +
                    "point=" + point +
                    '}';
        }
        /**
         * As in Safe, this creator rebuilds a full DriverMeter from the parcel.
         */
        public final Parcelable.Creator<DriverMeter> CREATOR
                = new Parcelable.Creator<DriverMeter>() {
            public DriverMeter createFromParcel(Parcel in) {
                return new DriverMeter(in);
            }

            public DriverMeter[] newArray(int size) {
                return new DriverMeter[0];
            }
        };

        // Parcelling part
        public Eco(Parcel in){
            this.point = in.readDouble();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Unboxes point, so a null point cannot be written.
            dest.writeDouble(this.point);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor; safe and eco and both their points
        // must be non-null, since each getPoint result is unboxed to a double.
        dest.writeString(this.name);
        dest.writeString(this.surname);
        dest.writeDouble(safe.getPoint());
        dest.writeDouble(eco.getPoint());
    }

    /**
     * Android looks up this static CREATOR to rebuild parcelled DriverMeter objects; newArray
     * allocates an array of the requested size.
     */
    public static final Parcelable.Creator<DriverMeter> CREATOR
            = new Parcelable.Creator<DriverMeter>() {
        public DriverMeter createFromParcel(Parcel in) {
            return new DriverMeter(in);
        }

        public DriverMeter[] newArray(int size) {
            return new DriverMeter[size];
        }
    };
}
