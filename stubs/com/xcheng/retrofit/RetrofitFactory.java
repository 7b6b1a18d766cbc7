package com.xcheng.retrofit;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.annotation.Annotation;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Stand-in for com.xcheng:retrofit-helper's RetrofitFactory (not served): holds the default Retrofit,
 * set by the Application, and adapts retrofit2 calls to {@link Call}.
 */
public final class RetrofitFactory {
    public static Retrofit DEFAULT;

    private RetrofitFactory() {
    }

    public static <T> T create(Class<T> service) {
        return DEFAULT.create(service);
    }

    /** Makes ApiService methods return {@link Call}; callbacks go through the Retrofit's callback executor. */
    public static final CallAdapter.Factory CALL_ADAPTER_FACTORY = new CallAdapter.Factory() {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != Call.class) {
                return null;
            }
            Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            Executor executor = retrofit.callbackExecutor();
            return new CallAdapter<Object, Call<Object>>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public Call<Object> adapt(retrofit2.Call<Object> call) {
                    return new Call<Object>() {
                        @Override
                        public void enqueue(DefaultCallback<Object> callback) {
                            Call<Object> self = this;
                            callback.onStart(self);
                            call.enqueue(new Callback<Object>() {
                                @Override
                                public void onResponse(retrofit2.Call<Object> c, Response<Object> response) {
                                    if (response.isSuccessful() && response.body() != null) {
                                        executor.execute(() -> callback.onSuccess(self, response.body()));
                                    } else {
                                        onFailure(c, new Exception("HTTP " + response.code()));
                                    }
                                }

                                @Override
                                public void onFailure(retrofit2.Call<Object> c, Throwable t) {
                                    executor.execute(() -> callback.onError(self, new HttpError(t.getMessage(), t)));
                                }
                            });
                        }
                    };
                }
            };
        }
    };
}
