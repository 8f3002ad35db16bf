/*
 * Fetches one product by id and keeps its first download link alongside it.
 */
package com.vallezo.android.sdk.data.task;

import retrofit2.Response;

import com.vallezo.android.sdk.data.TaskContext;
import com.vallezo.android.sdk.data.api.ServiceFactory;
import com.vallezo.android.sdk.data.model.AppProduct;
import com.vallezo.android.sdk.data.model.DownloadLink;

public class ProductTask extends DataTask {

    private AppProduct product;
    private DownloadLink link;
    private String productId;

    public ProductTask(String productId) {
        this.productId = productId;
    }

    public AppProduct getProduct() {
        return product;
    }

    public DownloadLink getLink() {
        return link;
    }

    @Override
    public void perform(TaskContext context) throws Exception {
        // request throws on an unsuccessful response, so product and link are set only on success.
        Response<AppProduct> response = request(ServiceFactory.getAppService(context.getServerConfig().getApiUrl()).getProduct(productId));
        if (response.isSuccessful()) {
            product = response.body();
            // A successful response can still have a null body. In that case both product and link
            // stay null.
            if (product != null) {
                link = product.getFirstDownloadLink();
            }
        }
    }
}
