/*
 * Retrofit call adapter that exposes a Call as LiveData of ApiResponse. The call is enqueued the
 * first time the LiveData gains an active observer, and either callback passes its result through
 * ApiResponse.create before posting it.
 */
package com.elverex.rogue.common.api

import androidx.lifecycle.LiveData
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

class LiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<R, LiveData<ApiResponse<R>>> {

   /**
    * This is the body type Retrofit converts to; LiveDataCallAdapterFactory extracts it from
    * LiveData<ApiResponse<T>>.
    */
   override fun responseType() = responseType

   override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> {
       return object : LiveData<ApiResponse<R>>() {
           private val started  = AtomicBoolean(false)
           override fun onActive() {
               super.onActive()
               // The flag lets the call run only once, so becoming active again does not enqueue
               // the same Call a second time, which Retrofit would reject.
               if(started.compareAndSet(false, true)) {
                   call.enqueue(object : Callback<R> {
                       override fun onFailure(call: Call<R>, throwable: Throwable) {
                           val errorResponse = ApiResponse.create<R>(throwable)
                           // postValue can be called from any thread, so it does not depend on
                           // which thread runs the callback.
                           postValue(errorResponse)
                       }

                       override fun onResponse(call: Call<R>, response: Response<R>) {
                           val errorResponse = ApiResponse.create(response)
                           postValue(errorResponse)
                       }
                   })
               }
           }
       }
   }
}
