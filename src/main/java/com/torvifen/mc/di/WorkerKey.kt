package com.torvifen.mc.di

import androidx.work.ListenableWorker

import dagger.MapKey

import kotlin.annotation.AnnotationRetention
import kotlin.reflect.KClass

/**
 * Map key of the worker factories that DaggerWorkerFactory looks up by worker class.
 */
@MapKey
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class WorkerKey(val value: KClass<out ListenableWorker>)
