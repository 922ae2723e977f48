/*
 * Picks a working server address for an apartment, then sends door unlock requests to it and
 * reports the results through LiveData. testConnection tests the entries of addresses, posts the
 * chosen one to addressData and counts failures in countData. unlockDoor reads addressData and
 * apartmentId and picks a session or pin request by the office's standalone flag. initDoorLoading
 * must run after doorsData holds a configuration, so that each door has the flag animateDoorStatus
 * toggles after a successful unlock. Failures are sent to observers as one-shot events on errors.
 */
package relay54.android.ui.office

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import ecosystem54.android.common.ui.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import relay54.android.api.ApiBodies.TestResponseBody
import relay54.android.api.repository.RequestTestAddress
import relay54.android.api.repository.SendPinRepository
import relay54.android.api.repository.SendSessionRepository
import relay54.android.api.repository.TestConnectionRepository
import relay54.android.api.service.ServiceApi
import relay54.android.local.repository.ConfigRepository
import relay54.android.office.model.Configuration
import relay54.android.office.model.Door
import relay54.android.f.SingleLiveEvent

class DoorsViewModel(private val serviceApi: ServiceApi, localRepository: ConfigRepository, val gson: Gson): BaseViewModel(){
    val addressData: MutableLiveData<String> by lazy { MutableLiveData("") }
    val countData: MutableLiveData<Int> by lazy { MutableLiveData(0) }
    val loadingChannel: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }
    var addresses: MutableList<String> = mutableListOf()
    val errors: SingleLiveEvent<Exception> = SingleLiveEvent()
    /**
     * Keyed by door description, so doors that share a description share one flag; only
     * initDoorLoading fills it.
     */
    val doorLoading: MutableMap<String,MutableLiveData<Boolean>> = mutableMapOf()
    var apartmentId: String = ""
    val doorsData: MutableLiveData<Configuration> by lazy { MutableLiveData<Configuration>() }

    /**
     * Holds the door's flag true for interrupt seconds (interrupt 3 waits 3000 ms); a door with no
     * entry from initDoorLoading shows nothing.
     */
    private fun animateDoorStatus(door: Door) = viewModelScope.launch {
        val loading = doorLoading[door.description]
        loading?.value = true
        delay(door.interrupt * 1000L)
        loading?.value = false
    }

    fun unlockDoor(door: Door){
        // Checked before the address, so a missing apartment reports NO_APT even when addressData
        // is null.
        if (apartmentId.length == 0) {
            errors.postValue(Exception("NO_APT"))
        } else {
            // With a null address nothing is sent and no error is posted.
            addressData.value?.let { address ->
                //внимание споинтом
                if (doorsData.value?.office?.standalone == true){
                    // Only an explicit standalone true takes the session path; a null office or
                    // flag falls through to the pin request.
                    SendSessionRepository(serviceApi, gson, door, address, apartmentId).sendSignal(
                        {animateDoorStatus(door)},
                        {errors.postValue(it)}
                    )
                } else{
                    SendPinRepository(serviceApi, gson, door, address, apartmentId).sendPin(
                        {animateDoorStatus(door)},
                        {errors.postValue(it)}
                    )
                }

            }
        }

    }

    fun initDoorLoading() {
        // Replaces the entries with fresh LiveData, so observers of earlier flags stop getting
        // updates; with no configuration the map is left unchanged.
        val doors = doorsData.value?.doors?: emptyList()
        doors.forEach { door ->
            doorLoading[door.description] = MutableLiveData()
        }
    }

    fun testConnection () {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                var counter = 1
                // with this address in the list the first address is taken without testing
                if(addresses.contains("203.0.113.1:2427")) {
                    // contains() returned true, so the list is not empty and index 0 exists,
                    // though that entry need not be the matched address.
                    addressData.postValue(addresses[0])
                } else {
                    // The failure count starts again from 0 for each test, before any address
                    // reports.
                    countData.postValue(0)
                    addresses.forEach { address ->
                        //подключение по споинту
                        if (doorsData.value?.office?.standalone == true){
                            try {
                                // The continuation goes to testConnection and the loop waits for
                                // its result, so standalone addresses are tested one at a time in
                                // list order; each pass overwrites addressData, so the last
                                // passing address wins.
                                if (suspendCoroutineUninterceptedOrReturn<TestResponseBody> { TestConnectionRepository(serviceApi,gson, address,apartmentId).testConnection(it) }.success == "success"){
                                    addressData.postValue(address)
                                    loadingChannel.postValue(true)
                                }else {
                                    this@DoorsViewModel.loadingChannel.postValue(false)

                                }
                            }catch (e:Exception){
                                loadingChannel.postValue(false)
                                // Posts first, then increments: the first failure posts 1 and the
                                // second posts 2; a reply other than success is not counted.
                                countData.postValue(counter++)
                                e.printStackTrace()
                            }

                        }else{
                            // Not standalone: the result arrives through callbacks, which can fire
                            // after the loop.
                            RequestTestAddress(serviceApi, gson, address, apartmentId).testRequest(
                                {
                                    addressData.postValue(address)
                                    loadingChannel.postValue(true)

                                    // counter is shared with the failure callback, so a success
                                    // raises the next failure count: fail posts 1, a success
                                    // follows, then the next fail posts 3.
                                    counter += 1
                                },
                                {
                                    loadingChannel.postValue(false)

                                    countData.postValue(counter++)
                                }
                            )
                        }

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Reached only by exceptions not caught per address, such as those thrown while
                // starting a non-standalone request.
                errors.postValue(e)
            }
        }
    }
}
