package com.example.administrator.xiaosun_chengke

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the (paused) main looper, moving its clock on by step each turn, until done() holds or 20 s pass; returns done(). */
fun idleUntil(step: Duration = Duration.ZERO, done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(step)
        Thread.sleep(10)
    }
    return done()
}
