/*
 * Retrofit service for account and common lookup calls. Every endpoint is a POST relative to the
 * client's base URL, and replies are wrapped in HttpResult with the data type as its parameter. A
 * raw HttpResult is used where no typed data is read back.
 */
package unnamed;

import com.teltevex.network.entity.HttpResult;
import com.teltevex.network.entity.ListData;
import com.teltevex.weiapplication.module.comm.dataModel.HostCityMo;
import com.teltevex.weiapplication.module.comm.dataModel.ImageCodeMo;
import com.teltevex.weiapplication.module.comm.dataModel.UploadMo;
import com.teltevex.weiapplication.module.comm.dataModel.sub.AccountSub;
import com.teltevex.weiapplication.module.comm.dataModel.sub.SmsCodeSub;
import com.teltevex.weiapplication.module.good.dataModel.BannerMo;
import com.teltevex.weiapplication.module.user.dataModel.ShipperMo;
import com.teltevex.weiapplication.module.user.dataModel.TokenMo;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.Call;

public interface CommonApi {

    @POST("login")
    Call<HttpResult<TokenMo>> login(@Body AccountSub body);

    @POST("register")
    Call<HttpResult<TokenMo>> register(@Body AccountSub body);

    @POST("reset")
    Call<HttpResult> resetPassword(@Body AccountSub body);

    /**
     * No body is sent, so the request carries only what the client adds itself.
     */
    @POST("shippers")
    Call<HttpResult<List<ShipperMo>>> getShippers();

    @POST("banner_list")
    Call<HttpResult<ListData<BannerMo>>> getBannerList();

    @POST("send_sms")
    Call<HttpResult> sendSmsCode(@Body SmsCodeSub body);

    @POST("get_image_code")
    Call<HttpResult<ImageCodeMo>> getImageCode();

    /**
     * Multipart upload: each map key becomes a part name and its RequestBody that part's content.
     */
    @Multipart
    @POST("upload")
    Call<HttpResult<UploadMo>> uploadFile(@PartMap Map<String, RequestBody> map);

    @POST("hot_citys")
    Call<HttpResult<List<HostCityMo>>> getHotCities();

    /**
     * Raw HttpResult, so the area data arrives untyped.
     */
    @POST("area")
    Call<HttpResult> getAreas();

}
