/*
 * Value holder for a response with an integer code, a boolean data flag, a message and a total.
 * equals and hashCode both use all four fields, so two instances with the same values behave as
 * the same key in hash-based maps.
 */
package com.dorsano.entity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BaseResponse {
   private int code;
   private boolean data;
   private String message;
   private int total;

   public final int getCode() {
      return this.code;
   }

   @NotNull
   public final String getMessage() {
      return this.message;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BaseResponse)) {
         return false;
      } else {
         BaseResponse response = (BaseResponse)other;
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

   public int hashCode() {
      // Example: code 1, data true, null message and total 0 give 31, then (31+1)*31+0 = 992, then
      // 992*31+0 = 30752.
      int result = Integer.hashCode(this.code) * 31;
      result = (result + (this.data ? 1 : 0)) * 31 + (this.message == null ? 0 : this.message.hashCode());
      return result * 31 + Integer.hashCode(this.total);
   }

   @NotNull
   public String toString() {
      return "BaseResponse(code=" + this.code + ", data=" + this.data + ", message=" + this.message + ", total=" + this.total + ")";
   }
}
