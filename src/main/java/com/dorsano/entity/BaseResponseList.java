/*
 * Response with final fields holding a list of strings, a code, a message and a total. equals and
 * hashCode compare all four fields, and the list takes part through its own equals and hashCode.
 */
package com.dorsano.entity;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BaseResponseList {
   private final int code;
   private final List<String> data;
   private final String message;
   private final int total;

   /**
    * The defaults give non-null values to getData, getMessage and hashCode. EmptyList.INSTANCE is
    * Kotlin's shared read-only empty list, and the message starts empty.
    */
   public BaseResponseList() {
      this.code = 0;
      this.data = EmptyList.INSTANCE;
      this.message = "";
      this.total = 0;
   }

   public final int getCode() {
      return this.code;
   }

   @NotNull
   public final List<String> getData() {
      return this.data;
   }

   @NotNull
   public final String getMessage() {
      return this.message;
   }

   public int hashCode() {
      // Example: the default instance hashes to ((0*31 + 1)*31 + 0)*31 + 0 = 961, since an empty
      // List hashes to 1 and an empty String to 0.
      return ((Integer.hashCode(this.code) * 31 + this.data.hashCode()) * 31 + this.message.hashCode()) * 31 + Integer.hashCode(this.total);
   }

   @NotNull
   public String toString() {
      return "BaseResponseList(code=" + this.code + ", data=" + this.data + ", message=" + this.message + ", total=" + this.total + ")";
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BaseResponseList)) {
         return false;
      } else {
         BaseResponseList list = (BaseResponseList)other;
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

}
