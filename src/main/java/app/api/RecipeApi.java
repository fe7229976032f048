/*
 * Declares the recipe endpoints for ApiClient.create: paged recipe lists by class or by keyword
 * (with num and start in the query), a single detail by id, the class list and a feedback POST,
 * each wrapped in ResData.
 */
package app.api;

import com.lib.sheriff.mvp.netComponet.ListBean;
import com.lib.sheriff.mvp.netComponet.ListResultBean;
import com.lib.sheriff.mvp.netComponet.ResData;
import com.lib.sheriff.mvp.netComponet.ResultBean;
import com.solvetix.hl.bean.request.BeanFeedbackReq;
import com.solvetix.hl.bean.response.BeanClass;
import com.solvetix.hl.bean.response.BeanDetail;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RecipeApi {

    @GET("/api/recipe/byclass")
    Call<ResData<ResultBean<ListBean<BeanDetail>>>> getRecipesByClass(@Query("classid") int classId, @Query("num") int num, @Query("start") int start);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root.
     */
    @GET("api/recipe/search")
    Call<ResData<ResultBean<ListBean<BeanDetail>>>> searchRecipes(@Query("keyword") String keyword, @Query("num") int num, @Query("start") int start);

    @GET("/api/recipe/detail")
    Call<ResData<ResultBean<BeanDetail>>> getRecipeDetail(@Query("id") int id);

    @GET("/api/recipe/class")
    Call<ResData<ListResultBean<BeanClass>>> getClasses();

    @POST("/api/browser/feedback")
    Call<ResData> submitFeedback(@Body BeanFeedbackReq req);

}
