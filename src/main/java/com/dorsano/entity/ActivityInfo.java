/*
 * Models a task response as Android Parcelable values: an envelope holding a status code, a
 * message and a total, around a Data record that carries participants, route points and plans,
 * where each plan holds trips. Every type writes its fields to a Parcel in a fixed order, and its
 * nested Creator reads them back in that same order. Nested lists go into the stream as a count
 * followed by that many elements, and each element uses its own writeToParcel and CREATOR. equals,
 * hashCode and toString work field by field. Every type also has a no-argument constructor that
 * fills in empty strings, zeros and empty lists.
 */
package com.dorsano.entity;

import app.async.ResultUtils;

import android.os.Parcel;
import android.os.Parcelable;


import com.amap.api.col._3nsl.tb;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Outermost type. Its parcel layout is an int code, then the Data fields inline, then a string
 * message, then an int total.
 */
public final class ActivityInfo implements Parcelable {

	/**
	 * The Android Parcelable framework finds this public static field named CREATOR by reflection
	 * and uses it to rebuild instances. It must keep that name and stay static.
	 */
	public static final Parcelable.Creator<ActivityInfo> CREATOR = new Creator();
	private final int code;
	/**
	 * Never null, because the constructor checks it. writeToParcel calls data.writeToParcel
	 * directly instead of writing a nested parcelable, so no null marker or class name sits ahead
	 * of the Data fields in the stream.
	 */
	private final Data data;
	private final String message;
	private final int total;

	public static final class Creator implements Parcelable.Creator {
		@Override
		public final Object createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Java evaluates arguments left to right, so the four reads run in the same order
			// writeToParcel wrote them. If readString returns null for the message, the
			// constructor's null check throws.
			return new ActivityInfo(parcel.readInt(), Data.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt());
		}

		@Override
		public final Object[] newArray(int size) {
			// Returns an array of nulls of the requested length. The framework fills it itself.
			return new ActivityInfo[size];
		}
	}

	/**
	 * One task record. It holds scalar task attributes, three lists (participants, plans, route
	 * points) and flags describing the current viewer's role.
	 */
	public static final class Data implements Parcelable {

		public static final Parcelable.Creator<Data> CREATOR = new Creator();
		/**
		 * One of only two non-final fields in Data, along with planList. setDepartureDate can
		 * replace it after construction.
		 */
		private String departureDate;
		private final int groupState;
		private final boolean isAdmin;
		private final boolean isLeader;
		private final boolean isMySelf;
		/**
		 * When built by Data(int), this is Kotlin's shared read-only EmptyList, so calling add on
		 * it throws UnsupportedOperationException. A list read from a parcel is a fresh ArrayList.
		 */
		private final List<Participant> participantList;
		/**
		 * Stored and parceled separately from planList.size(). A planCount of 3 with two plans in
		 * planList is still 3 after a round trip, because nothing here derives one from the other.
		 */
		private final int planCount;
		private List<Plan> planList;
		private final List<Route> routeList;
		private final int state;
		private final String taskCover;
		private final int taskId;
		private final String taskTitle;
		/**
		 * Taken as given from the constructor or the parcel. Nothing in Data counts trips in
		 * planList to set it.
		 */
		private final int tripCount;

		public static final class Creator implements Parcelable.Creator {
			@Override
			public final Object createFromParcel(Parcel parcel) {
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				// The reads below must match writeToParcel in Data exactly. The order is:
				// departureDate, groupState, three flags, participants, planCount, plans, routes,
				// state, taskCover, taskId, taskTitle, tripCount.
				String departureDate = parcel.readString();
				int groupState = parcel.readInt();
				// Flags were written as 1 or 0. Any nonzero int decodes as true, so 1 gives true
				// and 0 gives false.
				int adminFlag = parcel.readInt();
				// Declared here but used only as the route loop counter further down. It has to be
				// 0 when that loop starts.
				int index = 0;
				boolean isAdmin = adminFlag != 0;
				boolean isLeader = parcel.readInt() != 0;
				boolean isMySelf = parcel.readInt() != 0;
				// The element count comes first, then exactly that many Participant records. A
				// count of 0 reads nothing and leaves an empty list. A negative count makes the
				// ArrayList constructor throw IllegalArgumentException.
				int participantCount = parcel.readInt();
				ArrayList participantList = new ArrayList<>(participantCount);
				for (int participantIndex = 0; participantIndex != participantCount; participantIndex++) {
					participantList.add(Participant.CREATOR.createFromParcel(parcel));
				}
				// The planCount scalar is read before the plan list size, mirroring writeToParcel.
				// Swapping these two reads would treat planCount as the list length and misalign
				// every later field.
				int planCount = parcel.readInt();
				int planListSize = parcel.readInt();
				ArrayList planList = new ArrayList<>(planListSize);
				for (int planIndex = 0; planIndex != planListSize; planIndex++) {
					planList.add(Plan.CREATOR.createFromParcel(parcel));
				}
				// Same count-then-elements layout as the lists above. Each Route takes two strings
				// from the stream.
				int routeCount = parcel.readInt();
				ArrayList routeList = new ArrayList<>(routeCount);
				while (index != routeCount) {
					routeList.add(Route.CREATOR.createFromParcel(parcel));
					index++;
				}
				// Trailing scalars. If taskCover or taskTitle comes back null, the Data
				// constructor's checks throw.
				int state = parcel.readInt();
				String taskCover = parcel.readString();
				int taskId = parcel.readInt();
				String taskTitle = parcel.readString();
				int tripCount = parcel.readInt();
				return new Data(departureDate, groupState, isAdmin, isLeader, isMySelf, participantList, planCount, planList, routeList, state, taskCover, taskId, taskTitle, tripCount);
			}

			@Override
			public final Object[] newArray(int size) {
				return new Data[size];
			}
		}

		/**
		 * One dated entry in the task's plan list, holding an ordered list of trips. Its layout is
		 * four strings and an int, then a trip count and that many Trip records.
		 */
		public static final class Plan implements Parcelable {

			public static final Parcelable.Creator<Plan> CREATOR = new Creator();
			private String date;
			private final String dateWeek;
			private String day;
			/**
			 * The only final non-string scalar in Plan, so no setter is shown for it. Parcel,
			 * equals and hashCode all include it.
			 */
			private final int planIndex;
			private String planTitle;
			private List<Trip> tripList;

			public static final class Creator implements Parcelable.Creator {
				@Override
				public final Object createFromParcel(Parcel parcel) {
					// Reads date, dateWeek, day, planIndex and planTitle in writeToParcel order,
					// then the trip list as a count followed by Trip records. A null string fails
					// the Plan constructor's checks.
					Intrinsics.checkNotNullParameter(parcel, "parcel");
					String date = parcel.readString();
					String dateWeek = parcel.readString();
					String day = parcel.readString();
					int planIndex = parcel.readInt();
					String planTitle = parcel.readString();
					int tripCount = parcel.readInt();
					ArrayList tripList = new ArrayList<>(tripCount);
					// The loop ends on equality, so a zero count reads no Trip records.
					for (int index = 0; index != tripCount; index++) {
						tripList.add(Trip.CREATOR.createFromParcel(parcel));
					}
					return new Plan(date, dateWeek, day, planIndex, planTitle, tripList);
				}

				@Override
				public final Object[] newArray(int size) {
					return new Plan[size];
				}
			}

			/**
			 * A single stop or leg inside a plan. It has 23 fields. Adding or reordering a field
			 * means updating the constructor, the Creator, writeToParcel, equals, hashCode and
			 * toString together, or parcels will misalign.
			 */
			public static final class Trip implements Parcelable {

				public static final Parcelable.Creator<Trip> CREATOR = new Creator();
				private String goToTripLocation;
				private String latitude;
				private String longitude;
				private String tripAddress;
				private String tripAgainDepartureTime;
				private String tripArrivalTime;
				private String tripDepartureTime;
				private String tripDescribe;
				private List<String> tripDescribeList;
				private int tripPosition;
				private String tripLocation;
				private List<String> tripPhotoList;
				private String tripSubTitle;
				private String tripTitle;
				private String tripTrajectory;
				/**
				 * Boxed ints, parceled by hand as a count followed by one int per id instead of
				 * through a Parcel list helper.
				 */
				private List<Integer> tripTrajectoryIdList;
				private int tripTypeId;
				private String tripTypeName;
				private String tripTypeColor;
				private String tripProvince;
				private String tripCity;
				private String tripCounty;
				private String tripTown;

				public static final class Creator implements Parcelable.Creator {
					@Override
					public final Object createFromParcel(Parcel parcel) {
						Intrinsics.checkNotNullParameter(parcel, "parcel");
						// Fields are read in the order writeToParcel writes them. Strings come
						// from readString, the two string lists from createStringArrayList, and
						// the id list from a manual count loop.
						String goToTripLocation = parcel.readString();
						String latitude = parcel.readString();
						String longitude = parcel.readString();
						String tripAddress = parcel.readString();
						String tripAgainDepartureTime = parcel.readString();
						String tripArrivalTime = parcel.readString();
						String tripDepartureTime = parcel.readString();
						String tripDescribe = parcel.readString();
						// createStringArrayList pairs with writeStringList. A list written as null
						// reads back as null, and the Trip constructor then rejects it.
						ArrayList<String> tripDescribeList = parcel.createStringArrayList();
						int tripPosition = parcel.readInt();
						String tripLocation = parcel.readString();
						ArrayList<String> tripPhotoList = parcel.createStringArrayList();
						String tripSubTitle = parcel.readString();
						String tripTitle = parcel.readString();
						String tripTrajectory = parcel.readString();
						// Mirrors the manual write of the id list. For example, ids [5, 9] were
						// written as 2, 5, 9 and are rebuilt here as Integer.valueOf(5) and
						// Integer.valueOf(9).
						int tripTrajectoryIdCount = parcel.readInt();
						ArrayList<Integer> tripTrajectoryIdList = new ArrayList<>(tripTrajectoryIdCount);
						for (int index = 0; index != tripTrajectoryIdCount; index++) {
							tripTrajectoryIdList.add(Integer.valueOf(parcel.readInt()));
						}
						int tripTypeId = parcel.readInt();
						String tripTypeName = parcel.readString();
						String tripTypeColor = parcel.readString();
						String tripProvince = parcel.readString();
						String tripCity = parcel.readString();
						String tripCounty = parcel.readString();
						String tripTown = parcel.readString();
						// The argument order must match the constructor's parameter order. Several
						// neighbouring parameters are all String, so a swap would compile and
						// silently put values into the wrong fields.
						return new Trip(goToTripLocation, latitude, longitude, tripAddress, tripAgainDepartureTime, tripArrivalTime, tripDepartureTime, tripDescribe, tripDescribeList, tripPosition, tripLocation, tripPhotoList, tripSubTitle, tripTitle, tripTrajectory, tripTrajectoryIdList, tripTypeId, tripTypeName, tripTypeColor, tripProvince, tripCity, tripCounty, tripTown);
					}

					@Override
					public final Object[] newArray(int size) {
						return new Trip[size];
					}
				}

				public final String getGoToTripLocation() {
					return this.goToTripLocation;
				}

				public final String getLatitude() {
					return this.latitude;
				}

				public final String getLongitude() {
					return this.longitude;
				}

				public final String getTripAgainDepartureTime() {
					return this.tripAgainDepartureTime;
				}

				public final String getTripArrivalTime() {
					return this.tripArrivalTime;
				}

				public final String getTripCity() {
					return this.tripCity;
				}

				public final String getTripDepartureTime() {
					return this.tripDepartureTime;
				}

				public final List<String> getTripDescribeList() {
					return this.tripDescribeList;
				}

				public final String getTripLocation() {
					return this.tripLocation;
				}

				public final List<String> getTripPhotoList() {
					return this.tripPhotoList;
				}

				public final String getTripSubTitle() {
					return this.tripSubTitle;
				}

				public final String getTripTitle() {
					return this.tripTitle;
				}

				public final String getTripTrajectory() {
					return this.tripTrajectory;
				}

				public final List<Integer> getTripTrajectoryIdList() {
					return this.tripTrajectoryIdList;
				}

				public final String getTripTypeColor() {
					return this.tripTypeColor;
				}

				public final String getTripTypeName() {
					return this.tripTypeName;
				}

				/**
				 * No null check, which matches the constructor leaving latitude unchecked.
				 * hashCode guards this field against null.
				 */
				public final void setLatitude(String latitude) {
					this.latitude = latitude;
				}

				public final void setLongitude(String longitude) {
					this.longitude = longitude;
				}

				public final String getTripAddress() {
					return this.tripAddress;
				}

				/**
				 * Rejects null like the constructor does. hashCode calls tripAddress.hashCode()
				 * without a guard.
				 */
				public final void setTripAddress(String tripAddress) {
					Intrinsics.checkNotNullParameter(tripAddress, "<set-?>");
					this.tripAddress = tripAddress;
				}

				public final void setTripAgainDepartureTime(String tripAgainDepartureTime) {
					Intrinsics.checkNotNullParameter(tripAgainDepartureTime, "<set-?>");
					this.tripAgainDepartureTime = tripAgainDepartureTime;
				}

				public final void setTripArrivalTime(String tripArrivalTime) {
					Intrinsics.checkNotNullParameter(tripArrivalTime, "<set-?>");
					this.tripArrivalTime = tripArrivalTime;
				}

				/**
				 * Unlike the constructor, this setter does not check for null. Callers must still
				 * pass a non-null city, because hashCode calls tripCity.hashCode() directly.
				 */
				public final void setTripCity(String tripCity) {
					this.tripCity = tripCity;
				}

				public final void setTripDepartureTime(String tripDepartureTime) {
					Intrinsics.checkNotNullParameter(tripDepartureTime, "<set-?>");
					this.tripDepartureTime = tripDepartureTime;
				}

				/**
				 * Stores the caller's list itself, not a copy. Later changes the caller makes to
				 * that list show up in this Trip and in its equals and hashCode.
				 */
				public final void setTripDescribeList(ArrayList tripDescribeList) {
					Intrinsics.checkNotNullParameter(tripDescribeList, "<set-?>");
					this.tripDescribeList = tripDescribeList;
				}

				public final void setTripLocation(String tripLocation) {
					Intrinsics.checkNotNullParameter(tripLocation, "<set-?>");
					this.tripLocation = tripLocation;
				}

				public final void setTripPhotoList(ArrayList tripPhotoList) {
					this.tripPhotoList = tripPhotoList;
				}

				public final void setTripTitle(String tripTitle) {
					Intrinsics.checkNotNullParameter(tripTitle, "<set-?>");
					this.tripTitle = tripTitle;
				}

				/**
				 * tripTrajectory is one of the fields hashCode treats as possibly null, so null is
				 * accepted here.
				 */
				public final void setTripTrajectory(String tripTrajectory) {
					this.tripTrajectory = tripTrajectory;
				}

				public final void setTripTrajectoryIdList(ArrayList tripTrajectoryIdList) {
					Intrinsics.checkNotNullParameter(tripTrajectoryIdList, "<set-?>");
					this.tripTrajectoryIdList = tripTrajectoryIdList;
				}

				public final void setTripTypeColor(String tripTypeColor) {
					this.tripTypeColor = tripTypeColor;
				}

				/**
				 * Changes the value that the no-argument constructor sets to 1.
				 */
				public final void setTripTypeId(int tripTypeId) {
					this.tripTypeId = tripTypeId;
				}

				public final void setTripTypeName(String tripTypeName) {
					this.tripTypeName = tripTypeName;
				}

				/**
				 * Delegates to Trip(int), whose argument only selects that overload.
				 */
				public Trip() {
					this(0);
				}

				public Trip(int ignored) {
					// Defaults to empty strings, 0 for tripPosition, 1 for tripTypeId and a new
					// empty ArrayList for each of the three lists, so no two default Trips share a
					// list.
					this("", "", "", "", "", "", "", "", new ArrayList(), 0, "", new ArrayList(), "", "", "", new ArrayList(), 1, "", "", "", "", "", "");
				}

				/**
				 * All null checks run before any field is assigned. A failing check throws out of
				 * the constructor and no Trip is returned.
				 */
				public Trip(String goToTripLocation, String latitude, String longitude, String tripAddress, String tripAgainDepartureTime, String tripArrivalTime, String tripDepartureTime, String tripDescribe, List<String> tripDescribeList, int tripPosition, String tripLocation, List<String> tripPhotoList, String tripSubTitle, String tripTitle, String tripTrajectory, List<Integer> tripTrajectoryIdList, int tripTypeId, String tripTypeName, String tripTypeColor, String tripProvince, String tripCity, String tripCounty, String tripTown) {
					Intrinsics.checkNotNullParameter(tripAddress, "tripAddress");
					Intrinsics.checkNotNullParameter(tripAgainDepartureTime, "tripAgainDepartureTime");
					Intrinsics.checkNotNullParameter(tripArrivalTime, "tripArrivalTime");
					Intrinsics.checkNotNullParameter(tripDepartureTime, "tripDepartureTime");
					Intrinsics.checkNotNullParameter(tripDescribe, "tripDescribe");
					Intrinsics.checkNotNullParameter(tripDescribeList, "tripDescribeList");
					Intrinsics.checkNotNullParameter(tripLocation, "tripLocation");
					Intrinsics.checkNotNullParameter(tripPhotoList, "tripPhotoList");
					Intrinsics.checkNotNullParameter(tripSubTitle, "tripSubTitle");
					Intrinsics.checkNotNullParameter(tripTitle, "tripTitle");
					Intrinsics.checkNotNullParameter(tripTrajectoryIdList, "tripTrajectoryIdList");
					Intrinsics.checkNotNullParameter(tripProvince, "tripProvince");
					Intrinsics.checkNotNullParameter(tripCity, "tripCity");
					Intrinsics.checkNotNullParameter(tripCounty, "tripCounty");
					Intrinsics.checkNotNullParameter(tripTown, "tripTown");
					this.goToTripLocation = goToTripLocation;
					this.latitude = latitude;
					this.longitude = longitude;
					this.tripAddress = tripAddress;
					this.tripAgainDepartureTime = tripAgainDepartureTime;
					this.tripArrivalTime = tripArrivalTime;
					this.tripDepartureTime = tripDepartureTime;
					this.tripDescribe = tripDescribe;
					this.tripDescribeList = tripDescribeList;
					this.tripPosition = tripPosition;
					this.tripLocation = tripLocation;
					this.tripPhotoList = tripPhotoList;
					this.tripSubTitle = tripSubTitle;
					this.tripTitle = tripTitle;
					this.tripTrajectory = tripTrajectory;
					this.tripTrajectoryIdList = tripTrajectoryIdList;
					this.tripTypeId = tripTypeId;
					this.tripTypeName = tripTypeName;
					this.tripTypeColor = tripTypeColor;
					this.tripProvince = tripProvince;
					this.tripCity = tripCity;
					this.tripCounty = tripCounty;
					this.tripTown = tripTown;
				}

				/**
				 * 0 means the parceled form holds no file descriptors.
				 */
				@Override
				public final int describeContents() {
					return 0;
				}

				@Override
				public final boolean equals(Object other) {
					if (this == other) {
						return true;
					}
					if (!(other instanceof Trip)) {
						return false;
					}
					Trip trip = (Trip) other;
					if (!Intrinsics.areEqual(this.goToTripLocation, trip.goToTripLocation)) {
						return false;
					}
					if (!Intrinsics.areEqual(this.latitude, trip.latitude)) {
						return false;
					}
					if (!Intrinsics.areEqual(this.longitude, trip.longitude)) {
						return false;
					}
					if (!Intrinsics.areEqual(this.tripAddress, trip.tripAddress)) {
						return false;
					}
					if (!Intrinsics.areEqual(this.tripAgainDepartureTime, trip.tripAgainDepartureTime)) {
						return false;
					}
					if (!Intrinsics.areEqual(this.tripArrivalTime, trip.tripArrivalTime)) {
						return false;
					}
					if (!Intrinsics.areEqual(this.tripDepartureTime, trip.tripDepartureTime)) {
						return false;
					}
					if (!Intrinsics.areEqual(this.tripDescribe, trip.tripDescribe)) {
						return false;
					}
					if (!Intrinsics.areEqual(this.tripDescribeList, trip.tripDescribeList)) {
						return false;
					}
					if (this.tripPosition != trip.tripPosition) {
						return false;
					}
					if (!Intrinsics.areEqual(this.tripLocation, trip.tripLocation)) {
						return false;
					}
					if (!Intrinsics.areEqual(this.tripPhotoList, trip.tripPhotoList)) {
						return false;
					}
					if (!Intrinsics.areEqual(this.tripSubTitle, trip.tripSubTitle)) {
						return false;
					}
					if (!Intrinsics.areEqual(this.tripTitle, trip.tripTitle)) {
						return false;
					}
					if (!Intrinsics.areEqual(this.tripTrajectory, trip.tripTrajectory)) {
						return false;
					}
					if (!Intrinsics.areEqual(this.tripTrajectoryIdList, trip.tripTrajectoryIdList)) {
						return false;
					}
					if (this.tripTypeId != trip.tripTypeId) {
						return false;
					}
					if (!Intrinsics.areEqual(this.tripTypeName, trip.tripTypeName)) {
						return false;
					}
					if (!Intrinsics.areEqual(this.tripTypeColor, trip.tripTypeColor)) {
						return false;
					}
					if (!Intrinsics.areEqual(this.tripProvince, trip.tripProvince)) {
						return false;
					}
					if (!Intrinsics.areEqual(this.tripCity, trip.tripCity)) {
						return false;
					}
					if (!Intrinsics.areEqual(this.tripCounty, trip.tripCounty)) {
						return false;
					}
					if (!Intrinsics.areEqual(this.tripTown, trip.tripTown)) {
						return false;
					}
					return true;
				}

				@Override
				public final int hashCode() {
					// Explicit null guards appear only for the fields the constructor does not
					// pass to Intrinsics.checkNotNullParameter: goToTripLocation, latitude, longitude, tripTrajectory,
					// tripTypeName and tripTypeColor. Those fields may therefore hold null.
					int result = (this.goToTripLocation == null ? 0 : this.goToTripLocation.hashCode()) * 31;
					// Each step adds one field's hash to the running result, then multiplies by
					// 31. For example, with goToTripLocation null and latitude "a", the result
					// goes from 0 to (0 + 97) * 31 = 3007.
					result = (result + (this.latitude == null ? 0 : this.latitude.hashCode())) * 31;
					result = (result + (this.longitude == null ? 0 : this.longitude.hashCode())) * 31;
					result = (result + this.tripAddress.hashCode()) * 31;
					result = (result + this.tripAgainDepartureTime.hashCode()) * 31;
					result = (result + this.tripArrivalTime.hashCode()) * 31;
					result = (result + this.tripDepartureTime.hashCode()) * 31;
					result = (result + this.tripDescribe.hashCode()) * 31;
					result = tb.c(this.tripDescribeList, result, 31);
					result = ResultUtils.hashCombine(this.tripPosition, result, 31);
					result = (result + this.tripLocation.hashCode()) * 31;
					result = tb.c(this.tripPhotoList, result, 31);
					result = (result + this.tripSubTitle.hashCode()) * 31;
					result = (result + this.tripTitle.hashCode()) * 31;
					result = (result + (this.tripTrajectory == null ? 0 : this.tripTrajectory.hashCode())) * 31;
					result = tb.c(this.tripTrajectoryIdList, result, 31);
					result = ResultUtils.hashCombine(this.tripTypeId, result, 31);
					result = (result + (this.tripTypeName == null ? 0 : this.tripTypeName.hashCode())) * 31;
					result = (result + (this.tripTypeColor != null ? this.tripTypeColor.hashCode() : 0)) * 31;
					result = (result + this.tripProvince.hashCode()) * 31;
					result = (result + this.tripCity.hashCode()) * 31;
					result = (result + this.tripCounty.hashCode()) * 31;
					// The last field is added without a final multiply, as in the other hashCode
					// methods here.
					return this.tripTown.hashCode() + result;
				}

				@Override
				public final String toString() {
					// Builds output in the form Trip(name=value, ...). StringBuilder.append prints
					// null fields as the text "null".
					StringBuilder builder = ResultUtils.concatStrings("Trip(goToTripLocation=", this.goToTripLocation, ", latitude=", this.latitude, ", longitude=");
					builder.append(this.longitude).append(", tripAddress=").append(this.tripAddress).append(", tripAgainDepartureTime=");
					builder.append(this.tripAgainDepartureTime).append(", tripArrivalTime=").append(this.tripArrivalTime).append(", tripDepartureTime=");
					builder.append(this.tripDepartureTime).append(", tripDescribe=").append(this.tripDescribe).append(", tripDescribeList=");
					builder.append(this.tripDescribeList);
					builder.append(", tripPosition=");
					builder.append(this.tripPosition);
					builder.append(", tripLocation=");
					builder.append(this.tripLocation);
					builder.append(", tripPhotoList=");
					builder.append(this.tripPhotoList);
					builder.append(", tripSubTitle=");
					builder.append(this.tripSubTitle).append(", tripTitle=").append(this.tripTitle).append(", tripTrajectory=");
					builder.append(this.tripTrajectory);
					builder.append(", tripTrajectoryIdList=");
					builder.append(this.tripTrajectoryIdList);
					builder.append(", tripTypeId=");
					builder.append(this.tripTypeId);
					builder.append(", tripTypeName=");
					builder.append(this.tripTypeName);
					builder.append(", tripTypeColor=");
					builder.append(this.tripTypeColor).append(", tripProvince=").append(this.tripProvince).append(", tripCity=");
					builder.append(this.tripCity).append(", tripCounty=").append(this.tripCounty).append(", tripTown=");
					return builder.append(this.tripTown).append(")").toString();
				}

				@Override
				public final void writeToParcel(Parcel out, int flags) {
					// Writes fields in the order Trip.Creator reads them. Any change here needs
					// the same change there.
					Intrinsics.checkNotNullParameter(out, "out");
					out.writeString(this.goToTripLocation);
					out.writeString(this.latitude);
					out.writeString(this.longitude);
					out.writeString(this.tripAddress);
					out.writeString(this.tripAgainDepartureTime);
					out.writeString(this.tripArrivalTime);
					out.writeString(this.tripDepartureTime);
					out.writeString(this.tripDescribe);
					out.writeStringList(this.tripDescribeList);
					out.writeInt(this.tripPosition);
					out.writeString(this.tripLocation);
					out.writeStringList(this.tripPhotoList);
					out.writeString(this.tripSubTitle);
					out.writeString(this.tripTitle);
					out.writeString(this.tripTrajectory);
					List<Integer> tripTrajectoryIdList = this.tripTrajectoryIdList;
					// The count goes first so the reader knows how many ints follow. Each boxed id
					// is unboxed through intValue, so a null element would throw
					// NullPointerException.
					out.writeInt(tripTrajectoryIdList.size());
					for (Number number : tripTrajectoryIdList) {
						out.writeInt(number.intValue());
					}
					out.writeInt(this.tripTypeId);
					out.writeString(this.tripTypeName);
					out.writeString(this.tripTypeColor);
					out.writeString(this.tripProvince);
					out.writeString(this.tripCity);
					out.writeString(this.tripCounty);
					out.writeString(this.tripTown);
				}
			}

			/**
			 * Checks all five reference parameters, so every Plan built here has non-null strings
			 * and a non-null trip list.
			 */
			public Plan(String date, String dateWeek, String day, int planIndex, String planTitle, List<Trip> tripList) {
				Intrinsics.checkNotNullParameter(date, "date");
				Intrinsics.checkNotNullParameter(dateWeek, "dateWeek");
				Intrinsics.checkNotNullParameter(day, "day");
				Intrinsics.checkNotNullParameter(planTitle, "planTitle");
				Intrinsics.checkNotNullParameter(tripList, "tripList");
				this.date = date;
				this.dateWeek = dateWeek;
				this.day = day;
				this.planIndex = planIndex;
				this.planTitle = planTitle;
				this.tripList = tripList;
			}

			public final String getDate() {
				return this.date;
			}

			public final String getDateWeek() {
				return this.dateWeek;
			}

			public final String getPlanTitle() {
				return this.planTitle;
			}

			public final List<Trip> getTripList() {
				return this.tripList;
			}

			/**
			 * Rejects null, consistent with the constructor.
			 */
			public final void setDate(String date) {
				Intrinsics.checkNotNullParameter(date, "<set-?>");
				this.date = date;
			}

			/**
			 * Does not check for null. Callers must pass non-null, because hashCode calls
			 * planTitle.hashCode() directly.
			 */
			public final void setPlanTitle(String planTitle) {
				this.planTitle = planTitle;
			}

			/**
			 * Stores the given list itself. Changes made to it later are reflected in this Plan.
			 */
			public final void setTripList(List<Trip> tripList) {
				Intrinsics.checkNotNullParameter(tripList, "<set-?>");
				this.tripList = tripList;
			}

			public Plan() {
				this(0);
			}

			public Plan(int ignored) {
				// A new ArrayList for each default Plan keeps trip lists from being shared between
				// instances.
				this("", "", "", 0, "", new ArrayList());
			}

			@Override
			public final int describeContents() {
				return 0;
			}

			@Override
			public final boolean equals(Object other) {
				if (this == other) {
					return true;
				}
				if (!(other instanceof Plan)) {
					return false;
				}
				Plan plan = (Plan) other;
				if (!Intrinsics.areEqual(this.date, plan.date)) {
					return false;
				}
				if (!Intrinsics.areEqual(this.dateWeek, plan.dateWeek)) {
					return false;
				}
				if (!Intrinsics.areEqual(this.day, plan.day)) {
					return false;
				}
				if (this.planIndex != plan.planIndex) {
					return false;
				}
				if (!Intrinsics.areEqual(this.planTitle, plan.planTitle)) {
					return false;
				}
				if (!Intrinsics.areEqual(this.tripList, plan.tripList)) {
					return false;
				}
				return true;
			}

			@Override
			public final int hashCode() {
				// Uses the same add-then-multiply-by-31 scheme as Trip. tripList.hashCode combines
				// the hash of every Trip in the list.
				int result = this.date.hashCode() * 31;
				result = (result + this.dateWeek.hashCode()) * 31;
				result = (result + this.day.hashCode()) * 31;
				result = ResultUtils.hashCombine(this.planIndex, result, 31);
				result = (result + this.planTitle.hashCode()) * 31;
				return this.tripList.hashCode() + result;
			}

			@Override
			public final String toString() {
				String date = this.date;
				String dateWeek = this.dateWeek;
				String day = this.day;
				int planIndex = this.planIndex;
				String planTitle = this.planTitle;
				List<Trip> tripList = this.tripList;
				StringBuilder builder = ResultUtils.concatStrings("Plan(date=", date, ", dateWeek=", dateWeek, ", day=");
				builder.append(day);
				builder.append(", planIndex=");
				builder.append(planIndex);
				builder.append(", planTitle=");
				builder.append(planTitle);
				builder.append(", tripList=");
				builder.append(tripList);
				builder.append(")");
				return builder.toString();
			}

			@Override
			public final void writeToParcel(Parcel out, int flags) {
				// Writes each trip inline through Trip.writeToParcel after the count, which is the
				// form Plan.Creator reads back with Trip.CREATOR.
				Intrinsics.checkNotNullParameter(out, "out");
				out.writeString(this.date);
				out.writeString(this.dateWeek);
				out.writeString(this.day);
				out.writeInt(this.planIndex);
				out.writeString(this.planTitle);
				List<Trip> tripList = this.tripList;
				out.writeInt(tripList.size());
				for (Trip trip : tripList) {
					trip.writeToParcel(out, flags);
				}
			}
		}

		/**
		 * A member of the task. type selects which identifying field is shown as its display name.
		 */
		public static final class Participant implements Parcelable {

			public static final Parcelable.Creator<Participant> CREATOR = new Creator();
			private final String avatar;
			private final int carId;
			private final String carNumber;
			private final int deviceId;
			private final String deviceName;
			private final boolean isAdmin;
			private final boolean isLeader;
			private final String nickName;
			private final String organizationName;
			private final String phone;
			private final String roleName;
			private final int taskId;
			private final int taskSourceId;
			private final int taskUserId;
			/**
			 * 1, 2 and 3 select nickName, carNumber and deviceName in getDisplayName. Any other
			 * value gives an empty name.
			 */
			private final int type;
			private final int userId;
			private final String userName;

			public static final class Creator implements Parcelable.Creator {
				@Override
				public final Object createFromParcel(Parcel parcel) {
					Intrinsics.checkNotNullParameter(parcel, "parcel");
					// Java evaluates these reads left to right, so the argument order is the wire
					// order. The two booleans are ints where any nonzero value means true.
					return new Participant(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString());
				}

				@Override
				public final Object[] newArray(int size) {
					return new Participant[size];
				}
			}

			public Participant() {
				// Defaults set type to 0, so getDisplayName returns "" for a default Participant.
				this("", 0, "", 0, "", false, false, "", "", "", "", 0, 0, 0, 0, 0, "");
			}

			public Participant(String avatar, int carId, String carNumber, int deviceId, String deviceName, boolean isAdmin, boolean isLeader, String nickName, String organizationName, String phone, String roleName, int taskId, int taskSourceId, int taskUserId, int type, int userId, String userName) {
				Intrinsics.checkNotNullParameter(avatar, "avatar");
				Intrinsics.checkNotNullParameter(carNumber, "carNumber");
				Intrinsics.checkNotNullParameter(deviceName, "deviceName");
				Intrinsics.checkNotNullParameter(nickName, "nickName");
				Intrinsics.checkNotNullParameter(organizationName, "organizationName");
				Intrinsics.checkNotNullParameter(phone, "phone");
				Intrinsics.checkNotNullParameter(roleName, "roleName");
				Intrinsics.checkNotNullParameter(userName, "userName");
				this.avatar = avatar;
				this.carId = carId;
				this.carNumber = carNumber;
				this.deviceId = deviceId;
				this.deviceName = deviceName;
				this.isAdmin = isAdmin;
				this.isLeader = isLeader;
				this.nickName = nickName;
				this.organizationName = organizationName;
				this.phone = phone;
				this.roleName = roleName;
				this.taskId = taskId;
				this.taskSourceId = taskSourceId;
				this.taskUserId = taskUserId;
				this.type = type;
				this.userId = userId;
				this.userName = userName;
			}

			public final String getAvatar() {
				return this.avatar;
			}

			/**
			 * For example, type 2 returns carNumber, type 3 returns deviceName, and type 0 or 4
			 * returns "".
			 */
			public final String getDisplayName() {
				int type = this.type;
				if (type == 1) {
					return this.nickName;
				}
				if (type == 2) {
					return this.carNumber;
				}
				return type != 3 ? "" : this.deviceName;
			}

			@Override
			public final int describeContents() {
				return 0;
			}

			@Override
			public final boolean equals(Object other) {
				if (this == other) {
					return true;
				}
				if (!(other instanceof Participant)) {
					return false;
				}
				Participant participant = (Participant) other;
				if (!Intrinsics.areEqual(this.avatar, participant.avatar)) {
					return false;
				}
				if (this.carId != participant.carId) {
					return false;
				}
				if (!Intrinsics.areEqual(this.carNumber, participant.carNumber)) {
					return false;
				}
				if (this.deviceId != participant.deviceId) {
					return false;
				}
				if (!Intrinsics.areEqual(this.deviceName, participant.deviceName)) {
					return false;
				}
				if (this.isAdmin != participant.isAdmin) {
					return false;
				}
				if (this.isLeader != participant.isLeader) {
					return false;
				}
				if (!Intrinsics.areEqual(this.nickName, participant.nickName)) {
					return false;
				}
				if (!Intrinsics.areEqual(this.organizationName, participant.organizationName)) {
					return false;
				}
				if (!Intrinsics.areEqual(this.phone, participant.phone)) {
					return false;
				}
				if (!Intrinsics.areEqual(this.roleName, participant.roleName)) {
					return false;
				}
				if (this.taskId != participant.taskId) {
					return false;
				}
				if (this.taskSourceId != participant.taskSourceId) {
					return false;
				}
				if (this.taskUserId != participant.taskUserId) {
					return false;
				}
				if (this.type != participant.type) {
					return false;
				}
				if (this.userId != participant.userId) {
					return false;
				}
				if (!Intrinsics.areEqual(this.userName, participant.userName)) {
					return false;
				}
				return true;
			}

			@Override
			public final int hashCode() {
				// Booleans add 1 for true and 0 for false before the multiply by 31.
				int result = this.avatar.hashCode() * 31;
				result = ResultUtils.hashCombine(this.carId, result, 31);
				result = (result + this.carNumber.hashCode()) * 31;
				result = ResultUtils.hashCombine(this.deviceId, result, 31);
				result = (result + this.deviceName.hashCode()) * 31;
				result = (result + (this.isAdmin ? 1 : 0)) * 31;
				result = (result + (this.isLeader ? 1 : 0)) * 31;
				result = (result + this.nickName.hashCode()) * 31;
				result = (result + this.organizationName.hashCode()) * 31;
				result = (result + this.phone.hashCode()) * 31;
				result = (result + this.roleName.hashCode()) * 31;
				result = ResultUtils.hashCombine(this.taskId, result, 31);
				result = ResultUtils.hashCombine(this.taskSourceId, result, 31);
				result = ResultUtils.hashCombine(this.taskUserId, result, 31);
				result = ResultUtils.hashCombine(this.type, result, 31);
				result = ResultUtils.hashCombine(this.userId, result, 31);
				return this.userName.hashCode() + result;
			}

			@Override
			public final String toString() {
				StringBuilder builder = new StringBuilder("Participant(avatar=");
				builder.append(this.avatar);
				builder.append(", carId=");
				builder.append(this.carId);
				builder.append(", carNumber=");
				builder.append(this.carNumber);
				builder.append(", deviceId=");
				builder.append(this.deviceId);
				builder.append(", deviceName=");
				builder.append(this.deviceName);
				builder.append(", isAdmin=");
				builder.append(this.isAdmin);
				builder.append(", isLeader=");
				builder.append(this.isLeader);
				builder.append(", nickName=");
				builder.append(this.nickName);
				builder.append(", organizationName=");
				builder.append(this.organizationName).append(", phone=").append(this.phone).append(", roleName=");
				return builder.append(this.roleName).append(", taskId=").append(this.taskId).append(", taskSourceId=")
						.append(this.taskSourceId).append(", taskUserId=").append(this.taskUserId).append(", type=").append(this.type)
						.append(", userId=").append(this.userId).append(", userName=").append(this.userName).append(")").toString();
			}

			@Override
			public final void writeToParcel(Parcel out, int flags) {
				// The field order must stay identical to the argument order in
				// Participant.Creator.
				Intrinsics.checkNotNullParameter(out, "out");
				out.writeString(this.avatar);
				out.writeInt(this.carId);
				out.writeString(this.carNumber);
				out.writeInt(this.deviceId);
				out.writeString(this.deviceName);
				out.writeInt(this.isAdmin ? 1 : 0);
				out.writeInt(this.isLeader ? 1 : 0);
				out.writeString(this.nickName);
				out.writeString(this.organizationName);
				out.writeString(this.phone);
				out.writeString(this.roleName);
				out.writeInt(this.taskId);
				out.writeInt(this.taskSourceId);
				out.writeInt(this.taskUserId);
				out.writeInt(this.type);
				out.writeInt(this.userId);
				out.writeString(this.userName);
			}
		}

		/**
		 * A single point of the task's route, stored as latitude and longitude strings that are
		 * never parsed here.
		 */
		public static final class Route implements Parcelable {

			public static final Parcelable.Creator<Route> CREATOR = new Creator();
			private final String latitude;
			private final String longitude;

			public static final class Creator implements Parcelable.Creator {
				@Override
				public final Object createFromParcel(Parcel parcel) {
					Intrinsics.checkNotNullParameter(parcel, "parcel");
					return new Route(parcel.readString(), parcel.readString());
				}

				@Override
				public final Object[] newArray(int size) {
					return new Route[size];
				}
			}

			/**
			 * Both coordinates must be non-null. The no-argument constructor uses empty strings.
			 */
			public Route(String latitude, String longitude) {
				Intrinsics.checkNotNullParameter(latitude, "latitude");
				Intrinsics.checkNotNullParameter(longitude, "longitude");
				this.latitude = latitude;
				this.longitude = longitude;
			}

			public final String getLatitude() {
				return this.latitude;
			}

			public final String getLongitude() {
				return this.longitude;
			}

			public Route() {
				this("", "");
			}

			@Override
			public final int describeContents() {
				return 0;
			}

			@Override
			public final boolean equals(Object other) {
				if (this == other) {
					return true;
				}
				if (!(other instanceof Route)) {
					return false;
				}
				Route route = (Route) other;
				if (!Intrinsics.areEqual(this.latitude, route.latitude)) {
					return false;
				}
				if (!Intrinsics.areEqual(this.longitude, route.longitude)) {
					return false;
				}
				return true;
			}

			@Override
			public final int hashCode() {
				// For example, latitude "a" (hash 97) and longitude "b" (hash 98) give 97 * 31 +
				// 98 = 3105.
				return (this.latitude.hashCode() * 31) + this.longitude.hashCode();
			}

			@Override
			public final String toString() {
				return "Route(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
			}

			@Override
			public final void writeToParcel(Parcel out, int flags) {
				Intrinsics.checkNotNullParameter(out, "out");
				out.writeString(this.latitude);
				out.writeString(this.longitude);
			}
		}

		/**
		 * Checks every reference parameter. The lists are stored as passed, without copying.
		 */
		public Data(String departureDate, int groupState, boolean isAdmin, boolean isLeader, boolean isMySelf, List<Participant> participantList, int planCount, List<Plan> planList, List<Route> routeList, int state, String taskCover, int taskId, String taskTitle, int tripCount) {
			Intrinsics.checkNotNullParameter(departureDate, "departureDate");
			Intrinsics.checkNotNullParameter(participantList, "participantList");
			Intrinsics.checkNotNullParameter(planList, "planList");
			Intrinsics.checkNotNullParameter(routeList, "routeList");
			Intrinsics.checkNotNullParameter(taskCover, "taskCover");
			Intrinsics.checkNotNullParameter(taskTitle, "taskTitle");
			this.departureDate = departureDate;
			this.groupState = groupState;
			this.isAdmin = isAdmin;
			this.isLeader = isLeader;
			this.isMySelf = isMySelf;
			this.participantList = participantList;
			this.planCount = planCount;
			this.planList = planList;
			this.routeList = routeList;
			this.state = state;
			this.taskCover = taskCover;
			this.taskId = taskId;
			this.taskTitle = taskTitle;
			this.tripCount = tripCount;
		}

		public final String getDepartureDate() {
			return this.departureDate;
		}

		public final List<Participant> getParticipantList() {
			return this.participantList;
		}

		public final int getPlanCount() {
			return this.planCount;
		}

		public final List<Plan> getPlanList() {
			return this.planList;
		}

		public final List<Route> getRouteList() {
			return this.routeList;
		}

		public final int getState() {
			return this.state;
		}

		public final String getTaskTitle() {
			return this.taskTitle;
		}

		public final int getTripCount() {
			return this.tripCount;
		}

		public final boolean isAdmin() {
			return this.isAdmin;
		}

		public final boolean isLeader() {
			return this.isLeader;
		}

		/**
		 * Does not check for null. Callers must pass non-null, because hashCode calls
		 * departureDate.hashCode() directly.
		 */
		public final void setDepartureDate(String departureDate) {
			this.departureDate = departureDate;
		}

		/**
		 * Delegates to Data(int), whose argument only selects that overload.
		 */
		public Data() {
			this(0);
		}

		public Data(int ignored) {
			// participantList gets EmptyList.INSTANCE instead of a new ArrayList, while planList and routeList
			// each get their own new list.
			this("", 0, false, false, false, EmptyList.INSTANCE, 0, new ArrayList(), new ArrayList(), 0, "", 0, "", 0);
		}

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof Data)) {
				return false;
			}
			Data data = (Data) other;
			if (!Intrinsics.areEqual(this.departureDate, data.departureDate)) {
				return false;
			}
			if (this.groupState != data.groupState) {
				return false;
			}
			if (this.isAdmin != data.isAdmin) {
				return false;
			}
			if (this.isLeader != data.isLeader) {
				return false;
			}
			if (this.isMySelf != data.isMySelf) {
				return false;
			}
			if (!Intrinsics.areEqual(this.participantList, data.participantList)) {
				return false;
			}
			if (this.planCount != data.planCount) {
				return false;
			}
			if (!Intrinsics.areEqual(this.planList, data.planList)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.routeList, data.routeList)) {
				return false;
			}
			if (this.state != data.state) {
				return false;
			}
			if (!Intrinsics.areEqual(this.taskCover, data.taskCover)) {
				return false;
			}
			if (this.taskId != data.taskId) {
				return false;
			}
			if (!Intrinsics.areEqual(this.taskTitle, data.taskTitle)) {
				return false;
			}
			if (this.tripCount != data.tripCount) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			// Same add-then-multiply-by-31 scheme as the nested types. Booleans count as 1 or 0.
			int result = this.departureDate.hashCode() * 31;
			result = ResultUtils.hashCombine(this.groupState, result, 31);
			result = (result + (this.isAdmin ? 1 : 0)) * 31;
			result = (result + (this.isLeader ? 1 : 0)) * 31;
			result = (result + (this.isMySelf ? 1 : 0)) * 31;
			result = tb.c(this.participantList, result, 31);
			result = ResultUtils.hashCombine(this.planCount, result, 31);
			result = tb.c(this.planList, result, 31);
			result = tb.c(this.routeList, result, 31);
			result = ResultUtils.hashCombine(this.state, result, 31);
			result = (result + this.taskCover.hashCode()) * 31;
			result = ResultUtils.hashCombine(this.taskId, result, 31);
			result = (result + this.taskTitle.hashCode()) * 31;
			// Integer.hashCode returns the int value itself. For example, a tripCount of 4 adds
			// exactly 4.
			return Integer.hashCode(this.tripCount) + result;
		}

		@Override
		public final String toString() {
			return new StringBuilder("Data(departureDate=").append(this.departureDate).append(", groupState=")
					.append(this.groupState).append(", isAdmin=").append(this.isAdmin).append(", isLeader=").append(this.isLeader)
					.append(", isMySelf=").append(this.isMySelf).append(", participantList=").append(this.participantList)
					.append(", planCount=").append(this.planCount).append(", planList=").append(this.planList)
					.append(", routeList=").append(this.routeList).append(", state=").append(this.state).append(", taskCover=")
					.append(this.taskCover).append(", taskId=").append(this.taskId).append(", taskTitle=").append(this.taskTitle).append(", tripCount=").append(this.tripCount).append(")").toString();
		}

		@Override
		public final void writeToParcel(Parcel out, int flags) {
			Intrinsics.checkNotNullParameter(out, "out");
			out.writeString(this.departureDate);
			out.writeInt(this.groupState);
			out.writeInt(this.isAdmin ? 1 : 0);
			out.writeInt(this.isLeader ? 1 : 0);
			out.writeInt(this.isMySelf ? 1 : 0);
			List<Participant> participantList = this.participantList;
			out.writeInt(participantList.size());
			for (Participant participant : participantList) {
				participant.writeToParcel(out, flags);
			}
			out.writeInt(this.planCount);
			List<Plan> planList = this.planList;
			out.writeInt(planList.size());
			for (Plan plan : planList) {
				plan.writeToParcel(out, flags);
			}
			List<Route> routeList = this.routeList;
			out.writeInt(routeList.size());
			for (Route route : routeList) {
				route.writeToParcel(out, flags);
			}
			out.writeInt(this.state);
			out.writeString(this.taskCover);
			out.writeInt(this.taskId);
			out.writeString(this.taskTitle);
			out.writeInt(this.tripCount);
		}
	}

	/**
	 * data and message must be non-null. code and total accept any int.
	 */
	public ActivityInfo(int code, Data data, String message, int total) {
		Intrinsics.checkNotNullParameter(data, "data");
		Intrinsics.checkNotNullParameter(message, "message");
		this.code = code;
		this.data = data;
		this.message = message;
		this.total = total;
	}

	public final int getCode() {
		return this.code;
	}

	public final Data getData() {
		return this.data;
	}

	public final String getMessage() {
		return this.message;
	}

	public ActivityInfo() {
		// Builds a new empty Data for each default envelope, so two defaults share no lists except
		// Kotlin's shared read-only EmptyList used for participants.
		this(0, new Data(0), "", 0);
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ActivityInfo)) {
			return false;
		}
		ActivityInfo activityInfo = (ActivityInfo) other;
		if (this.code != activityInfo.code) {
			return false;
		}
		if (!Intrinsics.areEqual(this.data, activityInfo.data)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.message, activityInfo.message)) {
			return false;
		}
		if (this.total != activityInfo.total) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// For example, code 200 contributes 200 * 31 = 6200 before the data hash is added and the
		// result is multiplied by 31 again.
		int result = Integer.hashCode(this.code) * 31;
		result = (this.data.hashCode() + result) * 31;
		result = (result + this.message.hashCode()) * 31;
		return Integer.hashCode(this.total) + result;
	}

	@Override
	public final String toString() {
		return new StringBuilder("ActivityInfo(code=").append(this.code).append(", data=").append(this.data)
				.append(", message=").append(this.message).append(", total=").append(this.total).append(")").toString();
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		// Data is written inline with no presence marker, so ActivityInfo.Creator always reads a
		// full Data record right after the code.
		Intrinsics.checkNotNullParameter(out, "out");
		out.writeInt(this.code);
		this.data.writeToParcel(out, flags);
		out.writeString(this.message);
		out.writeInt(this.total);
	}
}
