/*
 * Dagger qualifier that keeps the TsPay OkHttpClient apart from the other clients.
 */
package com.torvifen.mc.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TsPayHttpClient
