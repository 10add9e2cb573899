package it.melvaro.product.di

import dagger.Subcomponent
import it.melvaro.product.bonus.ProductivityBonusViewModel
import it.melvaro.product.contact.ContactItemsProvider

/** The subcomponent through which the view models and the contact provider inject themselves. */
@Subcomponent
interface ProjectAppSubComponent {
    fun inject(target: ProductivityBonusViewModel)

    fun inject(target: ContactItemsProvider)

    @Subcomponent.Builder
    interface Builder {
        fun build(): ProjectAppSubComponent
    }
}
