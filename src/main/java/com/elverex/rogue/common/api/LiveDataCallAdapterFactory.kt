package com.elverex.rogue.common.api

import androidx.lifecycle.LiveData
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    /**
     * For example, LiveData<ApiResponse<User>> gives a body type of User.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next registered adapter factory.
        if (getRawType(returnType) != LiveData::class.java) return null // this is not a LiveData<> class

        val liveDataType = getParameterUpperBound(0, returnType as ParameterizedType)

        // A raw or non-ApiResponse LiveData type fails loudly here instead of failing at call
        // time.
        if (getRawType(liveDataType) != ApiResponse::class.java) throw IllegalArgumentException("type must be a resource") // all LiveData<> must be wrapped in ApiResponse<>

        if (liveDataType !is ParameterizedType) throw IllegalArgumentException("resource must be parameterized") // resource is an abstract type and must be concretized

        val bodyType = getParameterUpperBound(0, liveDataType)

        return LiveDataCallAdapter<Any>(bodyType)
    }

}
