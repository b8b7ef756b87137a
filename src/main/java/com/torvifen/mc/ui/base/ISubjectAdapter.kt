package com.torvifen.mc.ui.base

/**
 * The adapter side that view holders talk to: each event a row emits is pushed into the adapter's
 * event stream through onNext.
 */
interface ISubjectAdapter<in EVENT> {
    /**
     * EVENT is declared in, so an adapter of a wider event type also fits.
     */
    fun onNext(event: EVENT)
}
