/*
 * Shows productivity bonus items in a RecyclerView, one row per item with its year, formatted
 * value and an optional status label. The adapter keeps the mutable list it is given and changes
 * it in place, so a caller should not reuse that list elsewhere. Rows are inflated from one layout
 * and filled by the holder's bind.
 */
package it.melvaro.product.bonus

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.product.bean.application.ProductivityBonusItem
import it.melvaro.product.config.ExtraFlags
import it.melvaro.product.utils.formatCurrency
import it.melvaro.product.utils.views.inflate
import it.previnet.fondenergia.R

class ProductivityBonusAdapter(private val bonusItemList: MutableList<ProductivityBonusItem>) :
    RecyclerView.Adapter<ProductivityBonusAdapter.BonusItemViewHolder>() {
    override fun onBindViewHolder(holder: BonusItemViewHolder, position: Int) {
        holder.bind(bonusItemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BonusItemViewHolder {
        val view = parent.inflate(R.layout.productivity_bonus_item)
        return BonusItemViewHolder(view)
    }

    /**
     * Clears and refills the owned list instead of replacing the reference, then notifies a full
     * change because no per-item difference is computed.
     */
    fun updateItems(bonusItemList: List<ProductivityBonusItem>) {
        this.bonusItemList.clear()
        this.bonusItemList.addAll(bonusItemList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return bonusItemList.size
    }

    class BonusItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(bonusItem: ProductivityBonusItem) {
            itemView.findViewById<TextView>(R.id.bonus_item_year).text = bonusItem.year.toString()
            itemView.findViewById<TextView>(R.id.bonus_item_value).text =
                bonusItem.bonusValue?.formatCurrency()

            // Reset first because holders are recycled: without it, a reused row that showed the
            // to-confirm label would keep it.
            itemView.findViewById<TextView>(R.id.bonus_item_status).text = ""
            if (ExtraFlags.isEnabled() && bonusItem.barcode.isNullOrEmpty()) itemView.findViewById<TextView>(
                R.id.bonus_item_status
            ).text =
                itemView.resources.getString(R.string.contribution_bonus_to_confirm)

        }
    }
}
