/*
 * Holds a task-detail response as a tree of Parcelable value objects that can be passed between
 * Android components. An outer record with a result code, a message and a total wraps one Data
 * record. Data holds a start location, an end location, a participant list, an optional list of
 * way points and a list of photo strings. Each type writes its fields to a Parcel in a fixed
 * order, and its Creator reads them back in that same order, calling the nested types' writers and
 * Creators in place so that parent and child values form one flat stream. equals, hashCode and
 * toString use every field, the no-argument constructors fill fields with empty strings, zeros and
 * empty lists, and several getters and setters are second names for one field, so a change made
 * through one name shows through the other.
 */
package com.dorsano.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 任务详情返回bean
 */
public final class TaskDetailBean implements Parcelable {
    /**
     * Result code from the response. It is written first to the parcel, read back first, and
     * compared first in equals.
     */
    private final int code;
    /**
     * The single task record. It is not final, but every constructor shown requires it to be
     * non-null, and hashCode and writeToParcel use it without a null check.
     */
    private Data data;
    /**
     * The constructor makes this non-null, and hashCode relies on that when it calls
     * message.hashCode() directly.
     */
    private final String message;
    /**
     * It is written last to the parcel and compared last in equals. This class has no getter for
     * it, so it is used only by equals, hashCode, toString and the parcel code.
     */
    private final int total;

    /**
     * Android finds this static field by its name to rebuild a TaskDetailBean from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<TaskDetailBean> CREATOR = new Creator();

    /**
     * Reads the outer record in the order writeToParcel writes it: the int code, the nested Data
     * block, the message string, then the int total.
     */
    public static final class Creator implements Parcelable.Creator<TaskDetailBean> {
        @Override
        public TaskDetailBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // code and data are read into locals first because the Data block sits between code
            // and message in the stream. Reading it at any other point would shift every later
            // read.
            int code = parcel.readInt();
            Data data = Data.CREATOR.createFromParcel(parcel);
            // Java evaluates arguments left to right, so readString() takes the message before
            // readInt() takes total, which matches the writer's order.
            return new TaskDetailBean(code, data, parcel.readString(), parcel.readInt());
        }

        @Override
        public TaskDetailBean[] newArray(int size) {
            // The framework uses this to allocate typed arrays. Every slot starts as null.
            return new TaskDetailBean[size];
        }
    }

    public final int getCode() {
        return this.code;
    }

    /**
     * Returns the same object as getTask, so changes made through either name are shared.
     */
    public final Data getData() {
        return this.data;
    }

    /** The detail screen's listeners' name for the task data. */
    public final Data getTask() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }


    /**
     * The main task record. Its constructor requires non-null strings, locations and participant
     * list, while pathwayPointList and taskPhotoList may be null. hashCode and writeToParcel
     * handle those two nulls separately and assume every other field is set.
     */
    public static final class Data implements Parcelable {
        private final String beginDate;
        private final BeginLocation beginLocation;
        private final String description;
        private final String endDate;
        private final EndLocation endLocation;
        private final List<Participant> participantList;
        /**
         * Not final, because setPathwayPointList and setPathwayPoints both replace it. It may be
         * null, and the parcel marks that case with a leading 0 flag.
         */
        private List<PathwayPoint> pathwayPointList;
        private final int state;
        /**
         * Can be replaced through setTaskCover, which still refuses null so that hashCode can call
         * taskCover.hashCode() directly.
         */
        private String taskCover;
        private final int taskId;
        /**
         * May be null. It is written with writeStringList and read with createStringArrayList, and
         * those two carry a null list through the parcel as null.
         */
        private List<String> taskPhotoList;
        private final String taskTitle;
        /**
         * The three role flags go through the parcel as the int 1 or 0, because they are written
         * with writeInt rather than a boolean writer.
         */
        private final boolean isAdmin;
        private final boolean isLeader;
        private final boolean isMySelf;

        /**
         * Both the framework and TaskDetailBean's Creator use this; the latter calls it directly
         * to read the nested block in place.
         */
        public static final Parcelable.Creator<Data> CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator<Data> {
            @Override
            public Data createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // beginDate is read first and the begin location right after it, because the
                // writer emits them in that order. The location's own Creator reads exactly its
                // nine values and no more.
                String beginDate = parcel.readString();
                BeginLocation beginLocation = BeginLocation.CREATOR.createFromParcel(parcel);
                String description = parcel.readString();
                String endDate = parcel.readString();
                EndLocation endLocation =  EndLocation.CREATOR.createFromParcel(parcel);
                // Participants have no presence flag, only a count followed by that many records,
                // because the writer calls size() on a list the constructor has required to be
                // non-null.
                int participantCount = parcel.readInt();
                ArrayList participantList =
                    new ArrayList<Participant>(participantCount);
                // The loop stops when index equals the count, so a count of 0 gives an empty list.
                // The count is taken from the stream as it is.
                for (int index = 0; index != participantCount; index++) {
                    participantList.add(Participant.CREATOR.createFromParcel(parcel));
                }
                ArrayList pathwayPointList;
                // A leading 0 means the writer had no pathway list, so the field comes back as
                // null rather than as an empty list; a 1 is followed by a count and the records.
                // Example: a null list writes only 0, an empty list writes 1 then 0, and each
                // comes back as it was sent.
                if (parcel.readInt() == 0) {
                    pathwayPointList = null;
                } else {
                    int pathwayPointCount = parcel.readInt();
                    pathwayPointList = new ArrayList<PathwayPoint>(pathwayPointCount);
                    for (int index = 0; index != pathwayPointCount; index++) {
                        pathwayPointList.add(PathwayPoint.CREATOR.createFromParcel(parcel));
                    }
                }
                int state = parcel.readInt();
                String taskCover = parcel.readString();
                int taskId = parcel.readInt();
                // Returns null when the writer passed a null list, so the photo list's null case
                // is kept.
                ArrayList<String> taskPhotolIst = parcel.createStringArrayList();
                String taskTitle = parcel.readString();
                // Booleans travel as ints. Any non-zero value counts as true, and the writer only
                // ever emits 1 or 0.
                boolean isAdmin = parcel.readInt() != 0;
                boolean isLeader = parcel.readInt() != 0;
                boolean isMyself = parcel.readInt() != 0;

                // The arguments follow the constructor's parameter order, which is not the read
                // order. All reads have already been made into locals above, so this call cannot
                // move the stream position.
                return new Data(beginDate,
                        beginLocation,
                        description,
                        endDate,
                        endLocation,
                        participantList,
                        pathwayPointList,
                        state,
                        taskCover,
                        taskId,
                        taskPhotolIst,
                        taskTitle,
                        isAdmin,
                        isLeader,
                        isMyself
                );
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        }

        public final String getBeginDate() {
            return this.beginDate;
        }

        public final BeginLocation getBeginLocation() {
            return this.beginLocation;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getEndDate() {
            return this.endDate;
        }

        public final EndLocation getEndLocation() {
            return this.endLocation;
        }

        /**
         * Returns the stored list itself, not a copy. The no-argument Data puts
         * Collections.emptyList() here, which rejects additions, so callers cannot add to the list
         * in that case.
         */
        public final List<Participant> getParticipantList() {
            return this.participantList;
        }

        /**
         * Returns null when no list was supplied or a setter stored null. getPathwayPoints returns
         * this same reference.
         */
        public final List<PathwayPoint> getPathwayPointList() {
            return this.pathwayPointList;
        }

        /**
         * Returns the same value as getStatus.
         */
        public final int getState() {
            return this.state;
        }

        public final String getTaskCover() {
            return this.taskCover;
        }

        public final int getTaskId() {
            return this.taskId;
        }

        public final List<String> getTaskPhotoList() {
            return this.taskPhotoList;
        }

        public final String getTaskTitle() {
            return this.taskTitle;
        }

        public final boolean isAdmin() {
            return this.isAdmin;
        }

        public final boolean isLeader() {
            return this.isLeader;
        }

        /** True when the task is the caller's own (isMySelf): the listeners' "creator". */
        public final boolean isCreator() {
            return this.isMySelf;
        }

        /** The listeners' name for state (1 draft, 2 preparing, 3 running, 4 paused, 5 done). */
        public final int getStatus() {
            return this.state;
        }

        /**
         * Shares one field with setPathwayPoints. Either setter may pass null, and both the parcel
         * writer and hashCode accept that.
         */
        public final void setPathwayPointList(List<PathwayPoint> object) {
            this.pathwayPointList = object;
        }

        /** The route screens' names for the start point, the end point and the way points. */
        public final BeginLocation getStartPoint() {
            return this.beginLocation;
        }
        public final EndLocation getEndPoint() {
            return this.endLocation;
        }
        public final List<PathwayPoint> getPathwayPoints() {
            return this.pathwayPointList;
        }
        public final void setPathwayPoints(List<PathwayPoint> object) {
            this.pathwayPointList = object;
        }
        /**
         * Refuses null, because hashCode and the constructor's rule both expect the cover string
         * to be non-null.
         */
        public final void setTaskCover(String object) {
            Intrinsics.checkNotNullParameter(object, "<set-?>");
            this.taskCover = object;
        }
        /**
         * Takes a raw ArrayList and stores it without a null check. A null stored here goes
         * through the parcel as a null photo list.
         */
        public final void setTaskPhotoList(ArrayList arrayList) {
            this.taskPhotoList = arrayList;
        }

        /**
         * Returns 0 because no field holds a file descriptor, and that is the only flag this value
         * reports.
         */
        public int describeContents() {
            return 0;
        }

        /**
         * Compares all fifteen fields in declaration order and returns at the first difference.
         * Strings, locations and lists use null-safe equals, so two lists match only when they
         * hold equal elements in the same order.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof Data)) {
                return false;
            } else {
                Data other = (Data) object;
                if (!Intrinsics.areEqual(this.beginDate, other.beginDate)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.beginLocation, other.beginLocation)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.description, other.description)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.endDate, other.endDate)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.endLocation, other.endLocation)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.participantList, other.participantList)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.pathwayPointList, other.pathwayPointList)) {
                    return false;
                } else {
                    if (this.state != other.state) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.taskCover, other.taskCover)) {
                        return false;
                    } else {
                        if (this.taskId != other.taskId) {
                            return false;
                        } else if (!Intrinsics.areEqual(this.taskPhotoList, other.taskPhotoList)) {
                            return false;
                        } else if (!Intrinsics.areEqual(this.taskTitle, other.taskTitle)) {
                            return false;
                        } else if (this.isAdmin != other.isAdmin) {
                            return false;
                        } else if (this.isLeader != other.isLeader) {
                            return false;
                        } else {
                            return this.isMySelf == other.isMySelf;
                        }
                    }
                }
            }
        }

        /**
         * Folds each field into a running value with the factor 31, in the same order as equals,
         * so equal Data values get equal hashes. Example with two fields: if beginDate hashes to 2
         * and beginLocation to 3, n is 2 and then 2*31+3 = 65. Overflow wraps around in int
         * arithmetic.
         */
        public int hashCode() {
            int n = this.beginDate.hashCode();
            n = n * 31 + this.beginLocation.hashCode();
            n = n * 31 + this.description.hashCode();
            n = n * 31 + this.endDate.hashCode();
            n = n * 31 + this.endLocation.hashCode();
            n = n * 31 + this.participantList.hashCode();
            // Only the way-point and photo lists are checked for null here, and a null list adds
            // 0. The other object fields are used directly and rely on the constructor's non-null
            // checks.
            List<PathwayPoint> pathwayPoint = this.pathwayPointList;
            n = n * 31 + (pathwayPoint == null ? 0 : pathwayPoint.hashCode());
            n = n * 31 + Integer.hashCode(this.state);
            n = n * 31 + this.taskCover.hashCode();
            n = n * 31 + Integer.hashCode(this.taskId);
            List<String> taskPhotos = this.taskPhotoList;
            int hash = 0;
            if (taskPhotos != null) {
                hash = taskPhotos.hashCode();
            }
            n = n * 31 + hash;
            n = n * 31 + this.taskTitle.hashCode();
            // Each flag adds 1 or 0 before the next multiply.
            n = n * 31 + (this.isAdmin ? 1 : 0);
            n = n * 31 + (this.isLeader ? 1 : 0);
            n = n * 31 + (this.isMySelf ? 1 : 0);
            return n;
        }

        /**
         * Nested values print through their own toString, so the output includes every location,
         * participant and way point.
         */
        public String toString() {
            return "Data(beginDate=" + this.beginDate + ", beginLocation=" + this.beginLocation
            + ", description=" + this.description + ", endDate=" + this.endDate + ", endLocation=" + this.endLocation
            + ", participantList=" + this.participantList + ", pathwayPointList=" + this.pathwayPointList + ", state=" + this.state
            + ", taskCover=" + this.taskCover + ", taskId=" + this.taskId + ", taskPhotoList=" + this.taskPhotoList + ", taskTitle=" + this.taskTitle
            + ", isAdmin=" + this.isAdmin + ", isLeader=" + this.isLeader + ", isMySelf=" + this.isMySelf + ')';
        }

        /**
         * Writes fields in the exact order the Creator reads them. Adding, removing or reordering
         * a field here needs the same change there, or every later value is read from the wrong
         * place.
         */
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(this.beginDate);
            // The nested location writes itself inline into the same parcel, not as a separately
            // framed object, so its Creator must be called at this same point when reading.
            this.beginLocation.writeToParcel(parcel, i);
            parcel.writeString(this.description);
            parcel.writeString(this.endDate);
            this.endLocation.writeToParcel(parcel, i);
            List<Participant> allPaticipantList = this.participantList;
            // Writes the count first, then each participant. The list must not be null, because
            // size() is called on it.
            parcel.writeInt(allPaticipantList.size());
            for(Participant participantP: allPaticipantList){
                participantP.writeToParcel(parcel, i);
            }
            List pathwayPointList = this.pathwayPointList;
            // Presence flag for the optional list: 0 alone for null, or 1 followed by the count
            // and the items.
            if (pathwayPointList == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(pathwayPointList.size());
                Iterator pathPoint = pathwayPointList.iterator();

                while(pathPoint.hasNext()) {
                    ((PathwayPoint)pathPoint.next()).writeToParcel(parcel, i);
                }
            }
            parcel.writeInt(this.state);
            parcel.writeString(this.taskCover);
            parcel.writeInt(this.taskId);
            // A null photo list is written as a null marker, and createStringArrayList reads it
            // back as null.
            parcel.writeStringList(this.taskPhotoList);
            parcel.writeString(this.taskTitle);
            // The flags are written as the int 1 or 0, and the reader treats any non-zero value as
            // true.
            parcel.writeInt(this.isAdmin ? 1:0);
            parcel.writeInt(this.isLeader ? 1 : 0);
            parcel.writeInt(this.isMySelf ? 1 : 0);
        }


        /**
         * Checks the eight values that must never be null and accepts null for pathwayPointList
         * and taskPhotoList. Lists are stored by reference, so later changes the caller makes to
         * them show through this object.
         */
        public Data(String beginDate, BeginLocation beginLocation, String description, String endDate, EndLocation endLocation, List<Participant> participantList, List<PathwayPoint> pathwayPointList, int state, String taskCover, int taskId, List<String> taskPhotoList, String taskTitle, boolean isAdmin, boolean isLeader, boolean isMySelf) {
            Intrinsics.checkNotNullParameter(beginDate, "beginDate");
            Intrinsics.checkNotNullParameter(beginLocation, "beginLocation");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(endDate, "endDate");
            Intrinsics.checkNotNullParameter(endLocation, "endLocation");
            Intrinsics.checkNotNullParameter(participantList, "participantList");
            Intrinsics.checkNotNullParameter(taskCover, "taskCover");
            Intrinsics.checkNotNullParameter(taskTitle, "taskTitle");
            this.beginDate = beginDate;
            this.beginLocation = beginLocation;
            this.description = description;
            this.endDate = endDate;
            this.endLocation = endLocation;
            this.participantList = participantList;
            this.pathwayPointList = pathwayPointList;
            this.state = state;
            this.taskCover = taskCover;
            this.taskId = taskId;
            this.taskPhotoList = taskPhotoList;
            this.taskTitle = taskTitle;
            this.isAdmin = isAdmin;
            this.isLeader = isLeader;
            this.isMySelf = isMySelf;
        }

        /**
         * Same as Data(0).
         */
        public Data() {
            this(0);
        }

        /**
         * The int argument is ignored, and every field gets an empty or zero default. The
         * participant list is Collections.emptyList(), which rejects additions, while the
         * way-point and photo lists are new mutable ArrayLists. The two default locations differ
         * only in pointType: 0 for the begin location and 1 for the end location.
         */
        public Data(int n) {
            this("",
                    new BeginLocation(0),
                    "",
                    "",
                    new EndLocation(0),
                    Collections.emptyList(),
                    (List)(new ArrayList()),
                    0,
                    "",
                    0,
                    (List)(new ArrayList()),
                    "",
                    false,
                    false,
                    false);
        }
        /**
         * The task's start point. latitude, longitude, location and locationAddress must be
         * non-null, while the two dates and description may be null, and hashCode follows the same
         * split.
         */
        public static final class BeginLocation implements Parcelable {
            private String beginDate;
            private String description;
            private String endDate;
            private String latitude;
            private String location;
            private String locationAddress;
            private String longitude;
            /**
             * taskSubId and pointType are fixed at construction, because this type has no setters
             * for them.
             */
            private final int taskSubId;
            private final int pointType;


            /**
             * Data's Creator calls this directly, and the framework uses it as well.
             */
            public static final Parcelable.Creator<BeginLocation> CREATOR = new Creator();

            public static final class Creator implements Parcelable.Creator<BeginLocation> {

                @Override
                public BeginLocation createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // The nine reads appear inline as arguments. Java evaluates them left to
                    // right, so each read goes to the parameter in the same position, which is
                    // also the order writeToParcel writes.
                    return new BeginLocation(parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readInt(),
                            parcel.readInt());
                }
                @Override
                public BeginLocation[] newArray(int size) {
                    return new BeginLocation[size];
                }
            }


            public final String getBeginDate() {
                return this.beginDate;
            }

            public final String getDescription() {
                return this.description;
            }

            public final String getEndDate() {
                return this.endDate;
            }

            public final String getLatitude() {
                return this.latitude;
            }

            public final String getLocation() {
                return this.location;
            }

            public final String getLocationAddress() {
                return this.locationAddress;
            }

            public final String getLongitude() {
                return this.longitude;
            }

            public final int getTaskSubId() {
                return this.taskSubId;
            }


            /**
             * The date and description setters accept null, matching the constructor, which checks
             * only the coordinate and name fields.
             */
            public final void setBeginDate(String object) {
                this.beginDate = object;
            }
            public final void setDescription(String object) {
                this.description = object;
            }
            public final void setEndDate(String object) {
                this.endDate = object;
            }
            /**
             * Null is refused for latitude, location, address and longitude because hashCode calls
             * their hashCode() without a check.
             */
            public final void setLatitude(String object) {
                Intrinsics.checkNotNullParameter(object, "<set-?>");
                this.latitude = object;
            }
            public final void setLocation(String object) {
                Intrinsics.checkNotNullParameter(object, "<set-?>");
                this.location = object;
            }
            public final void setLocationAddress(String object) {
                Intrinsics.checkNotNullParameter(object, "<set-?>");
                this.locationAddress = object;
            }
            public final void setLongitude(String object) {
                Intrinsics.checkNotNullParameter(object, "<set-?>");
                this.longitude = object;
            }

            /** The route screens' names: name is location, address is locationAddress, start/end time are the dates. */
            public final String getName() {
                return this.location;
            }
            public final String getAddress() {
                return this.locationAddress;
            }
            public final String getStartTime() {
                return this.beginDate;
            }
            public final String getEndTime() {
                return this.endDate;
            }
            /**
             * setStartTime and setEndTime write the same fields as setBeginDate and setEndDate.
             */
            public final void setStartTime(String object) {
                this.beginDate = object;
            }
            public final void setEndTime(String object) {
                this.endDate = object;
            }

            public int describeContents() {
                return 0;
            }

            /**
             * Compares all nine fields in declaration order, using null-safe equality for the
             * strings and plain comparison for the two ints.
             */
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                } else if (!(object instanceof BeginLocation)) {
                    return false;
                } else {
                    BeginLocation other = (BeginLocation) object;
                    if (!Intrinsics.areEqual(this.beginDate, other.beginDate)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.description, other.description)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.endDate, other.endDate)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.latitude, other.latitude)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.location, other.location)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.locationAddress, other.locationAddress)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.longitude, other.longitude)) {
                        return false;
                    } else if (this.taskSubId != other.taskSubId) {
                        return false;
                    } else {
                        return this.pointType == other.pointType;
                    }
                }
            }

            /**
             * The three nullable strings add 0 when null, and the four required strings are used
             * directly. Example: with every string empty and both ints 0, each step adds 0, so the
             * default BeginLocation hashes to 0.
             */
            public int hashCode() {
                int n = this.beginDate == null ? 0 : this.beginDate.hashCode();
                n = n * 31 + (this.description == null ? 0 : this.description.hashCode());
                n = n * 31 + (this.endDate == null ? 0 : this.endDate.hashCode());
                n = n * 31 + this.latitude.hashCode();
                n = n * 31 + this.location.hashCode();
                n = n * 31 + this.locationAddress.hashCode();
                n = n * 31 + this.longitude.hashCode();
                n = n * 31 + Integer.hashCode(this.taskSubId);
                n = n * 31 + Integer.hashCode(this.pointType);
                return n;
            }

            /**
             * Copies the fields into locals and appends them in declaration order. A null string
             * prints as null.
             */
            public String toString() {
                String beginDate = this.beginDate;
                String description = this.description;
                String endDate = this.endDate;
                String latitude = this.latitude;
                String location = this.location;
                String locationAddress = this.locationAddress;
                String longitude = this.longitude;
                int taskSubId = this.taskSubId;
                int pointType = this.pointType;
                StringBuilder builder = new StringBuilder();
                builder.append("BeginLocation(beginDate=");
                builder.append(beginDate);
                builder.append(", description=");
                builder.append(description);
                builder.append(", endDate=");
                builder.append(endDate);
                builder.append(", latitude=");
                builder.append(latitude);
                builder.append(", location=");
                builder.append(location);
                builder.append(", locationAddress=");
                builder.append(locationAddress);
                builder.append(", longitude=");
                builder.append(longitude);
                builder.append(", taskSubId=");
                builder.append(taskSubId);
                builder.append(", pointType=");
                builder.append(pointType);
                builder.append(")");
                return builder.toString();
            }


            /**
             * Only the four coordinate and name strings are checked. The dates and description may
             * be null, and writeString and readString carry a null through the parcel as null.
             */
            public BeginLocation(String beginDate, String description, String endDate, String latitude, String location, String locationAddress, String longitude, int taskSubId, int pointType) {
                Intrinsics.checkNotNullParameter(latitude, "latitude");
                Intrinsics.checkNotNullParameter(location, "location");
                Intrinsics.checkNotNullParameter(locationAddress, "locationAddress");
                Intrinsics.checkNotNullParameter(longitude, "longitude");
                this.beginDate = beginDate;
                this.description = description;
                this.endDate = endDate;
                this.latitude = latitude;
                this.location = location;
                this.locationAddress = locationAddress;
                this.longitude = longitude;
                this.taskSubId = taskSubId;
                this.pointType = pointType;
            }

            /**
             * Same as BeginLocation(0).
             */
            public BeginLocation() {
                this(0);
            }

            /**
             * The int argument is ignored. All seven strings become empty, and taskSubId and
             * pointType become 0.
             */
            public BeginLocation(int n) {
                this("",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        0,
                        0);
            }



            /**
             * Writes seven strings, then two ints, in constructor order, and the Creator reads
             * them back one for one.
             */
            public void writeToParcel(Parcel parcel, int i) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                parcel.writeString(this.beginDate);
                parcel.writeString(this.description);
                parcel.writeString(this.endDate);
                parcel.writeString(this.latitude);
                parcel.writeString(this.location);
                parcel.writeString(this.locationAddress);
                parcel.writeString(this.longitude);
                parcel.writeInt(this.taskSubId);
                parcel.writeInt(this.pointType);
            }
        }
        /**
         * The task's end point, with the same fields, null rules and parcel layout as
         * BeginLocation. The two are separate final types, so one cannot be passed where the other
         * is expected, and equals never finds a BeginLocation equal to an EndLocation.
         */
        public static final class EndLocation implements Parcelable {
            private String beginDate;
            private String description;
            private String endDate;
            private String latitude;
            private String location;
            private String locationAddress;
            private String longitude;
            private final int taskSubId;
            private final int pointType;

            public static final Parcelable.Creator<EndLocation> CREATOR = new Creator();

            public static final class Creator implements Parcelable.Creator<EndLocation> {
                @Override
                public EndLocation createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Left-to-right evaluation of the arguments puts each read in its parameter
                    // slot, and this order must match writeToParcel below.
                    return new EndLocation(parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readInt(),
                            parcel.readInt());
                }
                @Override
                public EndLocation[] newArray(int size) {
                    return new EndLocation[size];
                }
            }


            public final String getBeginDate() {
                return this.beginDate;
            }

            public final String getDescription() {
                return this.description;
            }

            public final String getEndDate() {
                return this.endDate;
            }

            public final String getLatitude() {
                return this.latitude;
            }

            public final String getLocation() {
                return this.location;
            }

            public final String getLocationAddress() {
                return this.locationAddress;
            }

            public final String getLongitude() {
                return this.longitude;
            }

            public final int getTaskSubId() {
                return this.taskSubId;
            }


            /**
             * The date and description setters accept null, as the constructor does.
             */
            public final void setBeginDate(String object) {
                this.beginDate = object;
            }
            public final void setDescription(String object) {
                this.description = object;
            }
            public final void setEndDate(String object) {
                this.endDate = object;
            }
            /**
             * The required fields refuse null because hashCode uses them without a check.
             */
            public final void setLatitude(String object) {
                Intrinsics.checkNotNullParameter(object, "<set-?>");
                this.latitude = object;
            }
            public final void setLocation(String object) {
                Intrinsics.checkNotNullParameter(object, "<set-?>");
                this.location = object;
            }
            public final void setLocationAddress(String object) {
                Intrinsics.checkNotNullParameter(object, "<set-?>");
                this.locationAddress = object;
            }
            public final void setLongitude(String object) {
                Intrinsics.checkNotNullParameter(object, "<set-?>");
                this.longitude = object;
            }

            /** The route screens' names: name is location, address is locationAddress, start/end time are the dates. */
            public final String getName() {
                return this.location;
            }
            public final String getAddress() {
                return this.locationAddress;
            }
            public final String getStartTime() {
                return this.beginDate;
            }
            public final String getEndTime() {
                return this.endDate;
            }
            /**
             * These are second names for setBeginDate and setEndDate.
             */
            public final void setStartTime(String object) {
                this.beginDate = object;
            }
            public final void setEndTime(String object) {
                this.endDate = object;
            }

            public int describeContents() {
                return 0;
            }

            /**
             * instanceof EndLocation fails for a BeginLocation, so a start point with identical
             * values is still unequal.
             */
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                } else if (!(object instanceof EndLocation)) {
                    return false;
                } else {
                    EndLocation other = (EndLocation) object;
                    if (!Intrinsics.areEqual(this.beginDate, other.beginDate)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.description, other.description)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.endDate, other.endDate)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.latitude, other.latitude)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.location, other.location)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.locationAddress, other.locationAddress)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.longitude, other.longitude)) {
                        return false;
                    } else if (this.taskSubId != other.taskSubId) {
                        return false;
                    } else {
                        return this.pointType == other.pointType;
                    }
                }
            }

            /**
             * Uses the same folding as BeginLocation. Example: the default EndLocation has all
             * strings empty and taskSubId 0, so n stays 0 until the last step adds pointType 1,
             * which gives 1.
             */
            public int hashCode() {
                int n = this.beginDate == null ? 0 : this.beginDate.hashCode();
                n = n * 31 + (this.description == null ? 0 : this.description.hashCode());
                n = n * 31 + (this.endDate == null ? 0 : this.endDate.hashCode());
                n = n * 31 + this.latitude.hashCode();
                n = n * 31 + this.location.hashCode();
                n = n * 31 + this.locationAddress.hashCode();
                n = n * 31 + this.longitude.hashCode();
                n = n * 31 + Integer.hashCode(this.taskSubId);
                n = n * 31 + Integer.hashCode(this.pointType);
                return n;
            }

            /**
             * Prints with the EndLocation prefix, so logs can tell the two location types apart.
             */
            public String toString() {
                String beginDate = this.beginDate;
                String description = this.description;
                String endDate = this.endDate;
                String latitude = this.latitude;
                String location = this.location;
                String locationAddress = this.locationAddress;
                String longitude = this.longitude;
                int taskSubId = this.taskSubId;
                int pointType = this.pointType;
                StringBuilder builder = new StringBuilder();
                builder.append("EndLocation(beginDate=");
                builder.append(beginDate);
                builder.append(", description=");
                builder.append(description);
                builder.append(", endDate=");
                builder.append(endDate);
                builder.append(", latitude=");
                builder.append(latitude);
                builder.append(", location=");
                builder.append(location);
                builder.append(", locationAddress=");
                builder.append(locationAddress);
                builder.append(", longitude=");
                builder.append(longitude);
                builder.append(", taskSubId=");
                builder.append(taskSubId);
                builder.append(", pointType=");
                builder.append(pointType);
                builder.append(")");
                return builder.toString();
            }


            /**
             * Checks only latitude, location, locationAddress and longitude for null.
             */
            public EndLocation(String beginDate, String description, String endDate, String latitude, String location, String locationAddress, String longitude, int taskSubId, int pointType) {
                Intrinsics.checkNotNullParameter(latitude, "latitude");
                Intrinsics.checkNotNullParameter(location, "location");
                Intrinsics.checkNotNullParameter(locationAddress, "locationAddress");
                Intrinsics.checkNotNullParameter(longitude, "longitude");
                this.beginDate = beginDate;
                this.description = description;
                this.endDate = endDate;
                this.latitude = latitude;
                this.location = location;
                this.locationAddress = locationAddress;
                this.longitude = longitude;
                this.taskSubId = taskSubId;
                this.pointType = pointType;
            }

            public EndLocation() {
                this(0);
            }

            /**
             * The int argument is ignored. The defaults match BeginLocation except pointType,
             * which is 1 here.
             */
            public EndLocation(int n) {
                this("",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        0,
                        1);
            }


            /**
             * This layout must stay identical to the Creator's reads: seven strings, then
             * taskSubId, then pointType.
             */
            public void writeToParcel(Parcel parcel, int i) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                parcel.writeString(this.beginDate);
                parcel.writeString(this.description);
                parcel.writeString(this.endDate);
                parcel.writeString(this.latitude);
                parcel.writeString(this.location);
                parcel.writeString(this.locationAddress);
                parcel.writeString(this.longitude);
                parcel.writeInt(this.taskSubId);
                parcel.writeInt(this.pointType);
            }
        }
        /**
         * One member of the task. avatar and nickName must be non-null, and userName may be null.
         * userId is the only field with a getter in this type.
         */
        public static final class Participant implements Parcelable {
            private final String avatar;
            private final int userId;
            private final String userName;
            private final String nickName;

            public static final Parcelable.Creator<Participant> CREATOR = new Creator();

            public static final class Creator implements Parcelable.Creator<Participant> {

                @Override
                public Participant createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Reads avatar before userId because that is the write order, then passes them
                    // to a constructor that takes userId first. The locals keep the two orders
                    // apart.
                    String avatar = parcel.readString();
                    int userId = parcel.readInt();
                    String userName = parcel.readString();
                    String nickName = parcel.readString();
                    return new Participant(userId, avatar, userName, nickName);
                }
                @Override
                public Participant[] newArray(int size) {
                    return new Participant[size];
                }
            }


            public final int getUserId() {
                return this.userId;
            }

            public int describeContents() {
                return 0;
            }

            /**
             * Compares avatar, userId, userName and nickName in that order. userName may be null
             * on either side, and areEqual handles that.
             */
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                } else if (!(object instanceof Participant)) {
                    return false;
                }
                Participant other = (Participant) object;
                if (!Intrinsics.areEqual(this.avatar, other.avatar)) {
                    return false;
                } else if (this.userId != other.userId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.userName, other.userName)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.nickName, other.nickName);
                }
            }

            /**
             * userName is the only field checked for null. Example: avatar "", userId 5, userName
             * null and nickName "" give 0, then 0*31+5 = 5, then 5*31+0 = 155, then 155*31+0 =
             * 4805.
             */
            public int hashCode() {
                int n = this.avatar.hashCode();
                n = n * 31 + Integer.hashCode(this.userId);
                n = n * 31 + (this.userName == null ? 0 : this.userName.hashCode());
                n = n * 31 + this.nickName.hashCode();
                return n;
            }

            public String toString() {
                StringBuilder builder = new StringBuilder();
                builder.append("Participant(avatar=");
                builder.append(this.avatar);
                builder.append(", userId=");
                builder.append(this.userId);
                builder.append(", userName=");
                builder.append(this.userName);
                builder.append(", nickName=");
                builder.append(this.nickName);
                builder.append(")");
                return builder.toString();
            }


            /**
             * Uses empty strings and userId 0, and all of these pass the constructor's checks.
             */
            public Participant() {
                this(0, "", "", "");
            }

            /**
             * The parameter order is userId, avatar, userName, nickName, unlike the parcel order,
             * which starts with avatar.
             */
            public Participant(int userId, String avatar, String userName, String nickName) {
                Intrinsics.checkNotNullParameter(avatar, "avatar");
                Intrinsics.checkNotNullParameter(nickName, "nickName");
                this.avatar = avatar;
                this.userId = userId;
                this.userName = userName;
                this.nickName = nickName;
            }

            /**
             * Writes avatar, userId, userName, nickName, and the Creator reads them in this same
             * order.
             */
            public void writeToParcel(Parcel parcel, int i) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                parcel.writeString(this.avatar);
                parcel.writeInt(this.userId);
                parcel.writeString(this.userName);
                parcel.writeString(this.nickName);
            }
        }

        /**
         * One stop on the route between the start and end points. It has the same nine fields as
         * the location types, but almost all are final and there are no setters, so once built its
         * values stay fixed.
         */
        public static final class PathwayPoint implements Parcelable {
            private final String beginDate;
            private final String description;
            private final String endDate;
            private final String latitude;
            private final String location;
            private String locationAddress;
            private final String longitude;

            /**
             * Unlike the begin and end location types, this type exposes pointType through a
             * getter.
             */
            public final int getPointType() {
                return this.pointType;
            }

            private final int taskSubId;
            private final int pointType;

            public static final Parcelable.Creator<PathwayPoint> CREATOR = new Creator();

            public static final class Creator implements Parcelable.Creator<PathwayPoint> {
                @Override
                public PathwayPoint createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Reads seven strings and two ints as arguments, in the order writeToParcel
                    // writes them.
                    return new PathwayPoint(parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readInt(),
                            parcel.readInt());
                }
                @Override
                public PathwayPoint[] newArray(int size) {
                    return new PathwayPoint[size];
                }
            }


            public final String getBeginDate() {
                return this.beginDate;
            }



            public final String getDescription() {
                return this.description;
            }


            public final String getEndDate() {
                return this.endDate;
            }

            public final String getLatitude() {
                return this.latitude;
            }


            public final String getLocation() {
                return this.location;
            }

            public final String getLongitude() {
                return this.longitude;
            }



            public int describeContents() {
                return 0;
            }

            /**
             * Null-safe comparison of all nine fields in declaration order. The first mismatch
             * returns false.
             */
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                } else if (!(object instanceof PathwayPoint)) {
                    return false;
                }
                PathwayPoint other = (PathwayPoint) object;
                if (!Intrinsics.areEqual(this.beginDate, other.beginDate)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.description, other.description)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.endDate, other.endDate)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.latitude, other.latitude)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.location, other.location)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.locationAddress, other.locationAddress)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.longitude, other.longitude)) {
                    return false;
                } else if (this.taskSubId != other.taskSubId) {
                    return false;
                } else {
                    return this.pointType == other.pointType;
                }
            }

            /**
             * The nullable dates and description add 0 when null. The other four strings must be
             * non-null, which the constructor enforces.
             */
            public int hashCode() {
                int n = this.beginDate == null ? 0 : this.beginDate.hashCode();
                n = n * 31 + (this.description == null ? 0 : this.description.hashCode());
                n = n * 31 + (this.endDate == null ? 0 : this.endDate.hashCode());
                n = n * 31 + this.latitude.hashCode();
                n = n * 31 + this.location.hashCode();
                n = n * 31 + this.locationAddress.hashCode();
                n = n * 31 + this.longitude.hashCode();
                n = n * 31 + Integer.hashCode(this.taskSubId);
                n = n * 31 + Integer.hashCode(this.pointType);
                return n;
            }

            public String toString() {
                String beginDate = this.beginDate;
                String description = this.description;
                String endDate = this.endDate;
                String latitude = this.latitude;
                String location = this.location;
                String locationAddress = this.locationAddress;
                String longitude = this.longitude;
                int taskSubId = this.taskSubId;
                int pointType = this.pointType;
                StringBuilder builder = new StringBuilder();
                builder.append("PathwayPoint(beginDate=");
                builder.append(beginDate);
                builder.append(", description=");
                builder.append(description);
                builder.append(", endDate=");
                builder.append(endDate);
                builder.append(", latitude=");
                builder.append(latitude);
                builder.append(", location=");
                builder.append(location);
                builder.append(", locationAddress=");
                builder.append(locationAddress);
                builder.append(", longitude=");
                builder.append(longitude);
                builder.append(", taskSubId=");
                builder.append(taskSubId);
                builder.append(", pointType=");
                builder.append(pointType);
                builder.append(")");
                return builder.toString();
            }


            /**
             * Passes nulls with mask 511, which has all nine low bits set (1+2+4+...+256), so the
             * masked constructor replaces every argument with seven empty strings, taskSubId 0 and
             * pointType 2. The nulls therefore never reach the checks in the main constructor.
             */
            public PathwayPoint() {
                this(null, null, null, null, null, null, null, 0, 0, 511);
            }

            /**
             * Rejects a null latitude, location, locationAddress or longitude. The dates and
             * description may be null.
             */
            public PathwayPoint(String beginDate, String description, String endDate, String latitude, String location, String locationAddress, String longitude, int taskSubId, int pointType) {
                Intrinsics.checkNotNullParameter(latitude, "latitude");
                Intrinsics.checkNotNullParameter(location, "location");
                Intrinsics.checkNotNullParameter(locationAddress, "locationAddress");
                Intrinsics.checkNotNullParameter(longitude, "longitude");
                this.beginDate = beginDate;
                this.description = description;
                this.endDate = endDate;
                this.latitude = latitude;
                this.location = location;
                this.locationAddress = locationAddress;
                this.longitude = longitude;
                this.taskSubId = taskSubId;
                this.pointType = pointType;
            }

            // Each set bit of defaultsMask replaces the matching argument with its default value
            public PathwayPoint(String beginDate, String description, String endDate, String latitude, String location, String locationAddress, String longitude, int taskSubId, int pointType, int defaultsMask) {
                // Example: mask 5 sets bits 1 and 4, so beginDate and endDate become empty while
                // the other seven arguments pass through unchanged. A defaulted pointType is 2,
                // unlike the 0 and 1 used by the location types.
                this((defaultsMask & 1) != 0 ? "" : beginDate,
                        (defaultsMask & 2) != 0 ? "" : description,
                        (defaultsMask & 4) != 0 ? "" : endDate,
                        (defaultsMask & 8) != 0 ? "" : latitude,
                        (defaultsMask & 16) != 0 ? "" : location,
                        (defaultsMask & 32) != 0 ? "" : locationAddress,
                        (defaultsMask & 64) != 0 ? "" : longitude,
                        (defaultsMask & 128) != 0 ? 0 : taskSubId,
                        (defaultsMask & 256) != 0 ? 2 : pointType);
            }


            /**
             * The layout matches the Creator: seven strings, then taskSubId, then pointType.
             */
            public void writeToParcel(Parcel parcel, int i) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                parcel.writeString(this.beginDate);
                parcel.writeString(this.description);
                parcel.writeString(this.endDate);
                parcel.writeString(this.latitude);
                parcel.writeString(this.location);
                parcel.writeString(this.locationAddress);
                parcel.writeString(this.longitude);
                parcel.writeInt(this.taskSubId);
                parcel.writeInt(this.pointType);
            }
        }
    }

    /**
     * No file descriptors are written, so this returns 0.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Compares code, then data, then message, then total. Data equality goes down through
     * Data.equals into every nested location, participant and way point.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof TaskDetailBean)) {
            return false;
        }
        TaskDetailBean other = (TaskDetailBean) object;
        if (this.code != other.code) {
            return false;
        } else if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        } else if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        } else {
            return this.total == other.total;
        }
    }

    /**
     * Hashes data and message directly, relying on the constructor's non-null checks. data's hash
     * includes every nested value, so the whole tree is walked.
     */
    public int hashCode() {
        int n = Integer.hashCode(this.code);
        n = n * 31 + this.data.hashCode();
        n = n * 31 + this.message.hashCode();
        n = n * 31 + Integer.hashCode(this.total);
        return n;
    }

    /**
     * Prints the whole nested tree through Data.toString.
     */
    public String toString() {
        return "TaskDetailBean(code=" + this.code + ", data=" + this.data + ", message=" + this.message + ", total=" + this.total + ")";
    }

    /**
     * data and message must be non-null, while code and total accept any int.
     */
    public TaskDetailBean(int code, Data data, String message, int total) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.data = data;
        this.message = message;
        this.total = total;
    }

    /**
     * Same as TaskDetailBean(0).
     */
    public TaskDetailBean() {
        this(0);
    }

    /**
     * The int argument is ignored. Builds code 0, a default empty Data, an empty message and total
     * 0.
     */
    public TaskDetailBean(int n) {
        this(0,
                new Data(0),
                "",
                0);
    }



    /**
     * Writes code, the Data block inline, the message and then total. The outer Creator reads
     * exactly this sequence, so the two must change together.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.code);
        this.data.writeToParcel(parcel, i);
        parcel.writeString(this.message);
        parcel.writeInt(this.total);
    }
}
