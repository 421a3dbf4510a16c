/*
 * Holds the schedulers and repository for cover photo saves and exposes the outcome in results.
 * Every subscription added to disposables is disposed when the view model is cleared.
 */
package app.shopedit.coverphoto

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.convo.factory.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class CoverPhotoViewModel(
  val rxSchedulers: SchedulerProvider,
  val repository: CoverPhotoRepository
) : ViewModel()
{

  val disposables: CompositeDisposable = CompositeDisposable()
  /**
   * Internal, so only code in this module can read or post save states.
   */
  internal val results = MutableLiveData<CoverPhotoViewState>()

  override fun onCleared()
  {
    disposables.dispose()
  }
}
