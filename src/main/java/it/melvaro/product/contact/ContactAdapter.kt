package it.melvaro.product.contact

import android.content.Intent
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.product.utils.views.inflate
import it.melvaro.product.utils.views.show
import it.previnet.fondenergia.R

/** The contacts screen's rows. Tapping a row starts its intent or runs its action. */
class ContactAdapter(private val items: List<Item>) : RecyclerView.Adapter<ContactAdapter.ItemViewHolder>() {
    enum class ItemType { TITLE, MAPS, DEFAULT, CONTAINER, ICON }

    class Item(
        val type: ItemType,
        val title: String? = null,
        val subTitle: String? = null,
        val supportingText: String? = null,
        val iconResId: Int? = null,
        val iconTintColorResId: Int? = null,
        val intent: Intent? = null,
        val action: (() -> Unit)? = null,
        val children: List<Item> = emptyList()
    )

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(parent.inflate(R.layout.contact_item))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.contact_item_title).show(item.title)
        view.findViewById<TextView>(R.id.contact_item_subtitle).show(item.subTitle)
        view.findViewById<TextView>(R.id.contact_item_supporting_text).show(item.supportingText)
        showIcon(view.findViewById(R.id.contact_item_icon), item)
        val container = view.findViewById<LinearLayout>(R.id.contact_item_children)
        container.removeAllViews()
        for (child in item.children) {
            val icon = ImageView(view.context)
            container.addView(icon)
            showIcon(icon, child)
        }
        view.setOnClickListener { open(it, item) }
    }

    private fun showIcon(icon: ImageView, item: Item) {
        icon.visibility = if (item.iconResId == null) View.GONE else View.VISIBLE
        item.iconResId?.let { icon.setImageResource(it) }
        item.iconTintColorResId?.let {
            icon.setColorFilter(ContextCompat.getColor(icon.context, it), PorterDuff.Mode.SRC_ATOP)
        }
        if (item.type == ItemType.ICON) icon.setOnClickListener { open(it, item) }
    }

    private fun open(view: View, item: Item) {
        item.intent?.let { view.context.startActivity(it) }
        item.action?.invoke()
    }
}
