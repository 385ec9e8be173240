/*
 * Loads plates with their waiting payments, maps each to a list option and posts loading, list and
 * navigation state. Each successful response can schedule another load through the handler until
 * the polling end time has passed. loadPlatesAndPayments is the entry point, and MultiTaskRunnable
 * kind 0 calls it again on the delayed repoll.
 */
package app.zalsavik

import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.dashboard.ui.PaymentOption
import app.dashboard.ui.TransactionSummary
import app.flow.LoginState
import handlers.DefaultHandler
import app.livedata.SingleEventLiveData
import app.network6.ApiCaller
import app.points3.PlatePaymentState
import app.state.SessionManager
import app.viewmodel3.BaseViewModel2
import io.codevo.wallet.pay.fuelpaymentnew.data.models.requests.GetPlatesAndWaitingPaymentsRequestDTO
import java.util.Calendar
import java.util.Date

class PlatesViewModel : BaseViewModel2() {

    /**
     * Runs delayed reloads on the thread whose looper created this view model.
     */
    val handler = Handler()
    /**
     * When false, loadPlatesAndPayments returns at once, which also stops the repoll chain.
     */
    @JvmField var autoRefresh = true
    @JvmField val loadingLiveData = MutableLiveData(false)
    @JvmField val plateListLiveData = MutableLiveData<List<PaymentOption>>()
    @JvmField val statusLiveData = MutableLiveData<LoadingState>()
    @JvmField val waitingLiveData = SingleEventLiveData<NavigationAction>()

    /**
     * Holds "-1" until a response has exactly one active plate.
     */
    @JvmField var selectedPlate = "-1"
    @JvmField var plateInfo : PlatePaymentState? = null
    val helper = DefaultHandler()

    /**
     * Each posted plate list is turned into a summary by CarListMapper, which gets this view
     * model.
     */
    fun getPlatesMapped(): LiveData<TransactionSummary> =
        plateListLiveData.map(CarListMapper(this) as (List<PaymentOption>) -> TransactionSummary)

    fun loadPlatesAndPayments() {
        if(autoRefresh.not()) return
        val plateListLiveData = plateListLiveData
        val statusLiveData = statusLiveData

        // The loading state shows only on the first load; later polls refresh in the background.
        if(plateInfo == null) {
            statusLiveData.postValue(LoadingState.LOADING)
        }

        val callback = object : ApiCaller.ResultCallback<Any?> {
            override fun onSuccess(response: Any?) {
                val mappedResponse = (response as PlatePaymentState)
                plateInfo = mappedResponse
                var newPlateList = ArrayList<PaymentOption>()
                var plates = mappedResponse.platesAndWaitingPaymentList

                // An empty or null list posts EMPTY and an empty option list, and schedules no
                // repoll.
                if (plates.isNullOrEmpty()) {
                    statusLiveData.postValue(app.zalsavik.LoadingState.EMPTY)
                } else {
                    // Both values are seconds and must be non-null when plates exist. For example,
                    // interval 5 and end 60 give an end date 60 s ahead, so a reload is posted
                    // after about 5,000 ms.
                    val pollingTimeInterval = mappedResponse.pollingTimeInterval
                    var pollingEndTime = mappedResponse.pollingEndTime
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.SECOND, pollingTimeInterval!!)
                    val pollingTimeIntervalDate = calendar.time
                    val calendar2 = Calendar.getInstance()
                    calendar2.add(Calendar.SECOND, pollingEndTime!!)
                    val pollingEndTimeDate = calendar2.time
                    //polling
                    if ((pollingEndTimeDate.time - Date().time) >= 0){
                        val timer = pollingTimeIntervalDate.time - Date().time
                        // A zero or negative interval reloads right away, by recursion, instead of
                        // posting.
                        if (timer <= 0){
                            loadPlatesAndPayments()
                        } else {
                            handler.postDelayed(MultiTaskRunnable(0, this@PlatesViewModel), timer)
                        }
                    }
                    //polling

                    var activePlates = 0
                    var plateIndex = ""
                    for (await in plates) {
                        // Any status other than "0" counts as active, and the last active plate's
                        // index is kept.
                        if (await.status.equals("0").not()) {
                            plateIndex = await.index
                            activePlates++
                        }
                        // Range takes a color resource id and a string resource id
                        newPlateList.add(when (await.status) {
                            "1" -> PaymentOption(
                                await.plateNumber,
                                await.index,
                                PaymentOption.Range(
                                    2131034464,
                                    2131822911
                                )
                            )

                            "2" -> PaymentOption(
                                await.plateNumber,
                                await.index,
                                PaymentOption.Range(
                                    2131034246,
                                    2131822912
                                )
                            )

                            else -> PaymentOption(await.plateNumber, await.index, null)
                        })
                    }
                    // Exactly one active plate selects it and opens its detail; otherwise, in
                    // semi-secure login, a login action is posted.
                    if (activePlates == 1) {
                        selectedPlate = plateIndex
                        waitingLiveData.postValue(ShowCarDetailAction())
                    }
                    else if(SessionManager.loginStateLiveData.getValue() == LoginState.SEMI_SECURE) {
                        waitingLiveData.postValue(LoginAction())
                    }
                }

                // Posted even when empty, so observers always get the latest list.
                plateListLiveData.postValue(newPlateList)
                if (!plates.isNullOrEmpty()) {
                    statusLiveData.postValue(app.zalsavik.LoadingState.CONTENT)
                }
            }

            // Errors post ERROR and schedule no repoll, so polling stops until the next call.
            override fun onError(throwable: Throwable) {
                statusLiveData.postValue(app.zalsavik.LoadingState.ERROR)
            }
        }

        // The request always passes false to the plates request DTO.
        ApiCaller.request(helper.manager.authenticationService.getPlates(GetPlatesAndWaitingPaymentsRequestDTO(false)), callback)
    }
}
