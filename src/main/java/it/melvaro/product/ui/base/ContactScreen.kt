package it.melvaro.product.ui.base

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.product.contact.ContactAdapter
import it.melvaro.product.contact.ContactItemsBase
import it.melvaro.product.contact.ContactItemsProvider

/** The contacts screen: gets the contacts from the server and lists the provider's rows. */
class ContactScreen<P : ContactItemsBase> : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        setContentView(list)
        val provider = BaseViewModel.obtainViewModel(this, ContactItemsProvider::class.java)
        provider.userRepository.getContacts(
            onSuccess = { list.adapter = ContactAdapter(provider.createItems(this, it)) },
            ifFails = { Toast.makeText(this, it, Toast.LENGTH_LONG).show() })
    }
}
