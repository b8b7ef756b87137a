/*
 * Creates ViewModels from an injected map of class to provider. create tries the exact class
 * first, then the first entry whose key is a subclass of the requested class, and throws
 * IllegalArgumentException when neither matches.
 */
package com.torvifen.mc.common.android

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

import kotlin.jvm.JvmSuppressWildcards

/**
 * Generic [ViewModelProvider.Factory] implementation backed by Dagger providers.
 */
@Singleton
@JvmSuppressWildcards
class ViewModelFactory @Inject constructor(
    @JvmSuppressWildcards
    private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {
    private fun unknownViewModelException(modelClass: Class<*>) = IllegalArgumentException("unknown model class $modelClass")

    /**
     * Any exception from a provider is rethrown wrapped in RuntimeException; when several
     * subclasses match, the map's iteration order decides which one is built.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmSuppressWildcards
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        (creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw unknownViewModelException(modelClass))
            .let { create -> try { create.get() as T } catch (e: Exception) { throw RuntimeException(e) } }
}
