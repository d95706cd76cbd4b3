/*
 * Response envelope for a page of device rows, shaped like the car page: a final code, a list of
 * Data, a message and a total, all with empty defaults. Data describes one device through final
 * string and int fields plus a mutable checked flag set through setChecked. equals and hashCode on
 * both classes include every field. The envelope's equality therefore depends on each row's
 * contents and checked state.
 */
package com.dorsano.entity;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DevicePageList {
   private final int code;
   private final List<DevicePageList.Data> data;
   private final String message;
   private final int total;

   /**
    * The defaults keep the list and the message non-null for getData, getMessage and hashCode.
    * total is stored separately and is not tied to the list size.
    */
   public DevicePageList() {
      this.code = 0;
      this.data = EmptyList.INSTANCE;
      this.message = "";
      this.total = 0;
   }

   public final int getCode() {
      return this.code;
   }

   @NotNull
   public final List<DevicePageList.Data> getData() {
      return this.data;
   }

   @NotNull
   public final String getMessage() {
      return this.message;
   }

   public int hashCode() {
      // Uses the same 31-fold as the other envelopes. A default instance hashes to 961 because the
      // empty list contributes 1.
      return ((Integer.hashCode(this.code) * 31 + this.data.hashCode()) * 31 + this.message.hashCode()) * 31 + Integer.hashCode(this.total);
   }

   @NotNull
   public String toString() {
      return "DevicePageList(code=" + this.code + ", data=" + this.data + ", message=" + this.message + ", total=" + this.total + ")";
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DevicePageList)) {
         return false;
      } else {
         DevicePageList list = (DevicePageList)other;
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
    * One device row. Accessors exist only for checked, createTime, deviceCode, deviceId and
    * deviceName; the other fields are read only by equals, hashCode and toString.
    */
   public static final class Data {
      private final String carNumber;
      private final String createTime;
      private final String deviceCode;
      private final int deviceId;
      private final String deviceName;
      private final String deviceProtocolName;
      private final String deviceTypeName;
      private final String offlineTime;
      private final String onlineTime;
      private final int runningState;
      private final int simCardCount;
      private final int state;
      private final String avatar;
      /**
       * Unlike the other fields this one is mutable, and it is included in equals and hashCode.
       * Toggling it changes the row's hash and breaks lookups of that row in hash-based
       * collections.
       */
      private boolean checked;

      /**
       * Every string starts empty and every int at 0, so hashCode and equals can use the strings
       * without null checks.
       */
      public Data() {
         this.carNumber = "";
         this.createTime = "";
         this.deviceCode = "";
         this.deviceId = 0;
         this.deviceName = "";
         this.deviceProtocolName = "";
         this.deviceTypeName = "";
         this.offlineTime = "";
         this.onlineTime = "";
         this.runningState = 0;
         this.simCardCount = 0;
         this.state = 0;
         this.avatar = "";
         this.checked = false;
      }

      public final boolean getChecked() {
         return this.checked;
      }

      @NotNull
      public final String getCreateTime() {
         return this.createTime;
      }

      @NotNull
      public final String getDeviceCode() {
         return this.deviceCode;
      }

      public final int getDeviceId() {
         return this.deviceId;
      }

      @NotNull
      public final String getDeviceName() {
         return this.deviceName;
      }

      public final void setChecked(boolean checked) {
         this.checked = checked;
      }

      public int hashCode() {
         // Folds the fields in declaration order with multiplier 31, letting int overflow wrap. A
         // default row holds only empty strings and zeros, so every step stays 0. The result is 0
         // when the row is unchecked and 1 when it is checked.
         int result = this.carNumber.hashCode();
         result = result * 31 + this.createTime.hashCode();
         result = result * 31 + this.deviceCode.hashCode();
         result = result * 31 + Integer.hashCode(this.deviceId);
         result = result * 31 + this.deviceName.hashCode();
         result = result * 31 + this.deviceProtocolName.hashCode();
         result = result * 31 + this.deviceTypeName.hashCode();
         result = result * 31 + this.offlineTime.hashCode();
         result = result * 31 + this.onlineTime.hashCode();
         result = result * 31 + Integer.hashCode(this.runningState);
         result = result * 31 + Integer.hashCode(this.simCardCount);
         result = result * 31 + Integer.hashCode(this.state);
         result = result * 31 + this.avatar.hashCode();
         return result * 31 + (this.checked ? 1 : 0);
      }

      @NotNull
      public String toString() {
         return "Data(carNumber=" + this.carNumber + ", createTime=" + this.createTime + ", deviceCode=" + this.deviceCode
               + ", deviceId=" + this.deviceId + ", deviceName=" + this.deviceName
               + ", deviceProtocolName=" + this.deviceProtocolName + ", deviceTypeName=" + this.deviceTypeName
               + ", offlineTime=" + this.offlineTime + ", onlineTime=" + this.onlineTime
               + ", runningState=" + this.runningState + ", simCardCount=" + this.simCardCount
               + ", state=" + this.state + ", avatar=" + this.avatar + ", checked=" + this.checked + ")";
      }

      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof DevicePageList.Data)) {
            return false;
         } else {
            DevicePageList.Data data = (DevicePageList.Data)other;
            // Compares fields in declaration order and returns false at the first one that
            // differs. Strings go through Intrinsics.areEqual and ints through !=.
            if (!Intrinsics.areEqual(this.carNumber, data.carNumber)) {
               return false;
            } else if (!Intrinsics.areEqual(this.createTime, data.createTime)) {
               return false;
            } else if (!Intrinsics.areEqual(this.deviceCode, data.deviceCode)) {
               return false;
            } else if (this.deviceId != data.deviceId) {
               return false;
            } else if (!Intrinsics.areEqual(this.deviceName, data.deviceName)) {
               return false;
            } else if (!Intrinsics.areEqual(this.deviceProtocolName, data.deviceProtocolName)) {
               return false;
            } else if (!Intrinsics.areEqual(this.deviceTypeName, data.deviceTypeName)) {
               return false;
            } else if (!Intrinsics.areEqual(this.offlineTime, data.offlineTime)) {
               return false;
            } else if (!Intrinsics.areEqual(this.onlineTime, data.onlineTime)) {
               return false;
            } else if (this.runningState != data.runningState) {
               return false;
            } else if (this.simCardCount != data.simCardCount) {
               return false;
            } else if (this.state != data.state) {
               return false;
            } else if (!Intrinsics.areEqual(this.avatar, data.avatar)) {
               return false;
            } else {
               // Two rows for the same device are unequal here when only one of them is selected.
               return this.checked == data.checked;
            }
         }
      }
   }

}
