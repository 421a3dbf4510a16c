package app.shopedit.home2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.SingleEventLiveData
import app.convo.factory.SchedulerProvider
import app.shopedit.ui.ShopVacationRepository
import io.reactivex.disposables.CompositeDisposable

class ShopHomeViewModel(
  private val rxSchedulers: SchedulerProvider,
  private val shopEditRepository: ShopEditRepository,
  private val vacationRepository: ShopVacationRepository
) : ViewModel()
{

  /**
   * Internal so other code in the module can add subscriptions; onCleared disposes all of them.
   */
  internal val disposables: CompositeDisposable = CompositeDisposable()

  val shopHomeLiveData: MutableLiveData<ShopHomeState> = MutableLiveData()
  /**
   * One-off Dismiss and Error events are kept apart from the page state in shopHomeLiveData.
   */
  val eventLiveData = SingleEventLiveData<ShopHomeEvent>()

  override fun onCleared()
  {
    disposables.dispose()
  }
}
