/*
 * Supplies two application-scoped SharedPreferences from the graph's Context. The unqualified
 * binding is the default preferences file, and the @Named("app") binding is a private file named
 * after the application ID, so each injection site selects one by adding or omitting that
 * qualifier.
 */
package it.melvaro.product.di.module

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import dagger.Module
import dagger.Provides
import it.melvaro.product.BuildConfig
import it.melvaro.product.di.scope.ApplicationScope
import javax.inject.Named

@Module
class SharedPreferenceModule {

    @Provides
    @ApplicationScope
    fun provideDefaultSharedPreferences(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    @Provides
    @ApplicationScope
    @Named("app")
    fun provideAppSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(BuildConfig.APPLICATION_ID, Context.MODE_PRIVATE)
    }
}
