package com.torvifen.mc.common

import com.torvifen.mc.model.mc.Page

/**
 * Maps every record, dropping those the mapper turns into null. recordsSize keeps the number of records received, so
 * paging can still tell a full page from the last one.
 */
inline fun <T, R : Any> Page<T>.mapPage(mapper: (T) -> R?) =
  Page(
    totalCount = totalCount,
    records = records.mapNotNull { mapper(it) },
    recordsSize = records.size
  )

fun <T : Any> Page<T>.mapPage() =
  Page(
    totalCount = totalCount,
    records = records,
    recordsSize = records.size
  )
