/*
 * Value holder for a response whose data is an int, together with code, message and total. equals
 * and hashCode compare all four fields.
 */
package com.dorsano.entity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BaseResponseInt {
   private int code;
   private int data;
   /**
    * Starting message as an empty string lets hashCode call message.hashCode() without a null
    * check. A null message here would make hashCode throw NullPointerException.
    */
   private String message = "";
   private int total;

   public final int getCode() {
      return this.code;
   }

   public final int getData() {
      return this.data;
   }

   @NotNull
   public final String getMessage() {
      return this.message;
   }

   public int hashCode() {
      // Folds the fields with multiplier 31 in declaration order. Example: the defaults (0, 0, an
      // empty string hashing to 0, and 0) fold to 0.
      return ((Integer.hashCode(this.code) * 31 + Integer.hashCode(this.data)) * 31 + this.message.hashCode()) * 31 + Integer.hashCode(this.total);
   }

   @NotNull
   public String toString() {
      return "BaseResponseInt(code=" + this.code + ", data=" + this.data + ", message=" + this.message + ", total=" + this.total + ")";
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BaseResponseInt)) {
         return false;
      } else {
         BaseResponseInt response = (BaseResponseInt)other;
         if (this.code != response.code) {
            return false;
         } else if (this.data != response.data) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, response.message)) {
            return false;
         } else {
            return this.total == response.total;
         }
      }
   }

}
