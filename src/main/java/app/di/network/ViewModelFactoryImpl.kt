/*
 * Creates ViewModels for ViewModelProvider from a map of providers keyed by ViewModel class.
 */
package app.di.network

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * This ViewModelFactory allows injecting [ViewModel] objects.
 */
class ViewModelFactoryImpl(
    private val viewModelsMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // First tries an exact key, then the first entry whose key is a subclass of the requested
        // class. For example, asking for a base class with only one subclass registered returns
        // that subclass's instance. With several matching subclasses, map iteration order picks
        // one.
        val vm = viewModelsMap[modelClass] ?: viewModelsMap.entries.firstOrNull {
            modelClass.isAssignableFrom(it.key)
        }?.value ?: throw IllegalArgumentException("unknown model class $modelClass")
        try {
            return vm.get() as T
        } catch (e: Exception) {
            // Any exception from the provider is rethrown wrapped in a RuntimeException.
            throw RuntimeException(e)
        }
    }
}
