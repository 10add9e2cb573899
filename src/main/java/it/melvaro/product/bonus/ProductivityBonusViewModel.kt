/*
 * Holds the state of the productivity bonus screen and makes the view changes the fragment asks
 * for. loadBonus fetches through userRepository only when needed and otherwise returns the cached
 * bonusData. showSuccessState and showBonusList switch between the success panel and the header
 * plus list, and showBonusList feeds the adapter directly. userRepository is lateinit and filled
 * by injectDependencies, so it must be injected before loadBonus or isBonusEligible run.
 */
package it.melvaro.product.bonus

import android.app.Application
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.product.ProductAppApplication
import it.melvaro.product.bean.application.ProductivityBonusItem
import it.melvaro.product.bean.application.ProfileApplicationBean
import it.melvaro.product.bean.application.basebean.ApplicationBean
import it.melvaro.product.utils.beans.isProfileComplete
import it.melvaro.product.ui.base.BaseViewModel
import it.melvaro.product.ui.base.ErrorHandler
import it.melvaro.product.ui.base.LoadingHandler
import it.melvaro.product.repositories.UserRepository
import it.previnet.fondenergia.R
import javax.inject.Inject

class ProductivityBonusViewModel(application: Application = Application()) :
    BaseViewModel(application), ErrorHandler, LoadingHandler {
    @Inject
    lateinit var userRepository: UserRepository
    override val title = ProductAppApplication.getInstance()
        .getString(R.string.fragment_contribution_title)
    override val recyclerHeight: LiveData<Int> = MutableLiveData()
    override fun injectDependencies() {
        ProductAppApplication.getInstance().appComponent().inject(this)
    }

    /**
     * Fetches only when nothing is cached or a refresh is asked for, and only while loadingState
     * is exactly false. A true or null loading value falls through and returns bonusData
     * unchanged. For example, refresh=false with a cached bean returns bonusData without any
     * request. On failure, the retry dialog's success callback calls loadBonus(true) to force a
     * new fetch, and the LiveData it returns is discarded.
     */
    fun loadBonus(refresh: Boolean): LiveData<ApplicationBean> {
        if (bonusData().value == null || refresh) {
            if (loadingState().value == false) {
                return runAction {
                    userRepository.getBonus({ hideLoading() }, ifLoading = {
                        showLoading()
                    }, ifFails = {
                        showRetryDialog(message = it, onSuccess = {
                            loadBonus(true)
                        })
                    })
                }
            }
        }
        return bonusData()
    }

    fun isBonusEligible(): Boolean {
        // Eligibility depends only on the locally stored profile. No profile, or a bean of another
        // type, gives false.
        val profile = userRepository.getMeFromDB() as? ProfileApplicationBean
        return (profile?.isProfileComplete() == true)
    }

    fun showSuccessState(view: View) {
        view.findViewById<RelativeLayout>(R.id.fragment_bonus_recycler_header).visibility = View.GONE
        view.findViewById<RecyclerView>(R.id.fragment_bonus_recycler).visibility = View.GONE
        view.findViewById<LinearLayout>(R.id.fragment_bonus_ok_container).visibility = View.VISIBLE
        val popAnimation: Animation = AnimationUtils.loadAnimation(view.context, R.anim.pop_animation)
        view.findViewById<ImageView>(R.id.fragment_bonus_ok_image).startAnimation(popAnimation)
    }

    fun showBonusList(
        view: View,
        list: MutableList<ProductivityBonusItem>
    ) {
        // Visibility is switched only while the list is hidden, so repeated calls just replace the
        // items.
        if (view.findViewById<RecyclerView>(R.id.fragment_bonus_recycler).visibility == View.GONE) {
            view.findViewById<RecyclerView>(R.id.fragment_bonus_recycler).visibility = View.VISIBLE
            view.findViewById<RelativeLayout>(R.id.fragment_bonus_recycler_header).visibility =
                View.VISIBLE
            view.findViewById<LinearLayout>(R.id.fragment_bonus_ok_container).visibility = View.GONE
        }
        (view.findViewById<RecyclerView>(R.id.fragment_bonus_recycler)?.adapter as? ProductivityBonusAdapter)?.updateItems(
            list
        )
    }
}
