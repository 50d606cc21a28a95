/*
 * Mutable holder of an event key, its payload and an optional tag.
 */
package com.example.administrator.xiaosun_chengke.utils.universalutils

class EventBusUEnt<T>(var what: String?, var data: T?, var tag: Int?)
