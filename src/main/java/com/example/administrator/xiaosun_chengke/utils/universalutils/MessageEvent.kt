/*
 * Generic wrapper that carries one nullable payload through EventBus.
 */
package com.example.administrator.xiaosun_chengke.utils.universalutils

class MessageEvent<T>(var msg: T?)
