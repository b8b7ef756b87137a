package com.torvifen.mc.common

import com.torvifen.mc.model.mc.Page

inline fun <T : Any, R : Any> Page<T>.mapPage(mapper: (T) -> R) =
  Page(
    totalCount = totalCount,
    records = records.mapNotNull { mapper(it) },
    count = records.size
  )

fun <T : Any> Page<T>.mapPage() =
  Page(
    totalCount = totalCount,
    records = records,
    count = records.size
  )
