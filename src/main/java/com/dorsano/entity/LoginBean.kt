/*
 * Holds the login reply and the user profile. UserInfo is made Parcelable by hand: writeToParcel
 * writes its twenty properties in declaration order, and CREATOR reads them back in that same
 * order, passing them positionally into the constructor. Adding, removing or reordering a property
 * means changing the constructor, the writes and the reads together. Any mismatch shifts every
 * later value into the wrong slot, and profiles already stored as parcels would be read with the
 * old layout.
 */
package com.dorsano.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 登录返回: the reply of /api/v1/user/login and /api/v1/user/switchOrganization. Callers read code
 * first and touch data only on 200.
 */
data class LoginBean(
    val code: Int? = null,
    val message: String = "",
    val data: Data = Data()
) {
    data class Data(
        val id: Int? = null,
        val token: String? = null,
        val userInfo: UserInfo = UserInfo()
    ) {
        /** The same user under the name the SMS login and the organisation switch read. */
        val user: UserInfo
            get() = userInfo

        /**
         * 用户信息, stored whole in MMKV as a Parcelable. isTemp is a val so callers can smart-cast it
         * after a null check.
         */
        data class UserInfo(
            var gender: Int? = null,
            val isTemp: Boolean? = null,
            var isSetupPassword: Boolean? = null,
            var isRegister: Boolean? = null,
            var avatar: String? = null,
            var nickName: String? = null,
            var phone: String? = null,
            var birthday: String? = null,
            var address: String? = null,
            var identityNumber: String? = null,
            var personalProfile: String? = null,
            var vehicleInfo: String? = null,
            var userCode: String? = null,
            var organization: Any? = null,
            var organizationId: Int? = null,
            var organizationName: String? = null,
            var taxId: String? = null,
            var bankName: String? = null,
            var bankAccount: String? = null,
            var registeredAddress: String? = null
        ) : Parcelable {

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Nullable Int and Boolean go through writeValue, which writes a type tag before
                // the value, so null comes back as null. writeString also accepts null, so the
                // String properties need no tag.
                parcel.writeValue(gender)
                parcel.writeValue(isTemp)
                parcel.writeValue(isSetupPassword)
                parcel.writeValue(isRegister)
                parcel.writeString(avatar)
                parcel.writeString(nickName)
                parcel.writeString(phone)
                parcel.writeString(birthday)
                parcel.writeString(address)
                parcel.writeString(identityNumber)
                parcel.writeString(personalProfile)
                parcel.writeString(vehicleInfo)
                parcel.writeString(userCode)
                // organization is untyped. writeValue accepts only types Parcel knows, such as
                // String, boxed numbers, List, Map or Parcelable, and throws for any other runtime
                // type.
                parcel.writeValue(organization)
                parcel.writeValue(organizationId)
                parcel.writeString(organizationName)
                parcel.writeString(taxId)
                parcel.writeString(bankName)
                parcel.writeString(bankAccount)
                parcel.writeString(registeredAddress)
            }

            companion object {
                // Reads back in the order writeToParcel wrote.
                @JvmField
                val CREATOR = object : Parcelable.Creator<UserInfo> {
                    override fun createFromParcel(parcel: Parcel): UserInfo {
                        // readValue needs a class loader to rebuild Parcelable or Serializable
                        // values, and organization is the only property here that can hold one.
                        val loader = UserInfo::class.java.classLoader
                        // The reads are purely positional: the fifth read fills avatar because
                        // avatar is the fifth parameter and also the fifth value written.
                        return UserInfo(
                            parcel.readValue(loader) as Int?,
                            parcel.readValue(loader) as Boolean?,
                            parcel.readValue(loader) as Boolean?,
                            parcel.readValue(loader) as Boolean?,
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readValue(loader),
                            parcel.readValue(loader) as Int?,
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
                }
            }
        }
    }
}
