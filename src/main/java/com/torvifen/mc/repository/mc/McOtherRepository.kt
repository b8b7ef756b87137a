/*
 * Builds the "other" menu: an ordered list of features chosen by settings, login state, username
 * and locally stored contents. successCombineLatest rebuilds the list whenever any of its three
 * sources emits. Subscribing also starts a network refresh, and McOtherContentsReplacer applies
 * the fetched contents. logout and clearTryIt only delegate to McCommonRepository and preferences.
 */
package com.torvifen.mc.repository.mc

import com.torvifen.mc.common.rxjava2.successCombineLatest
import com.torvifen.mc.common.rxjava2.successFlatMap
import com.torvifen.mc.model.mc.OtherFeature
import com.torvifen.mc.model.mc.OtherFeatureEnum
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.sources.local.LocalSource
import com.torvifen.mc.sources.network.mc.NetworkSource
import com.torvifen.mc.sources.preferences.PreferencesSource
import com.torvifen.mc.sources.settings.ISettingsSource
import dagger.Reusable
import io.reactivex.Observable
import javax.inject.Inject
import unnamed.ErrorLogConsumer
import unnamed.McOtherContentsReplacer

@Reusable
class McOtherRepository @Inject constructor(
    private val settings: ISettingsSource,
    private val preferences: PreferencesSource,
    val local: LocalSource,
    private val network: NetworkSource,
    private val common: McCommonRepository
) {

    // Fetches the contents from the network and stores them locally
    private fun updateContents() {
        // The subscription is started and its result discarded, so the refresh runs independently
        // of the menu stream. Errors go to ErrorLogConsumer.
        network.contents.getContents()
            .successFlatMap { McOtherContentsReplacer(this).apply(it) }
            .subscribe(ErrorLogConsumer)
    }

    fun clearTryIt() = preferences.setIsTryingResult(false)

    /**
     * Menu order follows settings.otherFeatureList. Each entry maps to a list, or to null when
     * hidden; nulls are dropped and the lists flattened. For example, if logged out, [LOGIN,
     * MY_ID, NEWS] gives [Login, News]. A CONTENT entry inserts all stored contents at its
     * position.
     */
    fun getOtherMenu(): Observable<McResult<List<OtherFeature>>> {
        return successCombineLatest(
            preferences.isLogged(),
            preferences.username,
            local.content.getContents()
        ) { isLogged, username, contents ->
            settings.otherFeatureList.map { type ->
                when (type) {
                    OtherFeatureEnum.LOGIN -> if (!isLogged) listOf(OtherFeature.Login) else null
                    // A missing username shows as an empty string.
                    OtherFeatureEnum.LOGOUT -> if (isLogged) listOf(OtherFeature.Logout(username.value ?: "")) else null
                    OtherFeatureEnum.SALES_POINTS -> listOf(OtherFeature.SalesPoints)
                    OtherFeatureEnum.NEWS -> listOf(OtherFeature.News)
                    OtherFeatureEnum.CONTENT -> contents
                    OtherFeatureEnum.GALLERY -> listOf(OtherFeature.Gallery)
                    OtherFeatureEnum.MY_ID -> if (isLogged) listOf(OtherFeature.MyId) else null
                    OtherFeatureEnum.PROFILE -> if (isLogged) listOf(OtherFeature.MyProfile) else null
                    OtherFeatureEnum.CREDIT -> if (isLogged) listOf(OtherFeature.Credit) else null
                    OtherFeatureEnum.POINTS_PROGRAMS -> listOf(OtherFeature.PointsPrograms)
                    OtherFeatureEnum.TERMS_AND_CONDITIONS -> listOf(OtherFeature.Link(settings.termsAndConditions()))
                }
            }.filterNotNull().flatten()
        }.doOnSubscribe {
            // Each new subscription starts another refresh.
            updateContents()
        }
    }

    fun logout() = common.logout()

}
