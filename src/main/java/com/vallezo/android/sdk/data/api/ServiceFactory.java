/*
 * Each getter builds a new Retrofit instance for the url it is given, so a caller that keeps the
 * returned service avoids rebuilding it. The interfaces map category and product endpoints to Call
 * objects, which do nothing until the caller executes or enqueues them.
 */
package com.vallezo.android.sdk.data.api;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.vallezo.android.sdk.data.model.AppProduct;
import com.vallezo.android.sdk.data.model.Category;
import com.vallezo.android.sdk.data.model.ProductResult;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Builds the content server's REST services for an API url (ServerConfig.getApiUrl()); bodies are
 * read with fastjson. A query is sent as its JSON text in the "query" parameter.
 */
public class ServiceFactory {

    public interface CategoryService {
        @GET("categories/{id}")
        Call<Category> getCategory(@Path("id") String id);
    }

    /**
     * getProducts and queryProducts take the same JSON query text but ask different paths for it.
     */
    public interface AppService {
        @GET("products")
        Call<ProductResult<AppProduct>> getProducts(@Query("query") String queryJson);

        @GET("products/search")
        Call<ProductResult<AppProduct>> queryProducts(@Query("query") String queryJson);

        /**
         * The id is put into the path in place of {id}, encoded as a path segment.
         */
        @GET("products/{id}")
        Call<AppProduct> getProduct(@Path("id") String id);
    }

    public static CategoryService getCategoryService(String apiUrl) {
        return create(apiUrl, CategoryService.class);
    }

    public static AppService getAppService(String apiUrl) {
        return create(apiUrl, AppService.class);
    }

    private static <T> T create(String apiUrl, Class<T> service) {
        // Retrofit rejects a base url whose path does not end in '/', and the relative paths
        // resolve against it: a base ending in /api/ plus products/42 gives .../api/products/42.
        return new Retrofit.Builder()
                .baseUrl(apiUrl)
                .addConverterFactory(new Retrofit2ConverterFactory())
                .build()
                .create(service);
    }
}
