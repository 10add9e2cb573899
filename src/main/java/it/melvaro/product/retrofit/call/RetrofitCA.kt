package it.melvaro.product.retrofit.call

import okhttp3.Interceptor
import okhttp3.Response

/** The client's last interceptor: hands each request on unchanged. */
class RetrofitCA : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
