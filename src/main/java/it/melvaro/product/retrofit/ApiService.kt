package it.melvaro.product.retrofit

import io.reactivex.Single
import it.melvaro.product.bean.application.ContactApplicationBean
import it.melvaro.product.bean.application.ProductivityBonusApplicationBean
import it.melvaro.product.bean.application.ProfileApplicationBean
import retrofit2.http.GET

/** The server's calls, relative to BuildConfig.ENDPOINT. */
interface ApiService {
    @GET("me")
    fun getMe(): Single<ProfileApplicationBean>

    @GET("bonus")
    fun getBonus(): Single<ProductivityBonusApplicationBean>

    @GET("contacts")
    fun getContacts(): Single<ContactApplicationBean>
}
