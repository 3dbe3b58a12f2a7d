// Stand-in for sharp-retrofit's Flow call adapter (not served): a service method returning Flow<T> gives a cold
// Flow that runs a fresh copy of the call on each collect and emits the body, or throws HttpException.
package com.coder.vincent.sharp_retrofit.call_adapter.flow

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit

class FlowCallAdapterFactory private constructor() : CallAdapter.Factory() {
    companion object {
        @JvmStatic fun create() = FlowCallAdapterFactory()
    }

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java || returnType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any, Flow<Any?>> {
            override fun responseType() = bodyType
            override fun adapt(call: Call<Any>): Flow<Any?> = flow {
                val response = call.clone().execute()
                if (!response.isSuccessful) throw HttpException(response)
                emit(response.body())
            }.flowOn(Dispatchers.IO)
        }
    }
}
