package app.shopedit.coverphoto

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.convo.factory.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class IconViewModel(
  private val rxSchedulers: SchedulerProvider,
  private val repository: IconRepository
) : ViewModel()
{

  private val disposables: CompositeDisposable = CompositeDisposable()
  internal val results = MutableLiveData<IconViewState>()

  /**
   * As in CoverPhotoViewModel, all subscriptions are disposed when the ViewModel is cleared.
   */
  override fun onCleared()
  {
    disposables.dispose()
  }
}
