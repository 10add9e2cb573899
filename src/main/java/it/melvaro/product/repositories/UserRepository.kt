package it.melvaro.product.repositories

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import it.melvaro.product.bean.DefaultBean
import it.melvaro.product.bean.application.ContactApplicationBean
import it.melvaro.product.bean.application.basebean.ApplicationBean
import it.melvaro.product.di.scope.ApplicationScope
import it.melvaro.product.retrofit.ApiService
import javax.inject.Inject

/**
 * The member's data: fetched from the server and kept in the local store, which lives in memory
 * as long as the app does.
 */
@ApplicationScope
class UserRepository @Inject constructor(private val apiService: ApiService) {
    private var me: ApplicationBean? = null
    private var bonus: ApplicationBean? = null
    private val mainThread = Handler(Looper.getMainLooper())

    fun getMeFromDB() = me

    fun getBonusFromDB() = bonus

    /**
     * Fetches the profile, then the bonus, and keeps both. The LiveData gives DefaultBean.NULL
     * while loading, then the bonus; a failure's message goes to ifFails. onEnd runs last.
     */
    fun getBonus(onEnd: () -> Unit, ifLoading: () -> Unit, ifFails: (String?) -> Unit): LiveData<ApplicationBean> {
        val data = MutableLiveData<ApplicationBean>(DefaultBean.NULL)
        ifLoading()
        request(apiService.getMe().zipWith(apiService.getBonus()) { me, bonus -> me to bonus }, onEnd, ifFails) {
            me = it.first
            bonus = it.second
            data.value = it.second
        }
        return data
    }

    fun getContacts(onSuccess: (ContactApplicationBean) -> Unit, ifFails: (String?) -> Unit) =
        request(apiService.getContacts(), {}, ifFails, onSuccess)

    /** Runs the call off the main thread and answers on it. */
    private fun <T : Any> request(call: Single<T>, onEnd: () -> Unit, ifFails: (String?) -> Unit, onSuccess: (T) -> Unit) {
        call.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.from { mainThread.post(it) })
            .doFinally { onEnd() }
            .subscribe({ onSuccess(it) }, { ifFails(it.message) })
    }
}
