package com.xcheng.retrofit;

/**
 * Stand-in for com.xcheng:retrofit-helper's Call (not served): an ApiService call whose
 * enqueue reports onStart, then onSuccess or onError on the main thread.
 */
public interface Call<T> {
    void enqueue(DefaultCallback<T> callback);
}
