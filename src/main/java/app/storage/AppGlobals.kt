package app.storage

import com.dorsano.entity.LoginBean
import com.tencent.mmkv.MMKV

/**
 * The app's key-value store over MMKV: the login token ("tk", "tempTk"), the account flags
 * ("isTemp", "isRegister"), the stored user, the privacy consent ("privacyCompliance"), the
 * storage-permission flag and the ids of the trajectories loaded onto the map ("trajectoryId",
 * "loadTrajectoryId"). Every put takes the value first and the key second. MyApplication creates
 * the one instance once MMKV is initialised, which opens [mv].
 */
class AppGlobals {
    init {
        mv = MMKV.defaultMMKV()
    }

    companion object {
        private const val USER_INFO = "userInfo"

        @JvmField
        var instance: AppGlobals? = null

        lateinit var mv: MMKV

        @JvmStatic
        fun save(value: String, key: String) {
            mv.encode(key, value)
        }

        @JvmStatic
        fun save(value: Boolean, key: String) {
            mv.encode(key, value)
        }

        @JvmStatic
        fun save(value: Int, key: String) {
            mv.encode(key, value)
        }

        /** Keeps the logged-in user, which [userInfo] reads back. */
        @JvmStatic
        fun saveUser(user: LoginBean.Data.UserInfo?) {
            mv.encode(USER_INFO, user)
        }

        @JvmStatic
        fun userInfo(): LoginBean.Data.UserInfo? = mv.decodeParcelable(USER_INFO, LoginBean.Data.UserInfo::class.java)

        @JvmStatic
        fun saveId(id: Int?) {
            id?.let { mv.encode("id", it) }
        }
    }
}
