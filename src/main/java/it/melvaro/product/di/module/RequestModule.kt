/*
 * Builds the networking stack as application-scoped singletons chained through Dagger.
 * provideOkHttpClient and provideGson feed provideRetrofit, and provideApiService turns the
 * resulting Retrofit into the ApiService proxy. Because of the scope, every injected ApiService
 * shares one client, connection pool and converter setup.
 */
package it.melvaro.product.di.module

import android.net.Uri
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import it.melvaro.product.BuildConfig
import it.melvaro.product.ProductAppApplication
import it.melvaro.product.di.scope.ApplicationScope
import it.melvaro.product.retrofit.ApiService
import it.melvaro.product.retrofit.CertificateLoader
import it.melvaro.product.retrofit.call.RetrofitCA
import it.melvaro.product.utils.variant.BuildVariant
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

@Module
class RequestModule {

    @Provides
    @ApplicationScope
    fun provideGson(): Gson {
        val builder = GsonBuilder()
        // Maps camelCase Kotlin fields to snake_case JSON keys, so a field fundCode is read from
        // and written as fund_code.
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        return builder.create()
    }

    @Provides
    @ApplicationScope
    fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit {
        // Retrofit asks converter factories in the order they were added, so scalars handles
        // String and primitive bodies first and everything else reaches Gson. BuildConfig.ENDPOINT
        // must end in a slash, or build() throws.
        return Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(BuildConfig.ENDPOINT)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    @Provides
    @ApplicationScope
    fun provideOkHttpClient(): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor()
        // Level NONE makes the logging interceptor pass traffic through without writing anything.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        val client = OkHttpClient().newBuilder()
        // Pinning is skipped only for the "collaudo" flavour when a certificate is set
        if (BuildConfig.FLAVOR != "collaudo" || BuildVariant.getCertificate() == null) {

            // The host!! throws if ENDPOINT has no host, and opening the asset throws if
            // certificato.cer is missing, so either failure stops the client from being built.
            client.certificatePinner(CertificatePinner.Builder()
                .add(Uri.parse(BuildConfig.ENDPOINT).host!!,
                    CertificateLoader.pin(ProductAppApplication.getInstance().assets.open("certificato.cer")))
                .build())
        }

        client.connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(RetrofitCA())
        return client.build()
    }

    @Provides
    @ApplicationScope
    fun provideApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

}
