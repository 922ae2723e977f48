/*
 * Holds the configuration list for the configs screen and runs repository calls as RxJava
 * subscriptions observed on the main thread, each registered with addDisposable. loadConfigs reads
 * the offices, then postConfigs reads the favorite id and publishes the list with the favorite
 * marked default. addToFavorite and deleteConfig first change the repository, then edit the list
 * held in configs. confirmationEvent and scannerEvent are the events the fragment observes to
 * confirm deletes and to open the scanner.
 */
package relay54.android.ui.configs

import android.util.Log
import androidx.lifecycle.MutableLiveData
import ecosystem54.android.common.ui.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import relay54.android.office.model.Configuration
import relay54.android.office.model.FavoriteId
import relay54.android.local.repository.ConfigRepository
import relay54.android.f.SingleLiveEvent

class ConfigurationViewModel(private val localRepository: ConfigRepository) : BaseViewModel() {
    val confirmationEvent = SingleLiveEvent<Boolean>()
    /**
     * Later steps edit the list stored here in place, so observers only see a change when a new
     * list is posted.
     */
    val configs: MutableLiveData<MutableList<ConfigModel>> by lazy {
        MutableLiveData<MutableList<ConfigModel>>()
    }
    val scannerEvent = SingleLiveEvent<Void>()

    fun addOffice() {
        // The fragment's scannerEvent observer navigates to the scanner each time this fires.
        scannerEvent.setNull()
    }

    fun loadConfigs() {
        val disposable = localRepository.getOffices()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ configurations: List<Configuration>? ->
                Log.e("OfficeViewModel", "Get models from data base")
                // With a null or empty result nothing is posted, so configs keeps whatever value
                // it had.
                if (!(configurations == null) && !configurations.isEmpty()) {
                    Log.e("OfficeViewModel", "models post value")
                    postConfigs(configs, configurations)
                } else {
                    Log.e("OfficeViewModel", "models empty")
                    ArrayList<ConfigModel>()
                }
            }, { error: Throwable ->
                Log.e("OfficeViewModel", error.message.toString())
            })
        addDisposable(disposable)
    }

    /**
     * Example: configurations [A(1), B(2), C(3)] with favorite id 2 give [B default, A, C]. If no
     * id matches, every entry is non-default and keeps its order.
     */
    private fun postConfigs(liveData: MutableLiveData<MutableList<ConfigModel>>, configurations: List<Configuration>) {
        val disposable = localRepository.getFavorite()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ favoriteId: FavoriteId ->
                // The favorite configuration goes first, the rest keep their order
                val orderedConfigurations = ArrayList<ConfigModel>()
                for (configuration in configurations) {
                    if (configuration.getOffice().getId() == favoriteId.getId()) orderedConfigurations.add(
                        ConfigModel(
                            configuration,
                            true
                        )
                    )
                }
                for (configuration in configurations) {
                    if (configuration.getOffice().getId() != favoriteId.getId()) orderedConfigurations.add(
                        ConfigModel(
                            configuration,
                            false
                        )
                    )
                }
                liveData.postValue(orderedConfigurations)
            }, { error: Throwable? ->
                val message = error?.message ?: "error"
                Log.d("ConfigurationViewModel", message)
                // When the favorite lookup fails (none stored yet), the loaded entries are shown in
                // their order with no default, and the first becomes the favorite.
                liveData.value = configurations.mapTo(ArrayList()) { ConfigModel(it, false) }
                // configs.value was set synchronously on the line above, and postConfigs only
                // receives non-empty lists, so index 0 exists. addToFavorite then stores and
                // reorders it.
                configs.value?.get(0)?.config?.getOffice()?.getId()?.let { it1 -> addToFavorite(it1) }
            })
        addDisposable(disposable)
    }

    fun addToFavorite(officeId: Int) {
        Log.e("OfficeViewModel", "Add to favorite id: $officeId")
        val disposable = localRepository.setFavorite(FavoriteId(officeId))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Example: configs [A default, B, C] with officeId 3 posts [C default, A, B]. If
                // no id matches, removing null changes nothing, every flag is cleared, and the
                // same order is posted.
                var addedFavoriteModel: ConfigModel? = null
                if (configs.value != null) {
                    for (modelConfig in configs.value!!) {
                        if (modelConfig.config.getOffice().getId() == officeId) {
                            addedFavoriteModel = modelConfig
                            break
                        }
                    }
                }
                // This edits the list object that configs currently holds. Building and posting a
                // new list below is what notifies observers.
                configs.value?.remove(addedFavoriteModel)
                if (configs.value != null) {
                    for (config in configs.value!!) config.isDefault = false
                }
                addedFavoriteModel?.isDefault = true
                val orderedConfigurations = ArrayList<ConfigModel>()
                addedFavoriteModel?.let { orderedConfigurations.add(it) }
                if (configs.value != null) {
                    orderedConfigurations.addAll(configs.value!!)
                }
                configs.postValue(orderedConfigurations)
            }, ::logError)
        addDisposable(disposable)
    }

    fun deleteConfig(configModel: ConfigModel) {
        Log.e("OfficeViewModel", "Delete config " + configModel.config.getOffice().getName())
        // On success the model is removed in place without posting. A new list is posted only
        // through addToFavorite, when the deleted entry was the default.
        val disposable = localRepository.deleteOffice(configModel.config.getOffice())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                configs.value?.remove(configModel)
                if (configModel.isDefault) {
                    run {
                        // If the deleted default was the last entry, no favorite is stored.
                        if ((configs.value != null) && !configs.value!!.isEmpty()) {
                            configs.value?.get(0)?.config?.getOffice()?.getId()?.let { addToFavorite(it) }
                        }
                    }
                }
            }, { Log.d("OfficeViewModel", "error delete") })
        addDisposable(disposable)
    }
}
