package com.lanvenix.pospos.beans

/**
 * The device's memory as DialogMemoryUsageFragment shows it (Util.getMemoryUsage), in MB: all of it,
 * what is free, what this app's heap takes and the free storage; isLowMemory is the system's
 * low-memory flag.
 */
class MemoryUsage(
    val totalMemory: Long,
    val availableMemory: Long,
    val isLowMemory: Boolean,
    val appMemoryUsage: Long,
    val remainingRom: Long
)
