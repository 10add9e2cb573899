package it.melvaro.product.ui.activities.main

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import it.melvaro.product.ProductAppApplication
import it.melvaro.product.bonus.ProductivityBonusFragment
import it.melvaro.product.ui.base.ContactScreen
import it.previnet.fondenergia.R

/** The start: shows the productivity bonus screen; its menu opens the contacts screen. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProductAppApplication.getInstance().component.injectMainActivity(this)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ProductivityBonusFragment())
                .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, R.id.menu_contacts, Menu.NONE, R.string.contacts_title)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.menu_contacts) return super.onOptionsItemSelected(item)
        startActivity(Intent(this, ContactScreen::class.java))
        return true
    }
}
