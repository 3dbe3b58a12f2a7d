/*
 * Serializable media kinds with exactly two singleton cases: Photo and Video.
 */
package com.obreren.common.tools

import java.io.Serializable

sealed class MediaType : Serializable {
    object Photo : MediaType()
    object Video : MediaType()
}
