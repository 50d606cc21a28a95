/*
 * Keeps the last started Timer so timerCancel can stop it; the task first runs one second after
 * the start.
 */
package com.example.administrator.xiaosun_chengke.utils.universalutils

import java.util.Timer
import java.util.TimerTask

/** Runs one task every second until timerCancel. */
object TimerUtils {
    private var timer: Timer? = null

    fun timerStart(timer: Timer, task: TimerTask) {
        this.timer = timer
        timer.schedule(task, 1000, 1000)
    }

    fun timerCancel() {
        timer?.cancel()
        timer = null
    }
}
