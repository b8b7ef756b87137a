/*
 * Maps each feature picked on the "other" screen to a navigation call and returns the outcome as
 * an Observable of McResult. Features with no branch return a Unit result at once and do not
 * navigate.
 */
package com.torvifen.fidelity.ui.other

import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.common.rxjava2.fromCallableResult
import com.torvifen.mc.common.rxjava2.justResult
import com.torvifen.mc.model.mc.OtherFeature
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.navigator.Screen
import com.torvifen.mc.ui.other.McOtherFragment
import io.reactivex.Observable

class FiOtherFragment : McOtherFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Every destination is an FiScreen except MyProfile, which goes to the shared McScreen profile
     * route. Content passes its contentId into the route.
     */
    override fun onFeatureSelected(feature: OtherFeature): Observable<McResult<Unit>> =
        when (feature) {
            is OtherFeature.Credit -> navigateTo(Screen.FiScreen.OtherScreen.Credit)
            is OtherFeature.Gallery -> navigateTo(Screen.FiScreen.GalleryScreen.Gallery)
            is OtherFeature.Content -> navigateTo(Screen.FiScreen.OtherScreen.Content(feature.contentId))
            is OtherFeature.News -> navigateTo(Screen.FiScreen.NewsScreen.News)
            is OtherFeature.SalesPoints -> navigateTo(Screen.FiScreen.SalesPointsScreen.SalesPoints)
            is OtherFeature.PointsPrograms -> navigateTo(Screen.FiScreen.OtherScreen.PointsPrograms)
            is OtherFeature.MyProfile -> navigateTo(Screen.McScreen.ProfileScreen.Profile)
            is OtherFeature.MyId -> navigateTo(Screen.FiScreen.OtherScreen.MyId)
            else -> justResult(Unit)
        }

    /**
     * Runs navigator.goTo on AppScheduler.main through fromCallableResult, so every branch above
     * gives back the same result type.
     */
    fun navigateTo(screen: Screen): Observable<McResult<Unit>> =
        fromCallableResult(AppScheduler.main) { navigator.goTo(screen) }
}
