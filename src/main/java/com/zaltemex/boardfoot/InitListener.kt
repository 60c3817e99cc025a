/*
 * Singleton listener object whose one callback takes its argument and does nothing with it.
 */
package com.zaltemex.boardfoot

import b.b.b.a.a.x.b_2
import b.b.b.a.a.x.c_2

object InitListener : c_2 {
    override fun a(initializationStatus: b_2) {}
}
