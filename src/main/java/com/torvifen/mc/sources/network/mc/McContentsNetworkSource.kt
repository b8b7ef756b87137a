/*
 * Fetches app contents from ContentsApi with a fixed AppContentFields selection and maps the
 * returned page to Content values through PageToContentsMapper. Callers therefore receive
 * McResult<List<Content>> rather than the raw page.
 */
package com.torvifen.mc.sources.network.mc

import com.torvifen.cassanova.mobile.commerce.entity.impl.AppContentFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.AppContentItemFields
import com.torvifen.mc.common.rxjava2.successMap
import com.torvifen.mc.model.mc.Content
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.sources.network.mc.api.ContentsApi
import dagger.Reusable
import io.reactivex.Observable
import javax.inject.Inject

@Reusable
class McContentsNetworkSource @Inject constructor(val api: ContentsApi) {

    fun getContents(): Observable<McResult<List<Content>>> {
        // The flags are positional, so swapping any of them changes the AppContentFields and
        // AppContentItemFields values sent with the call; the three null arguments are passed as
        // they stand.
        return api.getContents(
            null,
            null,
            AppContentFields(
                true,
                null,
                null,
                true,
                true,
                null,
                AppContentItemFields(
                    true,
                    true,
                    null,
                    true,
                    true,
                    true,
                    true
                )),
            null)
            .successMap(PageToContentsMapper.instance)

    }
}
