package app.shopedit.coverphoto

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.convo.factory.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class IconViewModel(
  @JvmField val schedulers: SchedulerProvider,
  @JvmField val repository: IconRepository
) : ViewModel()
{

  /** Upload subscriptions; the icon editor adds its upload here. */
  @JvmField val compositeDisposable: CompositeDisposable = CompositeDisposable()

  /** Where the icon upload stands; the icon editor observes it. */
  @JvmField val uploadState = MutableLiveData<IconViewState>()

  /**
   * As in CoverPhotoViewModel, all subscriptions are disposed when the ViewModel is cleared.
   */
  override fun onCleared()
  {
    compositeDisposable.dispose()
  }
}
