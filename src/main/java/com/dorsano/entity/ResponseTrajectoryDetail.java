/*
 * Models a trajectory detail response as Parcelable value objects: an outer record with an int
 * code, a message, an int total and a Data record. Data holds a trip's string-valued dates,
 * locations, distance, speeds and altitudes, an id, a start point, an end point and an ordered
 * list of intermediate points. Each type writes its fields to a Parcel in a fixed order, and its
 * nested Creator reads them back in that same order. The outer type writes Data inline, and Data
 * writes its EndPoint, Point and StartPoint objects inline, so the whole response becomes one flat
 * stream that only the matching readers can split again. Fields are final except Data's title, and
 * the int-argument constructors ignore their argument and fill instances with empty strings, zeros
 * and empty coordinates.
 */
package com.dorsano.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Top-level envelope whose Data payload is always non-null; its bytes are laid out inside this
 * object's parcel rather than as a separate record.
 */
public final class ResponseTrajectoryDetail implements Parcelable {
    private final int code;
    /**
     * Never null: the full constructor rejects null, and the parcel reader always builds a new
     * Data.
     */
    private final Data data;
    private final String message;
    private final int total;

    /**
     * Android finds this static field by name when unparceling, so it must stay public, static,
     * final and named CREATOR.
     */
    public static final Parcelable.Creator<ResponseTrajectoryDetail> CREATOR = new Creator();

    /**
     * Goes through the ignored-int constructor, so the result has code 0, an all-default Data, an
     * empty message and total 0.
     */
    public ResponseTrajectoryDetail() {
        this(0);
    }

    // Creates an instance with default values; the argument is ignored.
    public ResponseTrajectoryDetail(int i) {
        this(0, new Data(0), "", 0);
    }

    /**
     * A null data or message makes Intrinsics.checkNotNullParameter throw before any field is set;
     * the two ints accept any value, including negatives.
     */
    public ResponseTrajectoryDetail(int code, Data data, String message, int total) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.data = data;
        this.message = message;
        this.total = total;
    }

    public final int getCode() {
        return code;
    }

    /**
     * Returns the stored Data itself, so calling setTitle on the result also changes this
     * response's equals and hashCode.
     */
    public final Data getData() {
        return data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;

        if (!(o instanceof ResponseTrajectoryDetail)) {
            return false;
        }

        final ResponseTrajectoryDetail response = (ResponseTrajectoryDetail) o;

        if (code != response.code) return false;
        if (!Intrinsics.areEqual(data, response.data)) return false;
        if (!Intrinsics.areEqual(message, response.message)) return false;

        return total ==  response.total;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(code);
        result = 31 * result + data.hashCode();
        result = 31 * result + message.hashCode();

        result = 31 * result + Integer.hashCode(total);
        return result;
    }

    @Override
    public final String toString() {
        return "ResponseTrajectoryDetail(code=" + code + ", data=" + data + ", message=" + message + ", total=" + total + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(code);
        // Data writes into the same parcel with no length or type marker, so the reader must call
        // Data.CREATOR at exactly this point.
        data.writeToParcel(out, flags);
        out.writeString(message);
        out.writeInt(total);
    }

    /**
     * Holds no state, so the single CREATOR instance serves every unparcel call.
     */
    public static final class Creator implements Parcelable.Creator<ResponseTrajectoryDetail> {
        @Override
        public final ResponseTrajectoryDetail createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates constructor arguments left to right, which keeps the reads in write
            // order: int, Data, string, int. A null message string from the parcel makes the
            // constructor throw.
            return new ResponseTrajectoryDetail(parcel.readInt(), Data.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt());
        }

        @Override
        public final ResponseTrajectoryDetail[] newArray(int size) {
            return new ResponseTrajectoryDetail[size];
        }
    }

    /**
     * Trip record whose measurements are kept as strings, not parsed as numbers. Five of its
     * strings may be null; everything else is checked non-null at construction.
     */
    public static final class Data implements Parcelable {
        private final String beginDate;
        private final String beginLocation;
        private final String cover;
        private final String distance;
        private final String endDate;
        private final String endLocation;
        private final EndPoint endPoint;
        private final String maxSpeed;
        /**
         * Stored as given, without copying. The default constructor supplies Kotlin's shared
         * read-only EmptyList, while unparceling supplies a new ArrayList.
         */
        private final List<Point> pointList;
        private final String speed;
        private final StartPoint startPoint;

        /**
         * Not final, unlike every other field, so setTitle can change it after construction;
         * equals and hashCode read it, so a Data should not be retitled while it is a key in a
         * hash-based collection.
         */
        private String title;

        private final String totalDescendAltitude;
        private final String totalRiseAltitude;
        private final int trajectoryId;
        private final String travelTime;
        private final String maxAltitude;
        private final String maxRiseAltitude;

        public static final Parcelable.Creator<Data> CREATOR = new Creator();

        public Data() {
            this(0);
        }

        // Creates an instance with default values; the argument is ignored.
        public Data(int i) {
            // Every string is empty, trajectoryId is 0, both endpoints hold empty coordinates and
            // the list is EmptyList.INSTANCE, so even the five unchecked strings start non-null
            // here.
            this("", "", "", "", "", "", new EndPoint(0), "", EmptyList.INSTANCE, "", new StartPoint(0), "", "", "", 0, "", "", "");
        }

        /**
         * Only cover, maxSpeed, speed, totalDescendAltitude and totalRiseAltitude are not passed
         * to Intrinsics.checkNotNullParameter here. hashCode null-guards exactly those five fields.
         */
        public Data(String beginDate, String beginLocation, String cover, String distance, String endDate, String endLocation, EndPoint endPoint, String maxSpeed, List<Point> pointList, String speed, StartPoint startPoint, String title, String totalDescendAltitude, String totalRiseAltitude, int trajectoryId, String travelTime, String maxAltitude, String maxRiseAltitude) {Intrinsics.checkNotNullParameter(beginDate, "beginDate");
            Intrinsics.checkNotNullParameter(beginLocation, "beginLocation");
            Intrinsics.checkNotNullParameter(distance, "distance");
            Intrinsics.checkNotNullParameter(endDate, "endDate");
            Intrinsics.checkNotNullParameter(endLocation, "endLocation");
            Intrinsics.checkNotNullParameter(endPoint, "endPoint");
            Intrinsics.checkNotNullParameter(pointList, "pointList");
            Intrinsics.checkNotNullParameter(startPoint, "startPoint");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(travelTime, "travelTime");
            Intrinsics.checkNotNullParameter(maxAltitude, "maxAltitude");
            Intrinsics.checkNotNullParameter(maxRiseAltitude, "maxRiseAltitude");

            this.beginDate = beginDate;
            this.beginLocation = beginLocation;
            this.cover = cover;
            this.distance = distance;
            this.endDate = endDate;
            this.endLocation = endLocation;
            this.endPoint = endPoint;
            this.maxSpeed = maxSpeed;
            // The caller's list reference is kept, so later changes to a mutable list passed in
            // show through getPointList, equals, hashCode and parceling.
            this.pointList = pointList;
            this.speed = speed;
            this.startPoint = startPoint;
            this.title = title;
            this.totalDescendAltitude = totalDescendAltitude;
            this.totalRiseAltitude = totalRiseAltitude;
            this.trajectoryId = trajectoryId;
            this.travelTime = travelTime;
            this.maxAltitude = maxAltitude;
            this.maxRiseAltitude = maxRiseAltitude;
        }

        public final int getTrajectoryId() {
            return trajectoryId;
        }

        public final String getBeginDate() {
            return beginDate;
        }

        public final String getCover() {
            return cover;
        }

        public final String getDistance() {
            return distance;
        }

        public final String getEndDate() {
            return endDate;
        }

        public final EndPoint getEndPoint() {
            return endPoint;
        }

        public final String getMaxSpeed() {
            return maxSpeed;
        }

        /**
         * Returns the stored list itself; for a default instance that is Kotlin's read-only
         * EmptyList, so callers must not assume they can add to it.
         */
        public final List<Point> getPointList() {
            return pointList;
        }

        public final String getSpeed() {
            return speed;
        }

        public final StartPoint getStartPoint() {
            return startPoint;
        }

        public final String getTitle() {
            return title;
        }

        /**
         * Rejects null the same way the constructor does; "<set-?>" is only the parameter label
         * reported in the exception message.
         */
        public final void setTitle(String title) {
            Intrinsics.checkNotNullParameter(title, "<set-?>");
            this.title = title;
        }

        public final String getTotalDescendAltitude() {
            return totalDescendAltitude;
        }

        public final String getTotalRiseAltitude() {
            return totalRiseAltitude;
        }

        public final String getTravelTime() {
            return travelTime;
        }

        public final String getMaxAltitude() {
            return maxAltitude;
        }

        public final String getMaxRiseAltitude() {
            return maxRiseAltitude;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;

            if (!(o instanceof Data)) {
                return false;
            }

            final Data datas = (Data) o;

            if (!Intrinsics.areEqual(beginDate, datas.beginDate)) return false;
            if (!Intrinsics.areEqual(beginLocation, datas.beginLocation)) return false;
            if (!Intrinsics.areEqual(cover, datas.cover)) return false;
            if (!Intrinsics.areEqual(distance, datas.distance)) return false;
            if (!Intrinsics.areEqual(endDate, datas.endDate)) return false;
            if (!Intrinsics.areEqual(endLocation, datas.endLocation)) return false;
            if (!Intrinsics.areEqual(endPoint, datas.endPoint)) return false;
            if (!Intrinsics.areEqual(maxSpeed, datas.maxSpeed)) return false;
            if (!Intrinsics.areEqual(pointList, datas.pointList)) return false;
            if (!Intrinsics.areEqual(speed, datas.speed)) return false;
            if (!Intrinsics.areEqual(startPoint, datas.startPoint)) return false;
            if (!Intrinsics.areEqual(title, datas.title)) return false;
            if (!Intrinsics.areEqual(totalDescendAltitude, datas.totalDescendAltitude)) return false;
            if (!Intrinsics.areEqual(totalRiseAltitude, datas.totalRiseAltitude)) return false;
            if (trajectoryId != datas.trajectoryId) return false;
            if (!Intrinsics.areEqual(travelTime, datas.travelTime)) return false;
            if (!Intrinsics.areEqual(maxAltitude, datas.maxAltitude)) return false;

            return Intrinsics.areEqual(maxRiseAltitude, datas.maxRiseAltitude);
        }

        @Override
        public final int hashCode() {
            int result = beginDate.hashCode();

            result = 31 * result + beginLocation.hashCode();
            result = 31 * result + (cover == null ? 0 : cover.hashCode());

            result = 31 * result + distance.hashCode();
            result = 31 * result + endDate.hashCode();
            result = 31 * result + endLocation.hashCode();
            result = 31 * result + endPoint.hashCode();
            result = 31 * result + (maxSpeed == null ? 0 : maxSpeed.hashCode());
            // The List hash folds the point hashes in order, so the same points in another order
            // give a different result.
            result = 31 * result + pointList.hashCode();
            result = 31 * result + (speed == null ? 0 : speed.hashCode());
            result = 31 * result + startPoint.hashCode();
            result = 31 * result + title.hashCode();
            result = 31 * result + (totalDescendAltitude == null ? 0 : totalDescendAltitude.hashCode());
            result = 31 * result + (totalRiseAltitude == null ? 0 : totalRiseAltitude.hashCode());
            result = 31 * result + Integer.hashCode(trajectoryId);
            result = 31 * result + travelTime.hashCode();
            result = 31 * result + maxAltitude.hashCode();
            result = 31 * result + maxRiseAltitude.hashCode();

            return result;
        }

        @Override
        public final String toString() {
            return "Data(beginDate="
                    + beginDate + ", beginLocation="
                    + beginLocation + ", cover="
                    + cover + ", distance="
                    + distance + ", endDate="
                    + endDate + ", endLocation="
                    + endLocation + ", endPoint="
                    + endPoint + ", maxSpeed="
                    + maxSpeed + ", pointList="
                    + pointList + ", speed="
                    + speed + ", startPoint="
                    + startPoint + ", title="
                    + title + ", totalDescendAltitude="
                    + totalDescendAltitude + ", totalRiseAltitude="
                    + totalRiseAltitude + ", trajectoryId="
                    + trajectoryId + ", travelTime="
                    + travelTime + ", maxAltitude="
                    + maxAltitude + ", maxRiseAltitude="
                    + maxRiseAltitude + ")";
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(beginDate);
            out.writeString(beginLocation);
            // Parcel.writeString accepts null, so cover and the other unchecked strings keep a
            // null value through a round trip.
            out.writeString(cover);
            out.writeString(distance);
            out.writeString(endDate);
            out.writeString(endLocation);
            endPoint.writeToParcel(out, flags);
            out.writeString(maxSpeed);
            List<Point> pointList = this.pointList;
            // Points carry no terminator, so the count goes first to tell the reader how many to
            // read back; an empty list writes just 0.
            out.writeInt(pointList.size());

            for (Point point : pointList) {
                point.writeToParcel(out, flags);
            }

            out.writeString(speed);
            startPoint.writeToParcel(out, flags);
            out.writeString(title);
            out.writeString(totalDescendAltitude);
            out.writeString(totalRiseAltitude);
            out.writeInt(trajectoryId);
            out.writeString(travelTime);
            out.writeString(maxAltitude);
            out.writeString(maxRiseAltitude);
        }

        public static final class Creator implements Parcelable.Creator<Data> {
            @Override
            public final Data createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String beginDate = parcel.readString();
                String beginLocation = parcel.readString();
                String cover = parcel.readString();
                String distance = parcel.readString();
                String endDate = parcel.readString();
                String endLocation = parcel.readString();
                EndPoint endPoint = EndPoint.CREATOR.createFromParcel(parcel);
                String maxSpeed = parcel.readString();
                // The count written by writeToParcel; a negative value makes the ArrayList
                // constructor throw before any point is read.
                int length = parcel.readInt();
                ArrayList<Point> points = new ArrayList<>(length);

                // Reads exactly length points, each taking two strings; with a count of 0 the body
                // never runs and Data gets an empty ArrayList.
                for (int i = 0; i != length; i++) {
                    points.add(Point.CREATOR.createFromParcel(parcel));
                }

                // The remaining reads happen inside the argument list, which Java evaluates left
                // to right, matching the write order from speed onward. A null for any checked
                // string, such as title, makes construction throw.
                return new Data(beginDate, beginLocation, cover, distance, endDate, endLocation, endPoint, maxSpeed, points, parcel.readString(), StartPoint.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public final Data[] newArray(int size) {
                return new Data[size];
            }
        }

        /**
         * Coordinate pair kept as two non-null strings. equals tests instanceof EndPoint, so it
         * never equals a StartPoint or Point that holds the same text.
         */
        public static final class EndPoint implements Parcelable {
            private final String latitude;
            private final String longitude;

            public static final Parcelable.Creator<EndPoint> CREATOR = new Creator();

            public EndPoint() {
                this(0);
            }

            // Creates an instance with empty coordinates; the argument is ignored.
            public EndPoint(int i) {
                this("", "");
            }

            public EndPoint(String latitude, String longitude) {
                Intrinsics.checkNotNullParameter(latitude, "latitude");
                Intrinsics.checkNotNullParameter(longitude, "longitude");

                this.latitude = latitude;
                this.longitude = longitude;
            }

            public final String getLatitude() {
                return latitude;
            }

            public final String getLongitude() {
                return longitude;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(final Object o) {
                if (this == o) return true;

                if (!(o instanceof EndPoint)) {
                    return false;
                }

                final EndPoint endPoint = (EndPoint) o;

                if (!Intrinsics.areEqual(latitude, endPoint.latitude)) return false;

                return Intrinsics.areEqual(longitude, endPoint.longitude);
            }

            @Override
            public final int hashCode() {
                int result = latitude.hashCode();

                return 31 * result + longitude.hashCode();
            }

            @Override
            public final String toString() {
                return "EndPoint(latitude=" + latitude + ", longitude=" + longitude + ")";
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeString(latitude);
                out.writeString(longitude);
            }

            public static final class Creator implements Parcelable.Creator<EndPoint> {
                @Override
                public final EndPoint createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Left-to-right argument evaluation reads latitude before longitude, matching
                    // writeToParcel; a null string from the parcel makes the constructor throw.
                    return new EndPoint(parcel.readString(), parcel.readString());
                }

                @Override
                public final EndPoint[] newArray(int size) {
                    return new EndPoint[size];
                }
            }

        }

        /**
         * Same shape as EndPoint and StartPoint and used for each entry of pointList; it has no
         * int constructor, and its no-arg constructor goes straight to empty strings.
         */
        public static final class Point implements Parcelable {
            private final String latitude;
            private final String longitude;

            public static final Parcelable.Creator<Point> CREATOR = new Creator();

            public Point() {
                this("", "");
            }

            public Point(String latitude, String longitude) {
                Intrinsics.checkNotNullParameter(latitude, "latitude");
                Intrinsics.checkNotNullParameter(longitude, "longitude");

                this.latitude = latitude;
                this.longitude = longitude;
            }

            public final String getLatitude() {
                return latitude;
            }

            public final String getLongitude() {
                return longitude;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(final Object o) {
                if (this == o) return true;

                if (!(o instanceof Point)) {
                    return false;
                }

                final Point point = (Point) o;

                if (!Intrinsics.areEqual(latitude, point.latitude)) return false;

                return Intrinsics.areEqual(longitude, point.longitude);
            }

            @Override
            public final int hashCode() {
                int result = latitude.hashCode();

                return 31 * result + longitude.hashCode();
            }

            @Override
            public final String toString() {
                return "Point(latitude=" + latitude + ", longitude=" + longitude + ")";
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeString(latitude);
                out.writeString(longitude);
            }

            public static final class Creator implements Parcelable.Creator<Point> {
                @Override
                public final Point createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    return new Point(parcel.readString(), parcel.readString());
                }

                @Override
                public final Point[] newArray(int size) {
                    return new Point[size];
                }
            }
        }

        /**
         * Same layout as EndPoint but a separate type, so a start and an end with identical text
         * compare unequal.
         */
        public static final class StartPoint implements Parcelable {
            private final String latitude;
            private final String longitude;

            public static final Parcelable.Creator<StartPoint> CREATOR = new Creator();

            public StartPoint() {
                this(0);
            }

            // Creates an instance with empty coordinates; the argument is ignored.
            public StartPoint(int i) {
                this("", "");
            }

            public StartPoint(String latitude, String longitude) {
                Intrinsics.checkNotNullParameter(latitude, "latitude");
                Intrinsics.checkNotNullParameter(longitude, "longitude");

                this.latitude = latitude;
                this.longitude = longitude;
            }

            public final String getLatitude() {
                return latitude;
            }

            public final String getLongitude() {
                return longitude;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(final Object o) {
                if (this == o) return true;

                if (!(o instanceof StartPoint)) {
                    return false;
                }

                final StartPoint startPoint = (StartPoint) o;

                if (!Intrinsics.areEqual(latitude, startPoint.latitude)) return false;

                return Intrinsics.areEqual(longitude, startPoint.longitude);
            }

            @Override
            public final int hashCode() {
                int result = latitude.hashCode();

                return 31 * result + longitude.hashCode();
            }

            @Override
            public final String toString() {
                return "StartPoint(latitude=" + latitude + ", longitude=" + longitude + ")";
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeString(latitude);
                out.writeString(longitude);
            }

            public static final class Creator implements Parcelable.Creator<StartPoint> {
                @Override
                public final StartPoint createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");

                    // Reads latitude, then longitude, in write order; a null from the parcel makes
                    // the constructor throw.
                    return new StartPoint(parcel.readString(), parcel.readString());
                }

                @Override
                public final StartPoint[] newArray(int size) {
                    return new StartPoint[size];
                }
            }
        }
    }
}
