/*
 * Holds the schedulers and the shop edit and vacation repositories for the shop home screen. It
 * publishes page state in shopHomeLiveData and events in eventLiveData, and disposes every
 * subscription added to disposables when cleared.
 */
package app.shopedit.home2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.SingleEventLiveData
import app.convo.factory.SchedulerProvider
import app.shopedit.ui.ShopVacationRepository
import io.reactivex.disposables.CompositeDisposable

class ShopHomeViewModel(
  @JvmField val rxSchedulers: SchedulerProvider,
  @JvmField val shopEditRepository: ShopEditRepository,
  @JvmField val vacationRepository: ShopVacationRepository
) : ViewModel()
{

  /**
   * Callers add their subscriptions here; onCleared disposes all of them.
   */
  @JvmField val disposables: CompositeDisposable = CompositeDisposable()

  /**
   * Holds the lasting page state; LiveData hands its latest Idle or Loaded value to each new
   * observer.
   */
  @JvmField val shopHomeLiveData: MutableLiveData<ShopHomeState> = MutableLiveData()
  /**
   * Carries the Error and Dismiss events, kept apart from the page state in shopHomeLiveData.
   */
  @JvmField val eventLiveData = SingleEventLiveData<ShopHomeEvent>()

  override fun onCleared()
  {
    disposables.dispose()
  }
}
