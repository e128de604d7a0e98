/*
 * Holds one process-wide Retrofit instance, which the categories fragment creates lazily on first
 * use.
 */
package app.wallpapers2;

import retrofit2.Retrofit;

public abstract class RetrofitClient {
    public static Retrofit retrofit = null;
}
