/*
 * Thin wrapper over the default EventBus that registers and unregisters subscribers and posts
 * payloads wrapped in MessageEvent.
 */
package com.example.administrator.xiaosun_chengke.utils.universalutils

import org.greenrobot.eventbus.EventBus

object EventBusUtils {
    fun register(subscriber: Any) = EventBus.getDefault().register(subscriber)
    fun unregister(subscriber: Any) = EventBus.getDefault().unregister(subscriber)

    /** Posts MessageEvent(EventBusUEnt(what, data, tag)); subscribers pick theirs by `what`. */
    fun <T> post(data: T?, what: String?, tag: Int? = null) =
            EventBus.getDefault().post(MessageEvent(EventBusUEnt(what, data, tag)))
}
