/*
 * Adds a Disposable to a CompositeDisposable and returns it for chaining; addToOf gives Java
 * callers a plain static form.
 */
package com.obreren.mvi.tools

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable = apply { compositeDisposable.add(this) }

@JvmName("addToOf")
fun addTo(disposable: Disposable, compositeDisposable: CompositeDisposable): Disposable =
    disposable.addTo(compositeDisposable)
