/*
 * Checks what the DI modules build by calling their provider methods directly: the OkHttp client's
 * pins, timeouts and interceptor order, the file that holds app preferences, and that members
 * injectors assign the repositories they are handed. The tests write shared globals, namely
 * BuildConfig.ENDPOINT, BuildConfig.FLAVOR and a system property. The pin test restores FLAVOR and
 * the property in finally, while ENDPOINT stays set.
 */
package it.melvaro.product

import android.content.Context
import it.melvaro.product.bonus.ProductivityBonusViewModel
import it.melvaro.product.bonus.ProductivityBonusViewModelMembersInjector
import it.melvaro.product.contact.ContactItemsProvider
import it.melvaro.product.di.module.RequestModule
import it.melvaro.product.di.module.SharedPreferenceModule
import it.melvaro.product.injection.profile.documents.Repositories
import it.melvaro.product.injection.profile.documents.RepositoriesMembersInjector
import it.melvaro.product.repositories.DocumentsRepository
import it.melvaro.product.repositories.UserRepository
import it.melvaro.product.retrofit.call.RetrofitCA
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModulesTest {
    /**
     * Renders each pin as its host pattern followed by the pin's own string, so one list
     * comparison checks both the host and the hash.
     */
    private fun pins() = RequestModule().provideOkHttpClient().certificatePinner.pins.map { "${it.pattern} $it" }

    @Test
    fun clientPinsTheEndpointHostToTheAssetUnlessCollaudoHasACertificate() {
        // The pin is bound to the endpoint host, so ENDPOINT is set before any client is built.
        BuildConfig.ENDPOINT = "https://www.fund.example/"
        val pinned = listOf("www.fund.example sha256/YL6qDFTHhNEM4Y6TNr/OI/x1hl6NwgaU8VMRQ4dltPo=")
        assertEquals(pinned, pins())
        val client = RequestModule().provideOkHttpClient()
        // Timeouts are in milliseconds: 15 s to connect, and 30 s each to read and write.
        assertEquals(listOf(15_000, 30_000, 30_000), listOf(client.connectTimeoutMillis, client.readTimeoutMillis, client.writeTimeoutMillis))
        // The comparison is ordered, so the logging interceptor must stay ahead of RetrofitCA.
        assertEquals(listOf(HttpLoggingInterceptor::class.java, RetrofitCA::class.java), client.interceptors.map { it.javaClass })
        val flavor = BuildConfig.FLAVOR
        try {
            // The collaudo flavor alone keeps the pin. Only when the product.certificate property
            // is also set does the client end up with no pins.
            BuildConfig.FLAVOR = "collaudo"
            assertEquals(pinned, pins())
            System.setProperty("product.certificate", "collaudo.cer")
            assertEquals(emptyList<String>(), pins())
        } finally {
            BuildConfig.FLAVOR = flavor
            System.clearProperty("product.certificate")
        }
    }

    @Test
    fun appPreferencesAreAFileOfTheirOwn() {
        val app = ProductAppApplication.getInstance()
        // commit writes synchronously, so the value can be read back at once from the file named
        // by the application id.
        SharedPreferenceModule().provideAppSharedPreferences(app).edit().putString("key", "value").commit()
        assertEquals("value", app.getSharedPreferences(BuildConfig.APPLICATION_ID, Context.MODE_PRIVATE).getString("key", null))
        // The default preferences are a separate file and must not contain the key.
        assertFalse(SharedPreferenceModule().provideDefaultSharedPreferences(app).contains("key"))
    }

    @Test
    fun subcomponentSharesOneRepositoryAndTheMembersInjectorsSetTheirFields() {
        val app = ProductAppApplication.getInstance()
        val viewModel = ProductivityBonusViewModel(app)
        // Two objects built independently hold the same UserRepository instance, so the injected
        // repository is shared rather than made for each object.
        assertSame(viewModel.userRepository, ContactItemsProvider(app).userRepository)
        // Builds a real repository through the module's own chain: client, then Retrofit with
        // Gson, then the API service.
        val repository = RequestModule().run { UserRepository(provideApiService(provideRetrofit(provideOkHttpClient(), provideGson()))) }
        // The injector takes a provider lambda and assigns its result to userRepository, replacing
        // the shared instance.
        ProductivityBonusViewModelMembersInjector { repository }.injectMembers(viewModel)
        assertSame(repository, viewModel.userRepository)
        val repositories = Repositories()
        val documents = DocumentsRepository()
        // The providers are given in the order documents first, then user repository.
        RepositoriesMembersInjector({ documents }, { repository }).injectMembers(repositories)
        assertSame(repository, repositories.userRepository)
        assertSame(documents, repositories.documentsRepository)
    }
}
