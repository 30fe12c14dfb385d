/*
 * Delivers getCategoryAsync's reply, the category list asked for with or without toppings.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.FeedResultCategory
import retrofit2.Response

interface FeedCategoryResultCallback {
    fun onFinish(result: Response<FeedResultCategory>)
    fun onFailed(error: String)
}
