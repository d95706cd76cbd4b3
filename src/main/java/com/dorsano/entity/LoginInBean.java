/*
 * Models a login request body that bundles one credential block per credential kind (Account,
 * Phone, Temp, Wechat), plus the int codes loginType and platformType. All six fields are final,
 * and every constructor path either rejects null strings and sub-objects or fills them with empty
 * strings, so a built instance holds no null field. The no-argument constructor fills every block
 * with empty strings and sets both ints to 0. Each nested class follows the same pattern: a full
 * constructor with null checks, a convenience constructor that produces defaults, and value-style
 * equals, hashCode and toString.
 */
package com.dorsano.entity;

import app.async.ResultUtils;


import kotlin.jvm.internal.Intrinsics;

public final class LoginInBean {
    private final Account account;
    /**
     * Plain int codes; this class defines no named values for them and reads them only in equals,
     * hashCode and toString.
     */
    private final int loginType;
    private final Phone phone;
    private final int platformType;
    private final Temp temp;
    private final Wechat wechat;

    public LoginInBean() {
        // Builds the all-default instance. Account(0) and Wechat(0) give empty strings. Phone mask
        // 7 (bits 1, 2 and 4) turns loginCode and the two null arguments into empty strings.
        // Temp(0) gives mobileType 0 and uniqueId "". Both ints are 0. Passing null strings with
        // mask 7 works only because every bit replaces them before the null checks run.
        this(new Account(0), 0, new Phone((String) null, (String) null, 7), 0, new Temp(0), new Wechat(0));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginInBean)) {
            return false;
        }
        LoginInBean loginInBean = (LoginInBean) obj;
        // Compares fields in declaration order, with sub-objects going through Intrinsics.areEqual
        // and therefore through their own value-based equals; two default instances compare equal.
        if (!Intrinsics.areEqual(this.account, loginInBean.account)) {
            return false;
        }
        if (this.loginType != loginInBean.loginType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, loginInBean.phone)) {
            return false;
        }
        if (this.platformType != loginInBean.platformType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.temp, loginInBean.temp)) {
            return false;
        }
        return Intrinsics.areEqual(this.wechat, loginInBean.wechat);
    }

    @Override
    public final int hashCode() {
        // Hashes account first and wechat last, in declaration order, scaling by 31 at each step;
        // the two int fields are merged in through ResultUtils.hashCombine. Each sub-object's
        // hashCode is called directly, which depends on the constructor having rejected null
        // sub-objects.
        return this.wechat.hashCode() + ((this.temp.hashCode() + ResultUtils.hashCombine(this.platformType, (this.phone.hashCode() + ResultUtils.hashCombine(this.loginType, (this.account.hashCode() + 0) * 31, 31)) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        Account account = this.account;
        int loginType = this.loginType;
        Phone phone = this.phone;
        int platformType = this.platformType;
        Temp temp = this.temp;
        Wechat wechat = this.wechat;
        // Each block prints through its own toString, so the output nests the sub-objects' text
        // inside this one.
        StringBuilder builder = new StringBuilder();
        builder.append("LoginInBean(account=");
        builder.append(account);
        builder.append(", loginType=");
        builder.append(loginType);
        builder.append(", phone=");
        builder.append(phone);
        builder.append(", platformType=");
        builder.append(platformType);
        builder.append(", temp=");
        builder.append(temp);
        builder.append(", wechat=");
        builder.append(wechat);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Account login credentials. Each of the five strings goes through Intrinsics.checkNotNullParameter in the full
     * constructor before it is stored.
     */
    public static final class Account {
        /**
         * All five are non-null by construction, and each defaults to the empty string.
         */
        private final String account;
        private final String loginCode;
        private final String password;
        private final String validCode;
        private final String validKey;

        public Account() {
            // Delegates to Account(0), which gives five empty strings.
            this(0);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Account)) {
                return false;
            }
            Account other = (Account) obj;
            // All five strings must match exactly; Intrinsics.areEqual falls back to
            // String.equals, so the comparison is case-sensitive.
            if (!Intrinsics.areEqual(this.account, other.account)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.loginCode, other.loginCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.password, other.password)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.validCode, other.validCode)) {
                return false;
            }
            return Intrinsics.areEqual(this.validKey, other.validKey);
        }

        @Override
        public final int hashCode() {
            // Unrolled: (((account*31 + loginCode)*31 + password)*31 + validCode)*31 + validKey,
            // where the +0 has no effect. For the all-empty default every String hash is 0, so the
            // result is 0.
            return this.validKey.hashCode() + ((((this.account.hashCode() + 0) * 31 + this.loginCode.hashCode()) * 31 + this.password.hashCode()) * 31 + this.validCode.hashCode()) * 31;
        }

        @Override
        public final String toString() {
            String account = this.account;
            String loginCode = this.loginCode;
            String password = this.password;
            String validCode = this.validCode;
            String validKey = this.validKey;
            // The first five pieces go through ResultUtils.concatStrings, and the remaining pieces
            // are appended to the builder it returns.
            StringBuilder builder = ResultUtils.concatStrings("Account(account=", account, ", loginCode=", loginCode, ", password=");
            builder.append(password).append(", validCode=").append(validCode).append(", validKey=");
            return builder.append(validKey).append(")").toString();
        }

        // The argument is ignored; every field starts empty.
        public Account(int flags) {
            // Routes through the five-string constructor, so the empty defaults pass the same null
            // checks as values a caller supplies.
            this("", "", "", "", "");
        }

        public Account(String account, String loginCode, String password, String validCode, String validKey) {
            // Each check throws before any field is assigned, so no instance escapes with a null
            // field.
            Intrinsics.checkNotNullParameter(account, "account");
            Intrinsics.checkNotNullParameter(loginCode, "loginCode");
            Intrinsics.checkNotNullParameter(password, "password");
            Intrinsics.checkNotNullParameter(validCode, "validCode");
            Intrinsics.checkNotNullParameter(validKey, "validKey");
            this.account = account;
            this.loginCode = loginCode;
            this.password = password;
            this.validCode = validCode;
            this.validKey = validKey;
        }
    }

    public static final class Phone {
        private final String loginCode;
        private final String phone;
        private final String validCode;

        public Phone() {
            // Mask 7 sets bits 1, 2 and 4, so all three fields become empty strings and the null
            // arguments never reach the checks.
            this((String) null, (String) null, 7);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Phone)) {
                return false;
            }
            Phone other = (Phone) obj;
            if (!Intrinsics.areEqual(this.loginCode, other.loginCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phone, other.phone)) {
                return false;
            }
            return Intrinsics.areEqual(this.validCode, other.validCode);
        }

        @Override
        public final int hashCode() {
            // Unrolled: (loginCode*31 + phone)*31 + validCode.
            return this.validCode.hashCode() + (this.loginCode.hashCode() * 31 + this.phone.hashCode()) * 31;
        }

        @Override
        public final String toString() {
            String loginCode = this.loginCode;
            String phone = this.phone;
            String validCode = this.validCode;
            StringBuilder builder = ResultUtils.concatStrings("Phone(loginCode=", loginCode, ", phone=", phone, ", validCode=");
            return builder.append(validCode).append(")").toString();
        }

        // Each set bit of mask replaces the matching field with an empty string.
        public Phone(String phone, String validCode, int mask) {
            // loginCode has no parameter, so only bit 1 gives it a value; without bit 1 it stays
            // null when it reaches Intrinsics.checkNotNullParameter.
            String loginCode;
            if ((mask & 1) != 0) {
                loginCode = "";
            } else {
                loginCode = null;
            }
            // Bits 2 and 4 overwrite the caller's phone and validCode. Example: mask 5 (bits 1 and
            // 4) gives loginCode "", keeps the caller's phone and sets validCode to "".
            if ((mask & 2) != 0) {
                phone = "";
            }
            if ((mask & 4) != 0) {
                validCode = "";
            }
            // A null that survives the mask steps throws here, before any field is assigned.
            Intrinsics.checkNotNullParameter(loginCode, "loginCode");
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(validCode, "validCode");
            this.loginCode = loginCode;
            this.phone = phone;
            this.validCode = validCode;
        }
    }

    public static final class Temp {

        /**
         * mobileType is an unvalidated int code; uniqueId is non-null and defaults to the empty
         * string.
         */
        private final int mobileType;

        private final String uniqueId;

        public Temp() {
            this(0);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Temp)) {
                return false;
            }
            Temp temp = (Temp) obj;
            // mobileType is compared as an int first, then uniqueId through the null-safe
            // Intrinsics.areEqual.
            if (this.mobileType != temp.mobileType) {
                return false;
            }
            return Intrinsics.areEqual(this.uniqueId, temp.uniqueId);
        }

        @Override
        public final int hashCode() {
            // Computes mobileType*31 + uniqueId.hashCode(), so the default (0, "") hashes to 0.
            return this.uniqueId.hashCode() + (Integer.hashCode(this.mobileType) * 31);
        }

        @Override
        public final String toString() {
            return "Temp(mobileType=" + this.mobileType + ", uniqueId=" + this.uniqueId + ")";
        }

        // The argument is ignored; the fields take their defaults.
        public Temp(int flags) {
            // Passes through the two-argument constructor, so the empty default still goes through
            // the uniqueId null check.
            this(0, "");
        }

        /**
         * Only uniqueId goes through Intrinsics.checkNotNullParameter. mobileType is stored as given, with no range
         * check.
         */
        public Temp(int mobileType, String uniqueId) {
            Intrinsics.checkNotNullParameter(uniqueId, "uniqueId");
            this.mobileType = mobileType;
            this.uniqueId = uniqueId;
        }
    }

    public static final class Wechat {
        private final String channel;
        private final String loginCode;
        private final String phoneCode;

        public Wechat() {
            // Delegates to Wechat(0), which leaves channel, loginCode and phoneCode empty.
            this(0);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Wechat)) {
                return false;
            }
            Wechat wechat = (Wechat) obj;
            if (!Intrinsics.areEqual(this.channel, wechat.channel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.loginCode, wechat.loginCode)) {
                return false;
            }
            return Intrinsics.areEqual(this.phoneCode, wechat.phoneCode);
        }

        @Override
        public final int hashCode() {
            // Unrolled: (channel*31 + loginCode)*31 + phoneCode, so the all-empty default hashes
            // to 0.
            return this.phoneCode.hashCode() + (this.channel.hashCode() * 31 + this.loginCode.hashCode()) * 31;
        }

        @Override
        public final String toString() {
            String channel = this.channel;
            String loginCode = this.loginCode;
            String phoneCode = this.phoneCode;
            StringBuilder builder = ResultUtils.concatStrings("Wechat(channel=", channel, ", loginCode=", loginCode, ", phoneCode=");
            return builder.append(phoneCode).append(")").toString();
        }

        // The argument is ignored; every field starts empty.
        public Wechat(int flags) {
            // These fields are set directly rather than through another constructor, so no
            // Intrinsics.checkNotNullParameter call runs here.
            this.channel = "";
            this.loginCode = "";
            this.phoneCode = "";
        }
    }

    /**
     * The four sub-objects go through Intrinsics.checkNotNullParameter. loginType and platformType are stored as
     * given, with no range check.
     */
    public LoginInBean(Account account, int loginType, Phone phone, int platformType, Temp temp, Wechat wechat) {
        // The checks run in parameter order, so when several arguments are null the error names
        // the first of account, phone, temp and wechat.
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(temp, "temp");
        Intrinsics.checkNotNullParameter(wechat, "wechat");
        this.account = account;
        this.loginType = loginType;
        this.phone = phone;
        this.platformType = platformType;
        this.temp = temp;
        this.wechat = wechat;
    }
}
