/*
 * Holds a response that carries an image verification code: an int code, a message, a total and a
 * nested Data with the image and its key. equals, hashCode and toString each cover all four fields
 * in the order code, data, message, total. The only accessor on the outer class is getData, which
 * returns the nested Data.
 */
package com.dorsano.entity;


import kotlin.jvm.internal.Intrinsics;

public final class ImageValidCode {
    private int code;

    private Data data;

    private String message;
    private int total;

    /**
     * Nested payload that pairs validImage with validKey; equals compares both through the
     * null-safe Intrinsics.areEqual.
     */
    public static final class Data {

        private String validImage;

        private String validKey;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            if (!Intrinsics.areEqual(this.validImage, data.validImage)) {
                return false;
            }
            return Intrinsics.areEqual(this.validKey, data.validKey);
        }

        public final String getValidImage() {
            return this.validImage;
        }

        public final String getValidKey() {
            return this.validKey;
        }

        @Override
        public final int hashCode() {
            // Mixes validImage first with factor 31: validImage.hashCode() * 31 +
            // validKey.hashCode().
            return this.validKey.hashCode() + (this.validImage.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "Data(validImage=" + this.validImage + ", validKey=" + this.validKey + ")";
        }
    }

    public final Data getData() {
        return this.data;
    }

    @Override
    public final int hashCode() {
        // Unrolled, this is ((code*31 + dataHash)*31 + messageHash)*31 + total, with a null data
        // or message hashing as 0. Example: code 1, data and message null, total 2 gives
        // ((31)*31)*31 + 2 = 29793.
        return Integer.hashCode(this.total) + (((this.data == null ? 0 : this.data.hashCode()) + (Integer.hashCode(this.code) * 31)) * 31 + (this.message == null ? 0 : this.message.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ImageValidCode(code=");
        builder.append(this.code);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(", message=");
        return builder.append(this.message).append(", total=").append(this.total).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageValidCode)) {
            return false;
        }
        ImageValidCode imageValidCode = (ImageValidCode) obj;
        if (this.code != imageValidCode.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, imageValidCode.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, imageValidCode.message)) {
            return false;
        }
        return this.total == imageValidCode.total;
    }
}
