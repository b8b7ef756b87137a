/*
 * Merges several streams of McResult values with RxJava's combineLatest and applies the combine
 * function only when the latest result from every source is a success. Each emission folds the
 * results in source order, so the first failing source supplies the error and later sources are
 * not inspected. The two extension overloads at the end forward to the two- and three-source
 * functions, with the receiver as the first source.
 */
package com.torvifen.mc.common.rxjava2

import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcError
import com.torvifen.mc.model.result.toMcSuccess

import io.reactivex.Observable

/**
 * Nothing is emitted until each source has emitted at least once, and after that every new item
 * from either source produces one combined result. Example: the latest r1 is a success holding 2
 * and r2 is an error e, so r1's fold reaches r2's fold, which returns e as McResult<R>, and
 * combine is never called. Once source2 later emits a success holding 3, combine(2, 3) is wrapped
 * with toMcSuccess.
 */
fun <T1, T2, R> successCombineLatest(
    source1: Observable<McResult<T1>>,
    source2: Observable<McResult<T2>>,
    combine: (T1, T2) -> R
): Observable<McResult<R>> =
    Observable.combineLatest(source1, source2) { r1, r2 ->
        r1.fold({ it.toMcError() }) { v1 ->
            r2.fold({ it.toMcError() }) { v2 ->
                combine(v1,v2).toMcSuccess()
            }
        }
    }

/**
 * Same nesting with three sources: if source2 and source3 both hold errors, only source2's error
 * is emitted, because its fold returns before source3 is read.
 */
fun <T1, T2, T3, R> successCombineLatest(
    source1: Observable<McResult<T1>>,
    source2: Observable<McResult<T2>>,
    source3: Observable<McResult<T3>>,
    combine: (T1, T2, T3) -> R
): Observable<McResult<R>> =
    Observable.combineLatest(source1, source2, source3) { r1, r2, r3 ->
        r1.fold({ it.toMcError() }) { v1 ->
            r2.fold({ it.toMcError() }) { v2 ->
                r3.fold({ it.toMcError() }) { v3 ->
                    combine(v1,v2,v3).toMcSuccess()
                }
            }
        }
    }

/**
 * Four-source form, where the error checks still run from source1 through source4, and combine
 * sees values only after all four pass.
 */
fun <T1, T2, T3, T4, R> successCombineLatest(
    source1: Observable<McResult<T1>>,
    source2: Observable<McResult<T2>>,
    source3: Observable<McResult<T3>>,
    source4: Observable<McResult<T4>>,
    combine: (T1, T2, T3, T4) -> R
): Observable<McResult<R>> =
    Observable.combineLatest(source1, source2, source3, source4) { r1, r2, r3, r4 ->
        r1.fold({ it.toMcError() }) { v1 ->
            r2.fold({ it.toMcError() }) { v2 ->
                r3.fold({ it.toMcError() }) { v3 ->
                    r4.fold({ it.toMcError() }) { v4 ->
                        combine(v1, v2, v3, v4).toMcSuccess()
                    }
                }
            }
        }
    }

/**
 * Five-source form, where one failing source among the five is enough to turn the emitted item
 * into an error.
 */
fun <T1, T2, T3, T4, T5, R> successCombineLatest(
    source1: Observable<McResult<T1>>,
    source2: Observable<McResult<T2>>,
    source3: Observable<McResult<T3>>,
    source4: Observable<McResult<T4>>,
    source5: Observable<McResult<T5>>,
    combine: (T1, T2, T3, T4, T5) -> R
): Observable<McResult<R>> =
    Observable.combineLatest(source1, source2, source3, source4, source5) { r1, r2, r3, r4, r5 ->
        r1.fold({ it.toMcError() }) { v1 ->
            r2.fold({ it.toMcError() }) { v2 ->
                r3.fold({ it.toMcError() }) { v3 ->
                    r4.fold({ it.toMcError() }) { v4 ->
                        r5.fold({ it.toMcError() }) { v5 ->
                            combine(v1, v2, v3, v4, v5).toMcSuccess()
                        }
                    }
                }
            }
        }
    }

/**
 * Six-source form, where combine's result is wrapped with toMcSuccess, so a successful emission
 * carries a success wrapper.
 */
fun <T1, T2, T3, T4, T5, T6, R> successCombineLatest(
    source1: Observable<McResult<T1>>,
    source2: Observable<McResult<T2>>,
    source3: Observable<McResult<T3>>,
    source4: Observable<McResult<T4>>,
    source5: Observable<McResult<T5>>,
    source6: Observable<McResult<T6>>,
    combine: (T1, T2, T3, T4, T5, T6) -> R
): Observable<McResult<R>> =
    Observable.combineLatest(source1, source2, source3, source4, source5, source6) { r1, r2, r3, r4, r5, r6 ->
        r1.fold({ it.toMcError() }) { v1 ->
            r2.fold({ it.toMcError() }) { v2 ->
                r3.fold({ it.toMcError() }) { v3 ->
                    r4.fold({ it.toMcError() }) { v4 ->
                        r5.fold({ it.toMcError() }) { v5 ->
                            r6.fold({ it.toMcError() }) { v6 ->
                                combine(v1, v2, v3, v4, v5, v6).toMcSuccess()
                            }
                        }
                    }
                }
            }
        }
    }

/**
 * [successCombineLatest] of this source and [second], called on the first source.
 */
@JvmName("successCombineLatestWith")
fun <T1, T2, R> Observable<McResult<T1>>.successCombineLatest(
    second: Observable<McResult<T2>>,
    combiner: (T1, T2) -> R
): Observable<McResult<R>> = successCombineLatest(this, second, combiner)

/**
 * [successCombineLatest] of this source, [second] and [third], called on the first source.
 */
@JvmName("successCombineLatestWith")
fun <T1, T2, T3, R> Observable<McResult<T1>>.successCombineLatest(
    second: Observable<McResult<T2>>,
    third: Observable<McResult<T3>>,
    combiner: (T1, T2, T3) -> R
): Observable<McResult<R>> = successCombineLatest(this, second, third, combiner)
