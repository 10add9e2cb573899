package it.melvaro.product.ui.base

import android.app.Application
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import it.melvaro.product.bean.application.basebean.ApplicationBean
import it.melvaro.product.navigation.ContributionActions
import it.melvaro.product.ui.activities.fullscreen.FullscreenActivity
import org.greenrobot.eventbus.EventBus

/**
 * Base of the screens' view models: the subclass injects itself on creation; holds the bonus data
 * and the loading state (false when idle), and asks the screen for the retry dialog.
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application), LoadingHandler,
    ErrorHandler {
    abstract val title: String
    abstract val recyclerHeight: LiveData<Int>
    private val bonusData = MediatorLiveData<ApplicationBean>()
    private val loadingState = MutableLiveData(false)

    init {
        injectDependencies()
    }

    abstract fun injectDependencies()

    fun bonusData(): MutableLiveData<ApplicationBean> = bonusData

    fun loadingState(): LiveData<Boolean> = loadingState

    /** Feeds what the action gives into bonusData, and returns bonusData. */
    fun runAction(action: () -> LiveData<ApplicationBean>): LiveData<ApplicationBean> {
        bonusData.addSource(action()) { bonusData.value = it }
        return bonusData
    }

    override fun showLoading() {
        loadingState.value = true
    }

    override fun hideLoading() {
        loadingState.value = false
    }

    /** The screen, registered on EventBus while resumed, shows the dialog. */
    override fun showRetryDialog(message: String?, onSuccess: () -> Unit) {
        EventBus.getDefault().post(RetryRequest(message, onSuccess))
    }

    /** Starts the action's screen in FullscreenActivity, for a result with its request code. */
    fun navigate(fragment: Fragment, action: ContributionActions.Action) {
        fragment.startActivityForResult(
            Intent(fragment.requireContext(), FullscreenActivity::class.java),
            action.requestCode.code()
        )
    }

    companion object {
        fun <T : ViewModel> obtainViewModel(activity: AppCompatActivity, viewModelClass: Class<T>): T =
            ViewModelProvider(activity)[viewModelClass]
    }
}
