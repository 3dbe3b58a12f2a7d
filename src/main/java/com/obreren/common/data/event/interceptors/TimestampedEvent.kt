/*
 * Contract for events that expose a mutable Long timestamp callers can reassign.
 */
package com.obreren.common.data.event.interceptors

interface TimestampedEvent {
    var timestamp: Long
}
