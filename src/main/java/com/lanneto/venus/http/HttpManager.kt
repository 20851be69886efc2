/*
 * Holds the single Retrofit instance that ApiFactory builds services from, reached through a
 * lazily created singleton. init must run before retrofit is read, otherwise the lateinit property
 * throws. The interceptor overload builds an OkHttpClient with optional body logging, the given
 * interceptors and 15-second timeouts, then hands it to the client overload, which sets the base
 * URL, a Gson converter using AnyTypeAdapter and an RxJava2 call adapter. Calling init again
 * replaces retrofit, and services created earlier stay bound to the old instance.
 */
package com.lanneto.venus.http

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * @desc: http请求HttpManager 管理器
 *http接口服务
 */
class HttpManager private constructor() {

    companion object {
        val instance: HttpManager
            get() = InstanceHolder.sSingle

        /**
         *  请求过期时间，单位为秒
         */
        const val DEFAULT_TIMEOUT: Long = 15
    }

    object InstanceHolder {
        /**
         * Created when instance is first read; JVM class initialization makes this one-time and
         * thread-safe.
         */
        val sSingle = HttpManager()
    }

    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Any::class.java, AnyTypeAdapter())
        .create()

    lateinit var retrofit: Retrofit
        private set

    fun init(config: IHttpConfig, vararg interceptors: Interceptor = arrayOf()) {
        // 创建OkHttpClient：设置依赖
        val builder = OkHttpClient.Builder()
        if (config.isShowHttpLog()) {
            //http log
            val httpInterceptor = HttpLoggingInterceptor()
            httpInterceptor.level = HttpLoggingInterceptor.Level.BODY
            // As a network interceptor it logs responses before CombineInterceptor rewrites them,
            // so logged SMS bodies show the raw reply.
            builder.addNetworkInterceptor(httpInterceptor)
        }
        if (interceptors.isNotEmpty()) {
            for (interceptor: Interceptor in interceptors) {
                // Application interceptors run in the order passed, each wrapping the next.
                builder.addInterceptor(interceptor)
            }
        }
        //设置超时时间
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        init(config, builder.build())
    }

    /**
     * Uses the given client as is, so logging, interceptors and timeouts come only from it.
     */
    fun init(config: IHttpConfig, client: OkHttpClient) {
        // 创建ApiService：设置参数并请求服务器
        retrofit = Retrofit.Builder()
            //设置网络请求地址与基本的url必须以 / (斜线) 结束，
            .baseUrl(config.getBaseHost())
            //设置数据解析器
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
    }

    class AnyTypeAdapter : TypeAdapter<Any>() {
        /**
         * A scalar comes back as its text; 12 becomes "12". Objects, arrays and null come back as a JsonElement.
         */
        override fun read(reader: JsonReader): Any {
            return when (reader.peek()) {
                // NULL yields JsonNull, so read never returns a Kotlin null.
                JsonToken.BEGIN_ARRAY, JsonToken.BEGIN_OBJECT, JsonToken.NULL -> JsonParser().parse(reader)
                JsonToken.BOOLEAN -> reader.nextBoolean().toString()

                else -> reader.nextString()
            }

        }

        override fun write(writer: JsonWriter?, value: Any?) {
            if (value == null) {
                writer?.nullValue()
            } else {
                // Each non-null value is written as a JSON string via toString, so 12 becomes "12"
                // and a JsonElement becomes its JSON text in quotes.
                writer?.value(value.toString())
            }
        }
    }
}
