/*
 * Value holder for a response whose data can be any object or null, alongside code, message and
 * total. equals and hashCode cover all four fields.
 */
package com.dorsano.entity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BaseResponseBean {
   private int code;
   private Object data;
   private String message;
   private int total;

   public final int getCode() {
      return this.code;
   }

   @Nullable
   public final Object getData() {
      return this.data;
   }

   @NotNull
   public final String getMessage() {
      return this.message;
   }

   public int hashCode() {
      int result = Integer.hashCode(this.code) * 31;
      // A null data contributes 0, as a null message does below, so the hash does not dereference
      // a missing field.
      int dataHash = 0;
      if (this.data != null) {
         dataHash = this.data.hashCode();
      }

      return ((result + dataHash) * 31 + (this.message != null ? this.message.hashCode() : 0)) * 31 + Integer.hashCode(this.total);
   }

   @NotNull
   public String toString() {
      return "BaseResponseBean(code=" + this.code + ", data=" + this.data + ", message=" + this.message + ", total=" + this.total + ")";
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BaseResponseBean)) {
         return false;
      } else {
         BaseResponseBean bean = (BaseResponseBean)other;
         if (this.code != bean.code) {
            return false;
         } else if (!Intrinsics.areEqual(this.data, bean.data)) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, bean.message)) {
            return false;
         } else {
            return this.total == bean.total;
         }
      }
   }

}
