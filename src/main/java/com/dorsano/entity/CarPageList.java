/*
 * Response envelope for a page of car rows: an integer code, a list of Data entries, a message and
 * a total. The envelope's fields are final, and the no-arg constructor gives them empty defaults.
 * Data carries one car's fields plus a mutable checked flag that callers toggle through
 * setChecked. Both classes build equals and hashCode from every field. Equality of the envelope
 * therefore reaches through the list into each row, including its checked state.
 */
package com.dorsano.entity;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CarPageList {
   private final int code;
   private final List<CarPageList.Data> data;
   private final String message;
   private final int total;

   /**
    * An empty list and an empty message keep getData, getMessage and hashCode from meeting null on
    * a default instance. total is a separate field and is not derived from the list size.
    */
   public CarPageList() {
      this.code = 0;
      this.data = EmptyList.INSTANCE;
      this.message = "";
      this.total = 0;
   }

   public final int getCode() {
      return this.code;
   }

   @NotNull
   public final List<CarPageList.Data> getData() {
      return this.data;
   }

   @NotNull
   public final String getMessage() {
      return this.message;
   }

   public int hashCode() {
      // Folds the four fields with multiplier 31 in declaration order. The list contributes
      // through List.hashCode, so flipping checked on any row also changes this value.
      return ((Integer.hashCode(this.code) * 31 + this.data.hashCode()) * 31 + this.message.hashCode()) * 31 + Integer.hashCode(this.total);
   }

   @NotNull
   public String toString() {
      return "CarPageList(code=" + this.code + ", data=" + this.data + ", message=" + this.message + ", total=" + this.total + ")";
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CarPageList)) {
         return false;
      } else {
         CarPageList list = (CarPageList)other;
         if (this.code != list.code) {
            return false;
         } else if (!Intrinsics.areEqual(this.data, list.data)) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, list.message)) {
            return false;
         } else {
            return this.total == list.total;
         }
      }
   }

   /**
    * One car row. Every field except checked is final. Only carBrandName, carId, carNumber,
    * carTypeName and checked have accessors here; the other fields appear only in equals, hashCode
    * and toString.
    */
   public static final class Data {
      private final String carBrandName;
      private final int carId;
      private final String carNumber;
      private final String carSourceTypeName;
      private final String carTypeName;
      private final String carVin;
      private final String createTime;
      private final String deviceName;
      private final List<Object> deviceNameList;
      private final String driverName;
      private final String groupName;
      private final String inspectionDate;
      private final String organizationName;
      private final int runningState;
      private final int state;
      private final String avatar;
      /**
       * The only mutable field in the row, and it is part of equals and hashCode. A Data stored in
       * a HashSet or used as a HashMap key cannot be found again after setChecked changes it.
       */
      private boolean checked;

      /**
       * Every string starts empty and deviceNameList starts as Kotlin's shared empty list, so
       * hashCode can call hashCode on each field without null checks.
       */
      public Data() {
         this.carBrandName = "";
         this.carId = 0;
         this.carNumber = "";
         this.carSourceTypeName = "";
         this.carTypeName = "";
         this.carVin = "";
         this.createTime = "";
         this.deviceName = "";
         this.deviceNameList = EmptyList.INSTANCE;
         this.driverName = "";
         this.groupName = "";
         this.inspectionDate = "";
         this.organizationName = "";
         this.runningState = 0;
         this.state = 0;
         this.avatar = "";
         this.checked = false;
      }

      @NotNull
      public final String getCarBrandName() {
         return this.carBrandName;
      }

      public final int getCarId() {
         return this.carId;
      }

      @NotNull
      public final String getCarNumber() {
         return this.carNumber;
      }

      @NotNull
      public final String getCarTypeName() {
         return this.carTypeName;
      }

      public final boolean getChecked() {
         return this.checked;
      }

      public final void setChecked(boolean checked) {
         this.checked = checked;
      }

      public int hashCode() {
         // Starts from carBrandName's hash and multiplies by 31 before adding each later field;
         // int overflow simply wraps. For a default instance the running value stays 0 until
         // deviceNameList adds 1 (an empty list's hash). After that it grows by powers of 31.
         int result = this.carBrandName.hashCode();
         result = result * 31 + Integer.hashCode(this.carId);
         result = result * 31 + this.carNumber.hashCode();
         result = result * 31 + this.carSourceTypeName.hashCode();
         result = result * 31 + this.carTypeName.hashCode();
         result = result * 31 + this.carVin.hashCode();
         result = result * 31 + this.createTime.hashCode();
         result = result * 31 + this.deviceName.hashCode();
         result = result * 31 + this.deviceNameList.hashCode();
         result = result * 31 + this.driverName.hashCode();
         result = result * 31 + this.groupName.hashCode();
         result = result * 31 + this.inspectionDate.hashCode();
         result = result * 31 + this.organizationName.hashCode();
         result = result * 31 + Integer.hashCode(this.runningState);
         result = result * 31 + Integer.hashCode(this.state);
         result = result * 31 + this.avatar.hashCode();
         // The last step adds 1 only when checked is true, so two rows that differ only in checked
         // have hashes exactly 1 apart.
         return result * 31 + (this.checked ? 1 : 0);
      }

      @NotNull
      public String toString() {
         return "Data(carBrandName=" + this.carBrandName + ", carId=" + this.carId + ", carNumber=" + this.carNumber
               + ", carSourceTypeName=" + this.carSourceTypeName + ", carTypeName=" + this.carTypeName
               + ", carVin=" + this.carVin + ", createTime=" + this.createTime + ", deviceName=" + this.deviceName
               + ", deviceNameList=" + this.deviceNameList + ", driverName=" + this.driverName
               + ", groupName=" + this.groupName + ", inspectionDate=" + this.inspectionDate
               + ", organizationName=" + this.organizationName + ", runningState=" + this.runningState
               + ", state=" + this.state + ", avatar=" + this.avatar + ", checked=" + this.checked + ")";
      }

      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof CarPageList.Data)) {
            return false;
         } else {
            CarPageList.Data data = (CarPageList.Data)other;
            // Compares fields in declaration order and stops at the first difference. Strings and
            // the device name list go through the null-tolerant Intrinsics.areEqual, and ints
            // through !=.
            if (!Intrinsics.areEqual(this.carBrandName, data.carBrandName)) {
               return false;
            } else if (this.carId != data.carId) {
               return false;
            } else if (!Intrinsics.areEqual(this.carNumber, data.carNumber)) {
               return false;
            } else if (!Intrinsics.areEqual(this.carSourceTypeName, data.carSourceTypeName)) {
               return false;
            } else if (!Intrinsics.areEqual(this.carTypeName, data.carTypeName)) {
               return false;
            } else if (!Intrinsics.areEqual(this.carVin, data.carVin)) {
               return false;
            } else if (!Intrinsics.areEqual(this.createTime, data.createTime)) {
               return false;
            } else if (!Intrinsics.areEqual(this.deviceName, data.deviceName)) {
               return false;
            } else if (!Intrinsics.areEqual(this.deviceNameList, data.deviceNameList)) {
               return false;
            } else if (!Intrinsics.areEqual(this.driverName, data.driverName)) {
               return false;
            } else if (!Intrinsics.areEqual(this.groupName, data.groupName)) {
               return false;
            } else if (!Intrinsics.areEqual(this.inspectionDate, data.inspectionDate)) {
               return false;
            } else if (!Intrinsics.areEqual(this.organizationName, data.organizationName)) {
               return false;
            } else if (this.runningState != data.runningState) {
               return false;
            } else if (this.state != data.state) {
               return false;
            } else if (!Intrinsics.areEqual(this.avatar, data.avatar)) {
               return false;
            } else {
               // checked is compared too, so a selected and an unselected copy of the same car are
               // not equal.
               return this.checked == data.checked;
            }
         }
      }
   }

}
