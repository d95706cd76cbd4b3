// Stand-in for RxHttp 3's Parser and SmartParser (RxHttp is not served here): turns a response body
// into the entity type the caller asks for, with Gson. Malformed JSON throws into the flow.
package rxhttp.wrapper.parse

import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response

fun interface Parser<T> {
    fun onParse(response: Response): T
}

class SmartParser<T> private constructor(private val type: Type) : Parser<T> {
    override fun onParse(response: Response): T {
        val json = response.body!!.string()
        @Suppress("UNCHECKED_CAST")
        return (gson.fromJson<Any>(json, type) ?: throw IOException("empty response body")) as T
    }

    companion object {
        private val gson = Gson()

        @JvmStatic
        fun <T> wrap(type: Type): Parser<T> = SmartParser(type)
    }
}
