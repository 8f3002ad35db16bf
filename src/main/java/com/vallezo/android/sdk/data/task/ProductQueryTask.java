/*
 * Sends a query as JSON to the query endpoint and keeps the returned list. Unlike ProductListTask,
 * there is no offline path and nothing is stored locally.
 */
package com.vallezo.android.sdk.data.task;

import retrofit2.Response;

import com.alibaba.fastjson.JSON;
import com.vallezo.android.sdk.data.TaskContext;
import com.vallezo.android.sdk.data.api.ServiceFactory;
import com.vallezo.android.sdk.data.model.AppProduct;
import com.vallezo.android.sdk.data.model.ProductQuery;
import com.vallezo.android.sdk.data.model.ProductResult;

import java.util.List;

public class ProductQueryTask extends DataTask {

    private ProductQuery query;
    private List<AppProduct> products;

    public ProductQueryTask(ProductQuery query) {
        this.query = query;
    }

    public List<AppProduct> getProducts() {
        return products;
    }

    @Override
    public void perform(TaskContext context) throws Exception {
        // On an unsuccessful response request throws with the raw error body, so products stays
        // null.
        Response<ProductResult<AppProduct>> response = request(ServiceFactory.getAppService(context.getServerConfig().getApiUrl()).queryProducts(JSON.toJSONString(query)));
        if (response.isSuccessful()) {
            products = response.body().list;
        }
    }

}
