package com.xcheng.retrofit;

/**
 * Stand-in for com.xcheng:retrofit-helper's DefaultCallback: what an enqueued Call reports.
 */
public abstract class DefaultCallback<T> {
    public abstract void onStart(Call<T> call);

    public abstract void onError(Call<T> call, HttpError error);

    public abstract void onSuccess(Call<T> call, T result);
}
