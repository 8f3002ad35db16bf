/*
 * Loads a product list for a query. When online, the query is sent to the server as JSON and the
 * result replaces the local AppProduct table. When offline, every stored AppProduct row is read
 * instead. Either way the list is kept for getProducts.
 */
package com.vallezo.android.sdk.data.task;

import retrofit2.Response;

import com.alibaba.fastjson.JSON;
import com.vallezo.android.sdk.data.TaskContext;
import com.vallezo.android.sdk.data.api.ServiceFactory;
import com.vallezo.android.sdk.data.model.AppProduct;
import com.vallezo.android.sdk.data.model.ProductQuery;
import com.vallezo.android.sdk.data.model.ProductResult;
import com.vallezo.android.sdk.data.service.DataStore;

import java.util.List;

public class ProductListTask extends DataTask {

    private List<AppProduct> products;
    private ProductQuery query;

    public ProductListTask(ProductQuery query) {
        this.query = query;
    }

    public List<AppProduct> getProducts() {
        return products;
    }

    @Override
    public void perform(TaskContext context) throws Exception {
        // Fetch from the server when online, otherwise read the local table
        if (TaskContext.isOnline(getContext())) {
            fetchFromServer(context);
        } else {
            loadFromDatabase(context);
        }
    }

    private void loadFromDatabase(TaskContext context) {
        // Returns every row with all columns, so the query is not applied offline.
        products = DataStore.queryAll(AppProduct.class);
    }

    private void fetchFromServer(TaskContext context) throws Exception {
        // fastjson turns the query into a JSON string. request throws on an unsuccessful response,
        // so the lines below run only on success.
        Response<ProductResult<AppProduct>> response = request(ServiceFactory.getAppService(context.getServerConfig().getApiUrl()).getProducts(JSON.toJSONString(query)));
        if (response.isSuccessful()) {
            products = response.body().list;
            // With singleSource true, the table is emptied before this returns, while the new rows
            // are saved later by an asynchronous transaction.
            DataStore.replaceAll(products, AppProduct.class, true);
        }
    }
}
