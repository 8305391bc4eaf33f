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

public interface CommonApi {

    @POST("login")
    ApiCall<HttpResult<TokenMo>> login(@Body AccountSub body);

    @POST("register")
    ApiCall<HttpResult<TokenMo>> register(@Body AccountSub body);

    @POST("reset")
    ApiCall<HttpResult> resetPassword(@Body AccountSub body);

    @POST("shippers")
    ApiCall<HttpResult<List<ShipperMo>>> getShippers();

    @POST("banner_list")
    ApiCall<HttpResult<ListData<BannerMo>>> getBannerList();

    @POST("send_sms")
    ApiCall<HttpResult> sendSmsCode(@Body SmsCodeSub body);

    @POST("get_image_code")
    ApiCall<HttpResult<ImageCodeMo>> getImageCode();

    @Multipart
    @POST("upload")
    ApiCall<HttpResult<UploadMo>> uploadFile(@PartMap Map<String, RequestBody> map);

    @POST("hot_citys")
    ApiCall<HttpResult<List<HostCityMo>>> getHotCities();

    @POST("area")
    ApiCall<HttpResult> getAreas();

}
