package com.lanvenix.pospos.beans

/**
 * Whether an attribute option (Child) can be picked; status is stored in Child.status.
 */
enum class ChildStatus(val status: Int) {
    DISABLE(0),
    ENABLE(1)
}
