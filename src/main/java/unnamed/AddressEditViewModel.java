/*
 * Backs an address add/edit screen. The constructor parses a bundled province/city/area JSON into
 * three parallel lists that feed a three-column options picker. It then either fetches the
 * existing consignee (positive consigneeId) or preselects the first entry of each column. Picker
 * selections and the fetched consignee both fill selectedProvince, selectedCity and selectedArea,
 * and copy their names into the form model's email, note and zipCode fields. onSaveClick validates
 * the form in order, attaches the selected area ids and sends them through submitAddress, which on
 * success closes the screen and broadcasts an AddressSavedEvent.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.teltevex.network.entity.HttpResult;
import com.teltevex.weiapplication.module.comm.dataModel.AreaMo;
import com.teltevex.weiapplication.module.comm.dataModel.sub.ProvinceList;
import com.teltevex.weiapplication.module.user.dataModel.sub.AddConsigneeSub;
import com.teltevex.weiapplication.module.user.dataModel.sub.ConsigneeDetailMo;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Response;

public class AddressEditViewModel {
    OptionsPicker picker;
    private int consigneeId;
    private Activity activity;
    private List<AreaMo> provinces;
    /**
     * cities.get(i) lists the cities of provinces.get(i), and areas.get(i).get(j) lists the areas
     * of city j in province i, so one picker index triple addresses all three lists.
     */
    private ArrayList<ArrayList<AreaMo>> cities;
    private ArrayList<ArrayList<ArrayList<AreaMo>>> areas;
    public ProfileFormViewModel address;
    /**
     * Null only while an edit screen waits for the consignee response; both places that set the
     * selections assign all three together.
     */
    private AreaMo selectedProvince;
    private AreaMo selectedCity;
    private AreaMo selectedArea;

    public AddressEditViewModel(Activity activity, int consigneeId) {
        provinces = new ArrayList<AreaMo>();
        cities = new ArrayList<>();
        areas = new ArrayList<>();
        this.activity = activity;
        address = new ProfileFormViewModel();
        this.consigneeId = consigneeId;
        // initPicker must run first because it fills the lists that onAreaPicked(0, 0, 0) indexes,
        // so the bundled data needs at least one province with a city that has an area.
        initPicker();
        if (consigneeId > 0) {
            loadConsignee();
        } else {
            onAreaPicked(0, 0, 0);
        }
    }

    private void loadConsignee() {
        AddConsigneeSub sub = new AddConsigneeSub();
        sub.setId(consigneeId);
        ApiClient.create(UserApi.class).getConsigneeDetail(sub).enqueue(new BaseRequestCallback<HttpResult<ConsigneeDetailMo>>() {
            @Override
            public void onSuccess(Call<HttpResult<ConsigneeDetailMo>> call, Response<HttpResult<ConsigneeDetailMo>> response) {
                // Builds fresh AreaMo objects from the response's ids and names instead of looking
                // them up in the picker lists, and the picker's column positions are not changed
                // here.
                ConsigneeDetailMo data = response.body().getData();
                address.setName(data.getConsignee());
                address.setAddress(data.getAddress());
                address.setPhone(data.getMobile());
                selectedArea = new AreaMo();
                selectedArea.setAreaId(data.getArea());
                selectedArea.setAreaName(data.getArea_cn());
                selectedProvince = new AreaMo();
                selectedProvince.setAreaId(data.getProvince());
                selectedProvince.setAreaName(data.getProvince_cn());
                selectedCity = new AreaMo();
                selectedCity.setAreaName(data.getCity_cn());
                selectedCity.setAreaId(data.getCity());
                // Same mapping as onAreaPicked: the province name goes into email, the city name
                // into note and the area name into zipCode.
                address.setEmail(selectedProvince.getAreaName());
                address.setNote(selectedCity.getAreaName());
                address.setZipCode(selectedArea.getAreaName());
            }
        });
    }

    private void initPicker() {
        // provinces is replaced by the parsed list while cities and areas are appended to, which
        // is consistent only because this runs once, from the constructor.
        String json = AssetJsonReader.readAsset(AppContext.getContext(), "citys.json");
        provinces = AssetJsonReader.parseJson(json, ProvinceList.class).getProvincelist();
        for (AreaMo province : provinces) {
            ArrayList<AreaMo> provinceCities = new ArrayList<>();
            ArrayList<ArrayList<AreaMo>> provinceAreas = new ArrayList<>();
            for (AreaMo city : province.getChildren()) {
                provinceCities.add(city);
                ArrayList<AreaMo> cityAreas = new ArrayList<>();
                cityAreas.addAll(city.getChildren());
                provinceAreas.add(cityAreas);
            }
            cities.add(provinceCities);
            areas.add(provinceAreas);
        }
        // The listener receives only the three column indexes; onAreaPicked turns them into AreaMo
        // entries.
        picker = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                onAreaPicked(options1, option2, options3);
            }
        }).setSubmitColor(Color.BLACK).setCancelColor(Color.RED).setTextSize(16).build();
        picker.setPicker(provinces, cities, areas);
    }

    private void onAreaPicked(int options1, int option2, int options3) {
        // options1 picks the province, option2 the city within it and options3 the area within
        // that city; for example (1, 0, 2) reads provinces[1], cities[1][0] and areas[1][0][2].
        selectedProvince = provinces.get(options1);
        selectedCity = cities.get(options1).get(option2);
        selectedArea = areas.get(options1).get(option2).get(options3);
        address.setEmail(selectedProvince.getAreaName());
        address.setNote(selectedCity.getAreaName());
        address.setZipCode(selectedArea.getAreaName());
    }

    /**
     * All three buttons only toggle the picker; the chosen area reaches this class through the
     * select listener registered in initPicker, not through onConfirmClick.
     */
    public void onPickerClick(View view) {
        picker.toggle();
    }

    public void onCancelClick(View view) {
        picker.toggle();
    }

    public void onConfirmClick(View view) {
        picker.toggle();
    }

    /**
     * Maps each AreaMo to its name in the same order; the parameter shadows the areas field.
     */
    private List<String> extractAreaNames(List<AreaMo> areas) {
        List<String> result = new ArrayList<>();
        for (AreaMo area : areas) {
            result.add(area.getAreaName());
        }
        return result;
    }

    public void onSaveClick(View view) {
        AddConsigneeSub sub = new AddConsigneeSub();
        // Checks stop at the first failure with a toast, in this order: name missing, name longer
        // than 5 characters (a 6-character name is rejected), phone missing, address missing, no
        // area selected.
        if (address.getName() == null || address.getName().isEmpty()) {
            ToastUtil.show("请输入名字");
            return;
        } else if (address.getName().length() > 5) {
            ToastUtil.show("您输入的名字长度不能超过5位");
            return;
        }
        sub.setConsignee(address.getName());
        if (address.getPhone() == null || address.getPhone().isEmpty()) {
            ToastUtil.show("请输入手机号码");
            return;
        }
        sub.setMoblie(address.getPhone());
        if (address.getAddress() == null || address.getAddress().isEmpty()) {
            ToastUtil.show("请输入详细地址");
            return;
        }
        sub.setAddress(address.getAddress());
        // Area ids come either from the picker or from the loaded consignee, which may not be in yet.
        if (selectedProvince == null) {
            ToastUtil.show("请选择所在地区");
            return;
        }
        sub.setProvince(selectedProvince.getAreaId());
        // City and area are always set together with province, so checking province alone covers
        // all three.
        sub.setCity(selectedCity.getAreaId());
        sub.setArea(selectedArea.getAreaId());
        // The id is attached only when editing, so a new address goes through the same
        // addConsignee call without one.
        if (consigneeId > 0) {
            sub.setId(consigneeId);
        }
        submitAddress(sub);
    }

    private void submitAddress(AddConsigneeSub sub) {
        ApiClient.create(UserApi.class).addConsignee(sub).enqueue(new BaseRequestCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // Shows the server message, closes the current activity, then posts
                // AddressSavedEvent for any subscribers.
                ToastUtil.show(response.body().getMsg());
                ActivityHolder.finishCurrent();
                EventBus.getDefault().post(new AddressSavedEvent());
            }
        });
    }
}
