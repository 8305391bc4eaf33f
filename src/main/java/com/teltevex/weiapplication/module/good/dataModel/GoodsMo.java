/*
 * Holds the details of one goods listing as received from the server: shop, title, category,
 * price, stock, flaw level, location, contact data, images and view and collect counts. All fields
 * are private and there are no setters or constructors, so values reach them only by reflection,
 * such as a JSON parser filling fields by name. Callers read them through the getters, which
 * return the stored values unchanged.
 */
package com.teltevex.weiapplication.module.good.dataModel;

import java.util.List;

public class GoodsMo {
    private int id;
    private int	member_id;
    private String	shop_name	;//店铺名
    private String	title	;//商品标题
    private int	cate_id	;//分类
    /**
     * Price is kept as a String, not a number, so any arithmetic on it needs parsing first.
     */
    private String	price;//价格
    private int	stor_nu	;//库存数量
    private int	imperfect_level	;//瑕疵级别
    /**
     * province, city and area are numeric ids; their display names arrive separately in
     * province_name, city_name and area_name.
     */
    private int	province	;//省份
    private int	city	;//城市
    private int	area	;//区域
    private String	address	;//地址
    private String	mobile	;//手机号
    private String	des	;//描述
    private String	created_at	;//添加时间
    private String	updated_at	;//修改时间
    private String  imperfect_name;	//瑕疵名称
    private String province_name;
    private String city_name;
    private String area_name;
    private List<ImagesMo> images;
    private String icon_image;
    /**
     * is_collect and is_auth are ints rather than booleans, so callers compare them to numbers.
     */
    private int is_collect;
    private int is_auth; //是否已认证
    private int min_buy_nu;
    private String cate_name;
    private String shop_im_username;
    private String  share_url;
    private int view_count;
    private boolean is_can_refresh;

    public int getView_count() {
        return view_count;
    }

    /**
     * The getter follows the boolean naming pattern, so the name ends up as isIs_can_refresh.
     */
    public boolean isIs_can_refresh() {
        return is_can_refresh;
    }

    public int getMin_buy_nu() {
        return min_buy_nu;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getCate_name() {
        return cate_name;
    }

    public String getShop_im_username() {
        return shop_im_username;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public int getId() {
        return id;
    }

    public int getMember_id() {
        return member_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getTitle() {
        return title;
    }

    public int getCate_id() {
        return cate_id;
    }

    public String getPrice() {
        return price;
    }

    public int getStor_nu() {
        return stor_nu;
    }

    public int getImperfect_level() {
        return imperfect_level;
    }

    public int getProvince() {
        return province;
    }

    public int getCity() {
        return city;
    }

    public int getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDes() {
        return des;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getImperfect_name() {
        return imperfect_name;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public List<ImagesMo> getImages() {
        return images;
    }

    public String getIcon_image() {
        return icon_image;
    }

    public int getIs_collect() {
        return is_collect;
    }

    /**
     * ImagesMo is a non-static inner class, so each instance is tied to an enclosing GoodsMo
     * instance.
     */
    public class ImagesMo{
        private String url;
        private int type;

        public String getUrl() {
            return url;
        }

        public int getType() {
            return type;
        }
    }
}
