package com.utils

import java.util.Random

import unnamed.SystemUtils

//工具类
object BaseUtils {
    private  val tag = "bu"

    fun sleepRandomly() {
        sleepMultiple(2 + Random().nextInt(5))
    }

    fun sleepShort() {
        sleepMultiple(1)
    }

    fun sleepMultiple(factor: Int = 1) {
        try {
            Thread.sleep(200L * factor)
        } catch (ignore: Exception) {
        }

    }

    fun sameValue(startTime: Long, timeout: Long): Boolean {
        return SystemUtils.isExpired(startTime, timeout)
    }

    fun <T> setToString(set: Set<T>): String {
        val it = set.iterator()
        val builder = StringBuilder("Set{")
        while (it.hasNext()) {
            val element = it.next()
            builder.append(element).append(", ")
        }
        val len = set.size
        if (len > 0) builder.setLength(builder.length - 2)
        builder.append("}")

        return builder.toString()
    }
}
