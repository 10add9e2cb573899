package it.melvaro.product.contact

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import it.melvaro.product.bean.application.ContactApplicationBean
import it.melvaro.product.repositories.UserRepository
import it.melvaro.product.ui.base.ContactScreen
import javax.inject.Inject

/** The contacts screen's rows: the contact, extra and footer items, in that order. */
abstract class ContactItemsBase(application: Application) : AndroidViewModel(application) {
    @Inject
    lateinit var userRepository: UserRepository

    init {
        inject()
    }

    abstract fun inject()

    abstract fun createContactItems(activity: ContactScreen<*>, contactApplicationBean: ContactApplicationBean): List<ContactAdapter.Item>

    abstract fun createExtraItems(activity: ContactScreen<*>, contactApplicationBean: ContactApplicationBean): List<ContactAdapter.Item>

    abstract fun createFooterItems(activity: ContactScreen<*>, contactApplicationBean: ContactApplicationBean): List<ContactAdapter.Item>

    fun createItems(activity: ContactScreen<*>, contactApplicationBean: ContactApplicationBean) =
        createContactItems(activity, contactApplicationBean) + createExtraItems(activity, contactApplicationBean) +
            createFooterItems(activity, contactApplicationBean)
}
