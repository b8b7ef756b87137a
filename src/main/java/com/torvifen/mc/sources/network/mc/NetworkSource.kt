/*
 * Groups the separate network sources into one injectable holder, so a caller takes a single
 * dependency and reaches each remote area through its named property. Dagger builds it through the
 * @Inject constructor, and @Reusable lets Dagger share an instance without promising there is only
 * one.
 */
package com.torvifen.mc.sources.network.mc

import com.torvifen.mc.sources.network.fi.FiConfigurationNetworkSource
import com.torvifen.mc.sources.network.fi.FiOtherNetworkSource
import com.torvifen.mc.sources.network.fi.FiPointsProgramsNetworkSource
import com.torvifen.mc.sources.network.mp.MpConfigurationNetworkSource

import dagger.Reusable

import javax.inject.Inject

@Reusable
class NetworkSource @Inject constructor(
    val auth: McAuthNetworkSource,
    val fiConfiguration: FiConfigurationNetworkSource,
    val products: McProductsNetworkSource,
    val mpConfiguration: MpConfigurationNetworkSource,
    val contents: McContentsNetworkSource,
    val profile: McProfileNetworkSource,
    val tsPay: McTsPayNetworkSource,
    val order: McOrderNetworkSource,
    val mcConfiguration: McConfigurationNetworkSource,
    val fiOther: FiOtherNetworkSource,
    val fiPointsPrograms: FiPointsProgramsNetworkSource,
)
