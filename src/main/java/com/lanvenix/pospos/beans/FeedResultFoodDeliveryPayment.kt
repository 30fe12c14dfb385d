package com.lanvenix.pospos.beans

/**
 * Reply of GET food-delivery; success is 1 when the call worked.
 */
class FeedResultFoodDeliveryPayment {
    var success: Int = 0
    var message: String = ""
    var data: List<FoodDeliveryPayment> = ArrayList()
}
