/*
 * Builds the shared HTTP stack. It makes an OkHttp builder with 18-second connect, read and write
 * timeouts and TLS whose certificate checks go to the platform trust store. It also makes a
 * Retrofit builder that uses that client, baseUrl, a Flow call adapter and the kotlinx JSON
 * converter. getHttpClient returns an unbuilt builder, so callers can add the cache from getCache
 * or the HttpLogger before passing it to getRetrofit, which builds it. baseUrl must be set before
 * getRetrofit reads it.
 */
package com.obreren.mvi.http

import com.coder.vincent.sharp_retrofit.call_adapter.flow.FlowCallAdapterFactory
import com.obreren.mvi.application.BaseApplication
import com.obreren.mvi.http.log.HttpLogger
import com.obreren.mvi.tools.KotlinX
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.io.File
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.serialization.ExperimentalSerializationApi
import okhttp3.Cache
import okhttp3.MediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Api 通用配置信息
 */
open class BaseApiManager {

    companion object {
        private const val READ_TIMEOUT = 18    //unit : second
        private const val WRITE_TIMEOUT = 18   //unit : second
        private const val CONNECT_TIMEOUT = 18 //unit : second
        var baseUrl: String = ""

        /**
         * One context is shared, and every getHttpClient call re-initializes it before taking its
         * socket factory.
         */
        val sslContext: SSLContext = SSLContext.getInstance("TLS")

        /**
         * A TrustManagerFactory initialized with a null KeyStore uses the system default CA store;
         * the first X509 manager it offers is kept.
         */
        private val platformTrustManager: X509TrustManager by lazy {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(null as KeyStore?)
            factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        }

        // Validate certificates against the platform's default trust store
        val trustAllCerts: Array<TrustManager> = arrayOf(object : X509TrustManager {

            // Each check delegates, so a chain is accepted only when the platform manager accepts
            // it; otherwise that manager's exception propagates.
            override fun checkClientTrusted(
                chain: Array<X509Certificate>,
                authType: String
            ) {
                platformTrustManager.checkClientTrusted(chain, authType)
            }

            override fun checkServerTrusted(
                chain: Array<X509Certificate>,
                authType: String
            ) {
                platformTrustManager.checkServerTrusted(chain, authType)
            }

            override fun getAcceptedIssuers(): Array<X509Certificate> {
                return platformTrustManager.acceptedIssuers
            }

        })

        /**
         * 1024 * 1024 * 100 is 104,857,600 bytes (100 MiB), stored in an OkhttpCache folder under
         * the app cache directory; each call creates a new Cache object.
         */
        @JvmStatic
        fun getCache(): Cache = Cache(
            File(
                BaseApplication.instance.applicationContext.cacheDir,
                "OkhttpCache"
            ),
            1024 * 1024 * 100L
        )

        /**
         * 创建 HttpClient
         */
        @JvmStatic
        fun getHttpClient(): OkHttpClient.Builder {

            // Null key managers mean no client certificate is presented.
            sslContext.init(null, trustAllCerts, SecureRandom())

            // The trust manager given to sslSocketFactory is the same trustAllCerts[0] the context
            // was initialized with, as OkHttp expects.
            val httpBuilder = OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .sslSocketFactory(sslContext.socketFactory, trustAllCerts[0] as X509TrustManager)
                .readTimeout(READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT.toLong(), TimeUnit.SECONDS)

            return httpBuilder
        }

        /**
         * 设置自定义日志
         */
        @JvmStatic
        fun getHttpLogger(): HttpLogger = HttpLogger()

        /**
         * 设置 Retrofit 信息
         */
        @OptIn(ExperimentalSerializationApi::class)
        @JvmStatic
        fun getRetrofit(httpClient: OkHttpClient.Builder): Retrofit.Builder = Retrofit.Builder()
            .client(httpClient.build())
            .baseUrl(baseUrl)
            .addCallAdapterFactory(FlowCallAdapterFactory.create())
            .addConverterFactory(
                KotlinX.jsonDecoder.asConverterFactory(MediaType.get("application/json"))
            )

    }
}
