/*
 * Builds the fixed, ordered list of rows for the Contact screen from a ContactApplicationBean, as
 * ContactItemsBase subclass overrides. createContactItems reads the registered office and link
 * fields of the bean and turns them into ContactAdapter.Item rows. Tap behaviour takes two forms:
 * an Intent built from IntentFactory as the list is created, or an action lambda that calls
 * WebLinkOpener with the hosting ContactScreen. The extra and footer sections are left empty, so
 * every row comes from createContactItems.
 */
package it.melvaro.product.contact

import android.app.Application
import it.melvaro.product.ProductAppApplication
import it.melvaro.product.bean.application.ContactApplicationBean
import it.melvaro.product.ui.base.ContactScreen
import it.melvaro.product.ui.web.WebLinks.WebLinkOpener
import it.melvaro.product.utils.IntentFactory
import it.previnet.fondenergia.R

/**
 * Item and action creation logic relative to the Contact screen.
 */
class ContactItemsProvider(
    application: Application = Application()
) : ContactItemsBase(application) {

    /**
     * Asks the application's component to inject this provider's dependencies, so it relies on
     * ProductAppApplication.getInstance() already being set up when it is called.
     */
    override fun inject() {
        ProductAppApplication.getInstance().appComponent().inject(this)
    }

    /**
     * Returns twelve top-level rows in display order: the office title, the map address, then
     * phone, email, certified email, website, two privacy links, documents, regulations and FAQ,
     * and last a social container with one LinkedIn icon child. Each null field is passed to
     * IntentFactory or WebLinkOpener as an empty string instead, so every row is still created
     * even when the bean holds no data.
     */
    override fun createContactItems(
        activity: ContactScreen<*>,
        contactApplicationBean: ContactApplicationBean
    ) : List<ContactAdapter.Item> {

        // The with block makes the application instance the receiver for the unqualified getString
        // calls. The result of return@with becomes the value that the outer return hands back.
        return with(ProductAppApplication.getInstance()) {

            // registeredOffice may be null, so each of its fields is read with a safe call and
            // comes through as null rather than throwing.
            val registeredOffice = contactApplicationBean.registeredOffice
            // One formatted string is used both as the text shown on the MAPS row and as the input
            // to mapsIntent, so the two always match.
            val address = getString(
                R.string.placeholder_contact_position,
                registeredOffice?.address,
                registeredOffice?.zipCode,
                registeredOffice?.city,
                registeredOffice?.provinceCode
            )

            // Rows that have an intent get it built right away from the values read now. Rows that
            // have an action only read their link and open it when the action runs, using the
            // activity captured here. As an example of the website subtitle, a link "a/b/c" is
            // shown as "c". A link with no '/' is shown whole, and one that ends in '/' gives an
            // empty subtitle.
            return@with listOf(
                ContactAdapter.Item(
                    type = ContactAdapter.ItemType.TITLE,
                    subTitle = getString(R.string.contacts_registered_office),
                    iconResId = R.drawable.ic_navigation_menu_home
                ),
                ContactAdapter.Item(
                    type = ContactAdapter.ItemType.MAPS,
                    subTitle = address,
                    intent = IntentFactory.mapsIntent(address)
                ),
                ContactAdapter.Item(
                    type = ContactAdapter.ItemType.DEFAULT,
                    title = getString(R.string.contacts_phone),
                    subTitle = registeredOffice?.phoneNumber,
                    intent = IntentFactory.callIntent(registeredOffice?.phoneNumber ?: ""),
                    supportingText = getString(
                        R.string.placeholder_parenthesis_contacts_call,
                        registeredOffice?.openinghoursString
                    )
                ),
                ContactAdapter.Item(
                    type = ContactAdapter.ItemType.DEFAULT,
                    title = getString(R.string.contacts_email),
                    subTitle = contactApplicationBean.email,
                    intent = IntentFactory.emailIntent(contactApplicationBean.email ?: "")
                ),
                ContactAdapter.Item(
                    type = ContactAdapter.ItemType.DEFAULT,
                    title = getString(R.string.contacts_email_pec),
                    subTitle = registeredOffice?.email,
                    intent = IntentFactory.emailIntent(registeredOffice?.email ?: "")
                ),
                ContactAdapter.Item(
                    type = ContactAdapter.ItemType.DEFAULT,
                    title = getString(R.string.contacts_site),
                    subTitle = contactApplicationBean.webSiteLink?.substringAfterLast('/'),
                    action = {
                        WebLinkOpener.open(
                            contactApplicationBean.webSiteLink ?: "",
                            activity
                        )
                    }
                ),
                ContactAdapter.Item(
                    type = ContactAdapter.ItemType.DEFAULT,
                    title = getString(R.string.contacts_privacy_web),
                    subTitle = getString(R.string.contacts_go_to_website),

                    action = {
                        WebLinkOpener.open(
                            contactApplicationBean.privacyWebsiteLink ?: "",
                            activity
                        )
                    }
                ),
                ContactAdapter.Item(
                    type = ContactAdapter.ItemType.DEFAULT,
                    title = getString(R.string.contacts_privacy),
                    subTitle = getString(R.string.contacts_go_to_website),
                    action = {
                        WebLinkOpener.open(
                            contactApplicationBean.privacyLink ?: "",
                            activity
                        )
                    }
                ),
                ContactAdapter.Item(
                    type = ContactAdapter.ItemType.DEFAULT,
                    title = getString(R.string.contacts_documents),
                    subTitle = getString(R.string.contacts_go_to_website),
                    action = {
                        WebLinkOpener.open(
                            contactApplicationBean.documentsLink ?: "",
                            activity
                        )
                    }
                ),
                ContactAdapter.Item(
                    type = ContactAdapter.ItemType.DEFAULT,
                    title = getString(R.string.contacts_regulations),
                    subTitle = getString(R.string.contacts_go_to_website),
                    action = {
                        WebLinkOpener.open(
                            contactApplicationBean.onlineRegistrationLink ?: "",
                            activity
                        )
                    }
                ),
                ContactAdapter.Item(
                    type = ContactAdapter.ItemType.DEFAULT,
                    title = getString(R.string.contacts_faq),
                    subTitle = getString(R.string.contacts_go_to_website),
                    action = {
                        WebLinkOpener.open(
                            contactApplicationBean.linkFaq ?: "",
                            activity
                        )
                    }
                ),
                ContactAdapter.Item(
                    type = ContactAdapter.ItemType.CONTAINER,
                    title = getString(R.string.contacts_social),
                    children = listOf(
                        ContactAdapter.Item(
                            type = ContactAdapter.ItemType.ICON,
                            intent = IntentFactory.linkedinIntent(
                                contactApplicationBean.linkedinLink ?: "")
                            ,
                            iconResId = R.drawable.ic_linkedin,
                            iconTintColorResId = R.color.transparent,
                        )
                    )
                )
            )
        }
    }

    /**
     * Contributes no extra rows, and returns a new empty ArrayList on each call.
     */
    override fun createExtraItems(
        activity: ContactScreen<*>,
        contactApplicationBean: ContactApplicationBean
    ): List<ContactAdapter.Item> = ArrayList()

    /**
     * Contributes no footer rows, and, like createExtraItems, returns a fresh empty list whatever
     * the bean contains.
     */
    override fun createFooterItems(
        activity: ContactScreen<*>,
        contactApplicationBean: ContactApplicationBean
    ): List<ContactAdapter.Item> = ArrayList()
}
