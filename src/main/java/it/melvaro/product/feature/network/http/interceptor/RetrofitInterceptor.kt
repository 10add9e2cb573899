package it.melvaro.product.feature.network.http.interceptor

class RetrofitInterceptor
