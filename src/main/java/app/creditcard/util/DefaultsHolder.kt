/*
 * Holds one MutableLiveData marker value, with a logging companion.
 */
package app.creditcard.util

import androidx.lifecycle.MutableLiveData
import mu.KLogging as b_2

class DefaultsHolder {

    companion object : b_2()

    val marker = MutableLiveData<Any>()

}
