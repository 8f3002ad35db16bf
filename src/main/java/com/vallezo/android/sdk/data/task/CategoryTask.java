/*
 * Loads one category by id from the server. The id is checked first, so a blank id throws even
 * when offline. Offline, no request is made and category stays null.
 */
package com.vallezo.android.sdk.data.task;

import retrofit2.Response;

import com.vallezo.android.sdk.data.TaskContext;
import com.vallezo.android.sdk.data.api.ServiceFactory;
import com.vallezo.android.sdk.data.model.Category;
import com.vallezo.android.sdk.utils.StringUtils;

public class CategoryTask extends DataTask {

    private String categoryId;
    private Category category;

    public CategoryTask(String categoryId) {
        this.categoryId = categoryId;
    }

    public Category getCategory() {
        return category;
    }

    @Override
    public void perform(TaskContext context) throws Exception {
        if (StringUtils.isBlank(categoryId)) {
            throw new Exception("categoryId is blank");
        }
        if (TaskContext.isOnline(getContext())) {
            fetchCategory(context);
        }
    }

    public void fetchCategory(TaskContext context) throws Exception {
        // request throws with the raw error body when the response is unsuccessful, so category is
        // set only on success.
        Response<Category> response = request(ServiceFactory.getCategoryService(context.getServerConfig().getApiUrl()).getCategory(categoryId));
        if (response.isSuccessful()) {
            category = response.body();
        }
    }
}
