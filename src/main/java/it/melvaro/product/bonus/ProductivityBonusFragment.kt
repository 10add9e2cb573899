/*
 * Drives the productivity bonus list screen by asking the view model to load bonus data and
 * reacting to each emitted bean. Depending on the bean it shows the loading state, the success
 * panel or the list. The RecyclerView is set up empty in onViewCreated and filled later by the
 * view model's showBonusList, which reaches the adapter through the view. A second observer sizes
 * the list to the height the view model publishes. When the add-bonus flow returns OK, the bean is
 * re-read from the local database and written into bonusData.
 */
package it.melvaro.product.bonus

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.product.bean.DefaultBean
import it.melvaro.product.bean.application.ProductivityBonusApplicationBean
import it.melvaro.product.utils.beans.isBonusEnabled
import it.melvaro.product.utils.beans.validateBonus
import it.melvaro.product.navigation.ContributionActions
import it.melvaro.product.navigation.RequestCodes
import it.melvaro.product.ui.base.BaseBonusFragment
import it.melvaro.product.ui.base.BaseViewModel
import it.melvaro.product.ui.base.RefreshableScreen
import it.previnet.fondenergia.R
import org.greenrobot.eventbus.EventBus

/**
 * The productivity bonus list screen.
 *
 */
class ProductivityBonusFragment : BaseBonusFragment<ProductivityBonusViewModel>(),
    RefreshableScreen {
    @get: LayoutRes
    override val layoutId = R.layout.fragment_productivity_bonus

    override val headerTitle by lazy { getString(R.string.contribution_bonus_header_title) }

    @DrawableRes
    override val addIconRes = R.drawable.ic_add

    @StringRes
    override val fabTitleRes = R.string.fab_bonus

    /**
     * Adding is offered only when the stored bean is a ProductivityBonusApplicationBean with bonus
     * enabled and the profile is complete. A missing or differently typed bean counts as disabled.
     */
    override val canAddProvider: () -> Boolean = {
        val bonusEnabled =
            (viewModel.bonusData().value as? ProductivityBonusApplicationBean)?.isBonusEnabled()
                ?: false
        bonusEnabled && viewModel.isBonusEligible()
    }

    override fun getSubtitle(): String? = null

    override fun openAddBonus() {
        viewModel.navigate(this, ContributionActions.Action.ADD_BONUS)
    }

    override fun getCaption(): String? = null

    //life cycle
    override fun createViewModel(): ProductivityBonusViewModel {
        return BaseViewModel.obtainViewModel(
            activity as AppCompatActivity,
            ProductivityBonusViewModel::class.java
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the bonus request code reloads. If the stored bean is of another
        // type, the cast gives null and bonusData is set to null.
        if (requestCode == RequestCodes.BonusRequest.code() && resultCode == Activity.RESULT_OK) {
            viewModel.bonusData().value =
                viewModel.userRepository.getBonusFromDB() as? ProductivityBonusApplicationBean
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed against the fragment, not its view, so it can fire before the view exists or
        // after it is gone. isAdded and view?.let skip the UI work in those cases.
        viewModel.loadBonus(shouldRefresh()).observe(this, Observer {
            if (!isAdded) return@Observer
            // DefaultBean.NULL is treated as loading: the spinner is shown and the success panel
            // is laid out beneath it.
            if (it == DefaultBean.NULL) {
                showLoading()
                view?.let { viewModel.showSuccessState(it) }
            } else if (it is ProductivityBonusApplicationBean) {
                hideLoading()
                it.validateBonus()
                val bonusList = it.list
                // A null or empty list shows the success panel rather than an empty list.
                if (!bonusList.isNullOrEmpty()) {
                    view?.let { viewModel.showBonusList(it, bonusList) }
                } else {
                    view?.let { viewModel.showSuccessState(it) }
                }
            }
        })

        viewModel.recyclerHeight.observe(this, Observer {
            it?.let {
                val currentFrameLayoutParams =
                    requireView().findViewById<RecyclerView>(R.id.fragment_bonus_recycler)?.layoutParams
                // Fits the list inside the published height minus the header, both card margins
                // and one padding. For example, 1200 - (150 + 16*2 + 8) gives 1010.
                currentFrameLayoutParams?.height =
                    it - (requireView().findViewById<RelativeLayout>(R.id.fragment_bonus_recycler_header).height + (resources.getDimensionPixelSize(
                        R.dimen.cardView_margin
                    ) * 2) + resources.getDimensionPixelSize(R.dimen.cardView_padding))
                requireView().findViewById<RecyclerView>(R.id.fragment_bonus_recycler)
                    .layoutParams = currentFrameLayoutParams
            }
        })
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts with its own empty ArrayList. The view model later finds it by
        // casting the RecyclerView's adapter, so a different adapter type would make list updates
        // stop silently.
        requireView().findViewById<RecyclerView>(R.id.fragment_bonus_recycler).adapter =
            ProductivityBonusAdapter(ArrayList())
        requireView().findViewById<RecyclerView>(R.id.fragment_bonus_recycler).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.fragment_bonus_recycler).addItemDecoration(
            DividerItemDecoration(
                context, DividerItemDecoration.VERTICAL
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
