/*
 * Turns Android layout resource ids, and the tags on inflated root views, into instances of this
 * app module's data-binding classes. It also maps binding-variable ids to their names and tag
 * strings to layout ids. getDataBinder first translates a resource id into a small local number
 * through a static table and checks that the root view has a tag. It then passes control to one of
 * two switch-based factories, split at 50 entries. Each factory case compares the tag with one
 * fixed string and either builds the binding or throws. Every table is filled once in a static
 * initialiser and is only read afterwards. collectDependencies returns new instances of two
 * further mappers alongside this one.
 */
package com.teltevex.weiapplication;

import android.databinding.DataBinderMapper;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AddLogisticsActBinding;
import unnamed.ApplyBackBinding;
import unnamed.AreaGridItemBinding;
import unnamed.AreaItemBinding2;
import unnamed.AreaListTopBinding;
import unnamed.AuthActBinding;
import unnamed.BackDetailActBinding;
import unnamed.BankItemBinding;
import unnamed.BankListActBinding;
import unnamed.BuyDetailActBinding;
import unnamed.ChangeAddressActBinding;
import unnamed.ChangeAddressItemBinding;
import unnamed.ChatItemBinding;
import unnamed.CommonWebViewActBinding;
import unnamed.EvaActBinding;
import unnamed.ForgotActBinding;
import unnamed.FundActBinding;
import unnamed.FundFragBinding;
import unnamed.FundItemBinding;
import unnamed.GoodInItemBinding;
import unnamed.GoodInfoActBinding;
import unnamed.GoodItemBinding;
import unnamed.GoodsInActBinding;
import unnamed.GoodsInDetailActBinding;
import unnamed.GoodsListActBinding;
import unnamed.GoodsTopAreaItemBinding;
import unnamed.BannerRecyclerBindingImpl;
import unnamed.ItemBindingImpl;
import unnamed.ItemListBindingImpl;
import unnamed.HomeItemBannerBinding;
import unnamed.HomeItemGoodsBinding;
import unnamed.HomeItemRecyclerBinding;
import unnamed.HomeItemTagBinding;
import unnamed.PageListBindingImpl;
import unnamed.ItemCardBindingImpl;
import unnamed.DetailBindingImpl;
import unnamed.IssueActBinding;
import unnamed.IssueFragBinding;
import unnamed.IssueImageItemBinding;
import unnamed.IssueTypeItemBinding;
import unnamed.LoginActBinding;
import unnamed.LogisticActBinding;
import unnamed.LogisticChangeActBinding;
import unnamed.LogisticChangeItemBinding;
import unnamed.LogisticItemBinding;
import unnamed.MainActBinding;
import unnamed.ModifyNameActBinding;
import unnamed.ModifyShopActBinding;
import unnamed.MsgFragBinding;
import unnamed.MyTypeFragBinding;
import unnamed.MybuyActBinding;
import unnamed.MybuyItemBinding;
import unnamed.NewAddressActBinding;
import unnamed.NotificationDetailActBinding;
import unnamed.NotificationItemBinding;
import unnamed.NotificationsActBinding;
import unnamed.OrderDetailActBinding;
import unnamed.OtherOrderBinding;
import unnamed.SearchActBinding;
import unnamed.SearchItemBinding;
import unnamed.SettingActBinding;
import unnamed.ShopActBinding;
import unnamed.ShopEvaActBinding;
import unnamed.ShopEvaItemBinding;
import unnamed.ShopGoodInItemBinding;
import unnamed.ShopGoodItemBinding;
import unnamed.SinglePopupBinding;
import unnamed.SinglePopupItemBinding;
import unnamed.StarFragBinding;
import unnamed.StarGoodFragBinding;
import unnamed.StarShopFragBinding;
import unnamed.StarShopItemBinding;
import unnamed.UserFragBinding;
import unnamed.ViewpagerActBinding;
import unnamed.VipActBinding;
import unnamed.VipBottomItemBinding;
import unnamed.VipItemBinding;
import unnamed.WithdrawActBinding;
import android.databinding.DataBindingComponent;

/**
 * Extends the library's DataBinderMapper and has no instance fields, so every instance behaves the
 * same. All lookups go through static tables that are shared and read-only after class
 * initialisation. A layout handled here must appear consistently in four places: a LAYOUT_
 * constant, INTERNAL_LAYOUT_ID_LOOKUP, a factory case, and InnerLayoutIdLookup. If one is missing,
 * the others give conflicting answers for the same view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 78, with no gaps and no repeats. Zero is left
   * unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any
   * value not above zero as unknown. Each number must also appear as exactly one case in the
   * factory its range selects. Otherwise the lookup succeeds but no binding is built.
   */
  private static final int LAYOUT_ADDLOGISTICSACT = 1;

  private static final int LAYOUT_APPLYBACK = 2;

  private static final int LAYOUT_AREAGRIDITEM = 3;

  private static final int LAYOUT_AREAITEM = 4;

  private static final int LAYOUT_AREALISTTOP = 5;

  private static final int LAYOUT_AUTHACT = 6;

  private static final int LAYOUT_BACKDETAILACT = 7;

  private static final int LAYOUT_BANKITEM = 8;

  private static final int LAYOUT_BANKLISTACT = 9;

  private static final int LAYOUT_BUYDETAILACT = 10;

  private static final int LAYOUT_CHANGEADDRESSACT = 11;

  private static final int LAYOUT_CHANGEADDRESSITEM = 12;

  private static final int LAYOUT_CHATITEM = 13;

  private static final int LAYOUT_COMMONWEBVIEWACT = 14;

  private static final int LAYOUT_EVAACT = 15;

  private static final int LAYOUT_FORGOTACT = 16;

  private static final int LAYOUT_FUNDACT = 17;

  private static final int LAYOUT_FUNDFRAG = 18;

  private static final int LAYOUT_FUNDITEM = 19;

  private static final int LAYOUT_GOODINITEM = 20;

  private static final int LAYOUT_GOODINFOACT = 21;

  private static final int LAYOUT_GOODITEM = 22;

  private static final int LAYOUT_GOODSINACT = 23;

  private static final int LAYOUT_GOODSINDETAILACT = 24;

  private static final int LAYOUT_GOODSLISTACT = 25;

  private static final int LAYOUT_GOODSTOPAREAITEM = 26;

  /**
   * Local number 27 is the first of several layouts whose binding class is not named after the
   * layout: its case builds BannerRecyclerBindingImpl. That pairing exists only inside the factory
   * case, so it has to be kept by hand when renumbering.
   */
  private static final int LAYOUT_HOMEFRAG = 27;

  private static final int LAYOUT_HOMEGOODINITEM = 28;

  private static final int LAYOUT_HOMEGOODITEM = 29;

  private static final int LAYOUT_HOMEITEMBANNER = 30;

  private static final int LAYOUT_HOMEITEMGOODS = 31;

  private static final int LAYOUT_HOMEITEMRECYCLER = 32;

  private static final int LAYOUT_HOMEITEMTAG = 33;

  private static final int LAYOUT_HOMENEWFRAG = 34;

  private static final int LAYOUT_HOMESORTITEM = 35;

  private static final int LAYOUT_INVITACT = 36;

  private static final int LAYOUT_ISSUEACT = 37;

  private static final int LAYOUT_ISSUEFRAG = 38;

  private static final int LAYOUT_ISSUEIMAGEITEM = 39;

  private static final int LAYOUT_ISSUETYPEITEM = 40;

  private static final int LAYOUT_LOGINACT = 41;

  private static final int LAYOUT_LOGISTICACT = 42;

  private static final int LAYOUT_LOGISTICCHANGEACT = 43;

  private static final int LAYOUT_LOGISTICCHANGEITEM = 44;

  private static final int LAYOUT_LOGISTICITEM = 45;

  private static final int LAYOUT_MAINACT = 46;

  private static final int LAYOUT_MODIFYNAMEACT = 47;

  private static final int LAYOUT_MODIFYSHOPACT = 48;

  private static final int LAYOUT_MSGFRAG = 49;

  /**
   * 50 is the last number handled by createBindingForLayouts1To50, because (50 - 1) / 50 is 0 in
   * integer division.
   */
  private static final int LAYOUT_MYTYPEFRAG = 50;

  /**
   * 51 is the first number sent to createBindingForLayouts51To78, because (51 - 1) / 50 is 1.
   */
  private static final int LAYOUT_MYBUYACT = 51;

  private static final int LAYOUT_MYBUYITEM = 52;

  private static final int LAYOUT_NEWADDRESSACT = 53;

  private static final int LAYOUT_NOTIFICATIONDETAILACT = 54;

  private static final int LAYOUT_NOTIFICATIONITEM = 55;

  private static final int LAYOUT_NOTIFICATIONSACT = 56;

  private static final int LAYOUT_ORDERDETAILACT = 57;

  private static final int LAYOUT_OTHERORDER = 58;

  private static final int LAYOUT_SEARCHACT = 59;

  private static final int LAYOUT_SEARCHITEM = 60;

  private static final int LAYOUT_SETTINGACT = 61;

  private static final int LAYOUT_SHOPACT = 62;

  private static final int LAYOUT_SHOPEVAACT = 63;

  private static final int LAYOUT_SHOPEVAITEM = 64;

  private static final int LAYOUT_SHOPGOODINITEM = 65;

  private static final int LAYOUT_SHOPGOODITEM = 66;

  private static final int LAYOUT_SINGLEPOPUP = 67;

  private static final int LAYOUT_SINGLEPOPUPITEM = 68;

  private static final int LAYOUT_STARFRAG = 69;

  private static final int LAYOUT_STARGOODFRAG = 70;

  private static final int LAYOUT_STARSHOPFRAG = 71;

  private static final int LAYOUT_STARSHOPITEM = 72;

  private static final int LAYOUT_USERFRAG = 73;

  private static final int LAYOUT_VIEWPAGERACT = 74;

  private static final int LAYOUT_VIPACT = 75;

  private static final int LAYOUT_VIPBOTTOMITEM = 76;

  private static final int LAYOUT_VIPITEM = 77;

  /**
   * 78 is the highest local number and matches both the capacity of INTERNAL_LAYOUT_ID_LOOKUP and
   * the count of put calls below. A number up to 100 would still route to the second factory,
   * since (100 - 1) / 50 is 1. 101 would give group 2, which getDataBinder's switch has no case
   * for.
   */
  private static final int LAYOUT_WITHDRAWACT = 78;

  /**
   * Keyed by R.layout resource ids, which are large and not contiguous, with the dense local
   * numbers above as values. This translation lets the factories switch on small constants.
   * SparseIntArray stores primitive ints without boxing. A capacity of 78 equals the number of
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

  static {
    // This block runs once, during class initialisation and before any method of the class can
    // read the table, so getDataBinder always sees all 78 pairs. Every resource id is put once.
    // Putting the same id a second time would silently replace its earlier local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_logistics_act, LAYOUT_ADDLOGISTICSACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apply_back, LAYOUT_APPLYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.area_grid_item, LAYOUT_AREAGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.area_item, LAYOUT_AREAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.area_list_top, LAYOUT_AREALISTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_act, LAYOUT_AUTHACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.back_detail_act, LAYOUT_BACKDETAILACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bank_item, LAYOUT_BANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bank_list_act, LAYOUT_BANKLISTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_detail_act, LAYOUT_BUYDETAILACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_address_act, LAYOUT_CHANGEADDRESSACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_address_item, LAYOUT_CHANGEADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item, LAYOUT_CHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_web_view_act, LAYOUT_COMMONWEBVIEWACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eva_act, LAYOUT_EVAACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_act, LAYOUT_FORGOTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fund_act, LAYOUT_FUNDACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fund_frag, LAYOUT_FUNDFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fund_item, LAYOUT_FUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.good_in_item, LAYOUT_GOODINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.good_info_act, LAYOUT_GOODINFOACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.good_item, LAYOUT_GOODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_in_act, LAYOUT_GOODSINACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_in_detail_act, LAYOUT_GOODSINDETAILACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_list_act, LAYOUT_GOODSLISTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_top_area_item, LAYOUT_GOODSTOPAREAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_frag, LAYOUT_HOMEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_good_in_item, LAYOUT_HOMEGOODINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_good_item, LAYOUT_HOMEGOODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_banner, LAYOUT_HOMEITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_goods, LAYOUT_HOMEITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_recycler, LAYOUT_HOMEITEMRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_tag, LAYOUT_HOMEITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_new_frag, LAYOUT_HOMENEWFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_sort_item, LAYOUT_HOMESORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invit_act, LAYOUT_INVITACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.issue_act, LAYOUT_ISSUEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.issue_frag, LAYOUT_ISSUEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.issue_image_item, LAYOUT_ISSUEIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.issue_type_item, LAYOUT_ISSUETYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_act, LAYOUT_LOGINACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logistic_act, LAYOUT_LOGISTICACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logistic_change_act, LAYOUT_LOGISTICCHANGEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logistic_change_item, LAYOUT_LOGISTICCHANGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logistic_item, LAYOUT_LOGISTICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_act, LAYOUT_MAINACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modify_name_act, LAYOUT_MODIFYNAMEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modify_shop_act, LAYOUT_MODIFYSHOPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_frag, LAYOUT_MSGFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_type_frag, LAYOUT_MYTYPEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mybuy_act, LAYOUT_MYBUYACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mybuy_item, LAYOUT_MYBUYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_address_act, LAYOUT_NEWADDRESSACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_detail_act, LAYOUT_NOTIFICATIONDETAILACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_item, LAYOUT_NOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notifications_act, LAYOUT_NOTIFICATIONSACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_act, LAYOUT_ORDERDETAILACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_order, LAYOUT_OTHERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_act, LAYOUT_SEARCHACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item, LAYOUT_SEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_act, LAYOUT_SETTINGACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_act, LAYOUT_SHOPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_eva_act, LAYOUT_SHOPEVAACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_eva_item, LAYOUT_SHOPEVAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_good_in_item, LAYOUT_SHOPGOODINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_good_item, LAYOUT_SHOPGOODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_popup, LAYOUT_SINGLEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_popup_item, LAYOUT_SINGLEPOPUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.star_frag, LAYOUT_STARFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.star_good_frag, LAYOUT_STARGOODFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.star_shop_frag, LAYOUT_STARSHOPFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.star_shop_item, LAYOUT_STARSHOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_frag, LAYOUT_USERFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewpager_act, LAYOUT_VIEWPAGERACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_act, LAYOUT_VIPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_bottom_item, LAYOUT_VIPBOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_item, LAYOUT_VIPITEM);
    // Last pair; the table now holds 78 entries, the value of LAYOUT_WITHDRAWACT.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_act, LAYOUT_WITHDRAWACT);
  }

  /**
   * Builds the binding for local numbers 1 to 50. The tag is matched by calling equals on the
   * string literal, so a tag that is not a String, or has a different spelling, simply fails the
   * test without a NullPointerException. The case then throws IllegalArgumentException naming the
   * layout and the received tag. getDataBinder has already rejected a null tag before calling
   * here.
   */
  private final ViewDataBinding createBindingForLayouts1To50(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: add_logistics_act has local number 1. A root view tagged exactly
      // "layout/add_logistics_act_0" yields a new AddLogisticsActBinding wrapping that view. Any
      // other tag value on that view reaches the throw two lines down.
      case  LAYOUT_ADDLOGISTICSACT: {
        if ("layout/add_logistics_act_0".equals(tag)) {
          return new AddLogisticsActBinding(bindingComponent, view);
        }
        // The received tag is concatenated into the message through its toString, so the exception
        // text shows what the inflated view actually carried.
        throw new IllegalArgumentException("The tag for add_logistics_act is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLYBACK: {
        if ("layout/apply_back_0".equals(tag)) {
          return new ApplyBackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for apply_back is invalid. Received: " + tag);
      }
      case  LAYOUT_AREAGRIDITEM: {
        if ("layout/area_grid_item_0".equals(tag)) {
          return new AreaGridItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for area_grid_item is invalid. Received: " + tag);
      }
      // area_item is bound by AreaItemBinding2, while the tag check and error text still use the
      // layout name. Renaming either side means updating this case.
      case  LAYOUT_AREAITEM: {
        if ("layout/area_item_0".equals(tag)) {
          return new AreaItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for area_item is invalid. Received: " + tag);
      }
      case  LAYOUT_AREALISTTOP: {
        if ("layout/area_list_top_0".equals(tag)) {
          return new AreaListTopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for area_list_top is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHACT: {
        if ("layout/auth_act_0".equals(tag)) {
          return new AuthActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for auth_act is invalid. Received: " + tag);
      }
      case  LAYOUT_BACKDETAILACT: {
        if ("layout/back_detail_act_0".equals(tag)) {
          return new BackDetailActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for back_detail_act is invalid. Received: " + tag);
      }
      case  LAYOUT_BANKITEM: {
        if ("layout/bank_item_0".equals(tag)) {
          return new BankItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bank_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BANKLISTACT: {
        if ("layout/bank_list_act_0".equals(tag)) {
          return new BankListActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bank_list_act is invalid. Received: " + tag);
      }
      case  LAYOUT_BUYDETAILACT: {
        if ("layout/buy_detail_act_0".equals(tag)) {
          return new BuyDetailActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for buy_detail_act is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEADDRESSACT: {
        if ("layout/change_address_act_0".equals(tag)) {
          return new ChangeAddressActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for change_address_act is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEADDRESSITEM: {
        if ("layout/change_address_item_0".equals(tag)) {
          return new ChangeAddressItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for change_address_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEM: {
        if ("layout/chat_item_0".equals(tag)) {
          return new ChatItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONWEBVIEWACT: {
        if ("layout/common_web_view_act_0".equals(tag)) {
          return new CommonWebViewActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_web_view_act is invalid. Received: " + tag);
      }
      case  LAYOUT_EVAACT: {
        if ("layout/eva_act_0".equals(tag)) {
          return new EvaActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for eva_act is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGOTACT: {
        if ("layout/forgot_act_0".equals(tag)) {
          return new ForgotActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for forgot_act is invalid. Received: " + tag);
      }
      case  LAYOUT_FUNDACT: {
        if ("layout/fund_act_0".equals(tag)) {
          return new FundActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fund_act is invalid. Received: " + tag);
      }
      case  LAYOUT_FUNDFRAG: {
        if ("layout/fund_frag_0".equals(tag)) {
          return new FundFragBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fund_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_FUNDITEM: {
        if ("layout/fund_item_0".equals(tag)) {
          return new FundItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fund_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODINITEM: {
        if ("layout/good_in_item_0".equals(tag)) {
          return new GoodInItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for good_in_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODINFOACT: {
        if ("layout/good_info_act_0".equals(tag)) {
          return new GoodInfoActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for good_info_act is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODITEM: {
        if ("layout/good_item_0".equals(tag)) {
          return new GoodItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for good_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSINACT: {
        if ("layout/goods_in_act_0".equals(tag)) {
          return new GoodsInActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for goods_in_act is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSINDETAILACT: {
        if ("layout/goods_in_detail_act_0".equals(tag)) {
          return new GoodsInDetailActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for goods_in_detail_act is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSLISTACT: {
        if ("layout/goods_list_act_0".equals(tag)) {
          return new GoodsListActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for goods_list_act is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSTOPAREAITEM: {
        if ("layout/goods_top_area_item_0".equals(tag)) {
          return new GoodsTopAreaItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for goods_top_area_item is invalid. Received: " + tag);
      }
      // home_frag builds BannerRecyclerBindingImpl. The tag literal and the message follow the
      // layout name, not the class name.
      case  LAYOUT_HOMEFRAG: {
        if ("layout/home_frag_0".equals(tag)) {
          return new BannerRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_frag is invalid. Received: " + tag);
      }
      // Local numbers 28, 29, 34, 35 and 36 likewise build classes not named after their layouts.
      // These are ItemBindingImpl, ItemListBindingImpl, PageListBindingImpl, ItemCardBindingImpl
      // and DetailBindingImpl, in that order.
      case  LAYOUT_HOMEGOODINITEM: {
        if ("layout/home_good_in_item_0".equals(tag)) {
          return new ItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_good_in_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEGOODITEM: {
        if ("layout/home_good_item_0".equals(tag)) {
          return new ItemListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_good_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMBANNER: {
        if ("layout/home_item_banner_0".equals(tag)) {
          return new HomeItemBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_item_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMGOODS: {
        if ("layout/home_item_goods_0".equals(tag)) {
          return new HomeItemGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_item_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMRECYCLER: {
        if ("layout/home_item_recycler_0".equals(tag)) {
          return new HomeItemRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_item_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMTAG: {
        if ("layout/home_item_tag_0".equals(tag)) {
          return new HomeItemTagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_item_tag is invalid. Received: " + tag);
      }
      // home_new_frag, local number 34, builds PageListBindingImpl. Its tag still follows the
      // layout name plus "_0".
      case  LAYOUT_HOMENEWFRAG: {
        if ("layout/home_new_frag_0".equals(tag)) {
          return new PageListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_new_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESORTITEM: {
        if ("layout/home_sort_item_0".equals(tag)) {
          return new ItemCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_sort_item is invalid. Received: " + tag);
      }
      // invit_act, local number 36, builds DetailBindingImpl.
      case  LAYOUT_INVITACT: {
        if ("layout/invit_act_0".equals(tag)) {
          return new DetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for invit_act is invalid. Received: " + tag);
      }
      case  LAYOUT_ISSUEACT: {
        if ("layout/issue_act_0".equals(tag)) {
          return new IssueActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for issue_act is invalid. Received: " + tag);
      }
      case  LAYOUT_ISSUEFRAG: {
        if ("layout/issue_frag_0".equals(tag)) {
          return new IssueFragBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for issue_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_ISSUEIMAGEITEM: {
        if ("layout/issue_image_item_0".equals(tag)) {
          return new IssueImageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for issue_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ISSUETYPEITEM: {
        if ("layout/issue_type_item_0".equals(tag)) {
          return new IssueTypeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for issue_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINACT: {
        if ("layout/login_act_0".equals(tag)) {
          return new LoginActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for login_act is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGISTICACT: {
        if ("layout/logistic_act_0".equals(tag)) {
          return new LogisticActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for logistic_act is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGISTICCHANGEACT: {
        if ("layout/logistic_change_act_0".equals(tag)) {
          return new LogisticChangeActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for logistic_change_act is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGISTICCHANGEITEM: {
        if ("layout/logistic_change_item_0".equals(tag)) {
          return new LogisticChangeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for logistic_change_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGISTICITEM: {
        if ("layout/logistic_item_0".equals(tag)) {
          return new LogisticItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for logistic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACT: {
        if ("layout/main_act_0".equals(tag)) {
          return new MainActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_act is invalid. Received: " + tag);
      }
      case  LAYOUT_MODIFYNAMEACT: {
        if ("layout/modify_name_act_0".equals(tag)) {
          return new ModifyNameActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for modify_name_act is invalid. Received: " + tag);
      }
      case  LAYOUT_MODIFYSHOPACT: {
        if ("layout/modify_shop_act_0".equals(tag)) {
          return new ModifyShopActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for modify_shop_act is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGFRAG: {
        if ("layout/msg_frag_0".equals(tag)) {
          return new MsgFragBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for msg_frag is invalid. Received: " + tag);
      }
      // Case 50, the last in this factory. The next number, LAYOUT_MYBUYACT, is handled only by
      // the second factory.
      case  LAYOUT_MYTYPEFRAG: {
        if ("layout/my_type_frag_0".equals(tag)) {
          return new MyTypeFragBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_type_frag is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matches. Each matching case either returns or throws, so control
    // never falls from one case into the next.
    return null;
  }

  /**
   * Same pattern as the first factory, for local numbers 51 to 78. Each case checks one tag
   * literal and either constructs the binding or throws IllegalArgumentException with the layout
   * name and the received tag. A number without a case here falls out of the switch and returns
   * null.
   */
  private final ViewDataBinding createBindingForLayouts51To78(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local number 51: getDataBinder reaches this case because (51 - 1) / 50 is 1.
      case  LAYOUT_MYBUYACT: {
        if ("layout/mybuy_act_0".equals(tag)) {
          return new MybuyActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mybuy_act is invalid. Received: " + tag);
      }
      case  LAYOUT_MYBUYITEM: {
        if ("layout/mybuy_item_0".equals(tag)) {
          return new MybuyItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mybuy_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWADDRESSACT: {
        if ("layout/new_address_act_0".equals(tag)) {
          return new NewAddressActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for new_address_act is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONDETAILACT: {
        if ("layout/notification_detail_act_0".equals(tag)) {
          return new NotificationDetailActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_detail_act is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONITEM: {
        if ("layout/notification_item_0".equals(tag)) {
          return new NotificationItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONSACT: {
        if ("layout/notifications_act_0".equals(tag)) {
          return new NotificationsActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notifications_act is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILACT: {
        if ("layout/order_detail_act_0".equals(tag)) {
          return new OrderDetailActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_act is invalid. Received: " + tag);
      }
      // other_order follows the same rule as every other case: its tag is the layout name followed
      // by "_0".
      case  LAYOUT_OTHERORDER: {
        if ("layout/other_order_0".equals(tag)) {
          return new OtherOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for other_order is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHACT: {
        if ("layout/search_act_0".equals(tag)) {
          return new SearchActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_act is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHITEM: {
        if ("layout/search_item_0".equals(tag)) {
          return new SearchItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGACT: {
        if ("layout/setting_act_0".equals(tag)) {
          return new SettingActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for setting_act is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPACT: {
        if ("layout/shop_act_0".equals(tag)) {
          return new ShopActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_act is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPEVAACT: {
        if ("layout/shop_eva_act_0".equals(tag)) {
          return new ShopEvaActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_eva_act is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPEVAITEM: {
        if ("layout/shop_eva_item_0".equals(tag)) {
          return new ShopEvaItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_eva_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPGOODINITEM: {
        if ("layout/shop_good_in_item_0".equals(tag)) {
          return new ShopGoodInItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_good_in_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPGOODITEM: {
        if ("layout/shop_good_item_0".equals(tag)) {
          return new ShopGoodItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_good_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEPOPUP: {
        if ("layout/single_popup_0".equals(tag)) {
          return new SinglePopupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for single_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEPOPUPITEM: {
        if ("layout/single_popup_item_0".equals(tag)) {
          return new SinglePopupItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for single_popup_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STARFRAG: {
        if ("layout/star_frag_0".equals(tag)) {
          return new StarFragBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for star_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_STARGOODFRAG: {
        if ("layout/star_good_frag_0".equals(tag)) {
          return new StarGoodFragBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for star_good_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_STARSHOPFRAG: {
        if ("layout/star_shop_frag_0".equals(tag)) {
          return new StarShopFragBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for star_shop_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_STARSHOPITEM: {
        if ("layout/star_shop_item_0".equals(tag)) {
          return new StarShopItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for star_shop_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFRAG: {
        if ("layout/user_frag_0".equals(tag)) {
          return new UserFragBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAGERACT: {
        if ("layout/viewpager_act_0".equals(tag)) {
          return new ViewpagerActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewpager_act is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPACT: {
        if ("layout/vip_act_0".equals(tag)) {
          return new VipActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vip_act is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPBOTTOMITEM: {
        if ("layout/vip_bottom_item_0".equals(tag)) {
          return new VipBottomItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vip_bottom_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPITEM: {
        if ("layout/vip_item_0".equals(tag)) {
          return new VipItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vip_item is invalid. Received: " + tag);
      }
      // Local number 78, the highest. Its tag and resource id are also the last entries of
      // InnerLayoutIdLookup.
      case  LAYOUT_WITHDRAWACT: {
        if ("layout/withdraw_act_0".equals(tag)) {
          return new WithdrawActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for withdraw_act is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends 51 to 100 here, so a number from 79 to 100 without a case would come
    // back as null rather than an exception.
    return null;
  }

  /**
   * Resolves the binding for a single inflated root view. A resource id not in the table gives 0
   * and returns null without touching the view. For a known id, a missing tag throws
   * RuntimeException before any factory runs. Example: local number 51 gives (51 - 1) / 50 = 1 and
   * goes to the second factory; 50 gives 49 / 50 = 0 and stays in the first.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get without a default returns 0 for a missing key. That is why no layout was
    // given local number 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This test is the only membership check. Stored values are all between 1 and 78, so a
    // negative value never arises.
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to belong to this module. A null view would
      // throw NullPointerException here, but only for such ids.
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag is required before dispatch, so both factories can compare it without a null
        // guard. A wrong but non-null tag is left for the factory to reject with
        // IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per factory method
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 holds local numbers 1 to 50. Without the subtraction in the switch, 50 would
        // land in group 1 and match no case there.
        case 0: {
          return createBindingForLayouts1To50(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 1 holds 51 to 100, but only 51 to 78 have cases; the factory returns null for the
        // rest.
        case 1: {
          return createBindingForLayouts51To78(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an id not in the table, and for a group the switch does not list. Both give
    // null.
    return null;
  }

  /**
   * Variant taking several root views. Every path returns null. Its only effect is to throw
   * RuntimeException when the layout id is one of this module's and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below is
    // always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only views[0] is inspected; the other elements are never read.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks: turns a tag such as "layout/login_act_0" into R.layout.login_act
   * via InnerLayoutIdLookup. Null tags and unknown tags both return 0, the same sentinel
   * getDataBinder relies on for unknown ids.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also avoids the lookup entirely. HashMap would accept a null key,
    // but no null key was ever put.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The test on the next line keeps that null from
    // being unboxed, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup, for example 42 to "item" and 154
   * to "title". An id outside 0 to 176 gives null, since SparseArray.get returns null for a
   * missing key and no fallback is applied.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The lookup result is returned unchanged, so a caller passing an unknown id receives null.
    return tmpVal;
  }

  /**
   * Builds a new list holding new mapper instances on every call; nothing is cached in a field.
   * The list is sized for its two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper from the data binding library comes first, followed by the mapper
    // of the com.teltevex.basic module.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The fully qualified name is needed because that class has the same simple name as this one.
    // A bare DataBinderMapperImpl here would refer to this class.
    result.add(new com.teltevex.basic.DataBinderMapperImpl());
    // Returns a mutable ArrayList owned by the caller; later calls return separate lists.
    return result;
  }

  /**
   * Holds the table from binding-variable id to name. Keys 0 to 176 are contiguous, and
   * SparseArray keeps keys sorted and finds them by binary search. As a static nested class, its
   * initialiser runs on first use, which convertBrIdToString triggers.
   */
  static class InnerBrLookup {
    /**
     * Capacity 178 covers the 177 entries put below without growth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(178);

    static {
      // Id 0, "_all", is the name the data binding library uses for a change that covers every
      // property of an object, so it sits apart from the property names that follow.
      sKeys.put(0, "_all");
      sKeys.put(1, "recyclerAdapter");
      sKeys.put(2, "placeHolderType");
      sKeys.put(3, "retryListener");
      sKeys.put(4, "itemTouchListener");
      sKeys.put(5, "itemDecorationType");
      sKeys.put(6, "layoutManagerType");
      sKeys.put(7, "clipToPadding");
      sKeys.put(8, "itemDecoration");
      sKeys.put(9, "versoUrl");
      sKeys.put(10, "viewShow");
      sKeys.put(11, "homeNum");
      sKeys.put(12, "smsCode");
      sKeys.put(13, "frontLinVisible");
      sKeys.put(14, "type");
      sKeys.put(15, "bigTitle");
      sKeys.put(16, "three");
      sKeys.put(17, "tips");
      sKeys.put(18, "leftImage");
      sKeys.put(19, "path");
      sKeys.put(20, "bank");
      sKeys.put(21, "des");
      sKeys.put(22, "province");
      sKeys.put(23, "balance");
      sKeys.put(24, "areaName");
      sKeys.put(25, "price");
      sKeys.put(26, "twoBtnStr");
      sKeys.put(27, "enable");
      sKeys.put(28, "four");
      sKeys.put(29, "shopRight");
      // Names are stored exactly as declared, underscores included. Anything matching on the value
      // returned by convertBrIdToString must use this spelling.
      sKeys.put(30, "order_sended_tagred");
      sKeys.put(31, "nameAndPhone");
      sKeys.put(32, "totalStr");
      sKeys.put(33, "text");
      sKeys.put(34, "item2View");
      sKeys.put(35, "goodsName");
      sKeys.put(36, "authStr");
      sKeys.put(37, "order");
      sKeys.put(38, "drawVisible");
      sKeys.put(39, "shopCreateTime");
      sKeys.put(40, "smallTitle");
      sKeys.put(41, "timeVisible");
      sKeys.put(42, "item");
      sKeys.put(43, "colorText");
      sKeys.put(44, "images");
      sKeys.put(45, "leftImageVisible");
      sKeys.put(46, "mybuy_eva_tagred");
      sKeys.put(47, "bitmapVisible");
      sKeys.put(48, "bannerTag");
      // Ids follow no alphabetical order. The number is the only key, so looking up a name by text
      // would need a linear scan.
      sKeys.put(49, "imageLoader");
      sKeys.put(50, "zanDrawable");
      sKeys.put(51, "barBg");
      sKeys.put(52, "version");
      sKeys.put(53, "minNum");
      sKeys.put(54, "btnCodeStr");
      sKeys.put(55, "phone");
      sKeys.put(56, "unreadVisible");
      sKeys.put(57, "order_sending_tagred");
      sKeys.put(58, "detail");
      sKeys.put(59, "twoBtnVisible");
      sKeys.put(60, "pwd");
      sKeys.put(61, "status");
      sKeys.put(62, "kefuVisible");
      sKeys.put(63, "bankNum");
      sKeys.put(64, "oneBtnStr");
      sKeys.put(65, "evaStr");
      sKeys.put(66, "statusStr");
      sKeys.put(67, "city");
      sKeys.put(68, "bg");
      sKeys.put(69, "unread");
      sKeys.put(70, "moneyVisible");
      sKeys.put(71, "icon");
      sKeys.put(72, "imageCode");
      sKeys.put(73, "mybuy_pay_red");
      sKeys.put(74, "visibleOne");
      sKeys.put(75, "agreeImg");
      sKeys.put(76, "backRemark");
      sKeys.put(77, "two");
      sKeys.put(78, "barView");
      sKeys.put(79, "shopVisible");
      sKeys.put(80, "search");
      sKeys.put(81, "titleColor");
      sKeys.put(82, "inTypeView");
      sKeys.put(83, "realIma");
      sKeys.put(84, "threeBtnVisible");
      sKeys.put(85, "statusName");
      sKeys.put(86, "removeVisible");
      sKeys.put(87, "visibleEdit");
      sKeys.put(88, "oneBtnVisible");
      sKeys.put(89, "totol");
      sKeys.put(90, "hint1");
      sKeys.put(91, "moneyStr");
      sKeys.put(92, "address");
      sKeys.put(93, "star");
      sKeys.put(94, "versoImgVisible");
      sKeys.put(95, "one");
      sKeys.put(96, "frontUrl");
      sKeys.put(97, "avatar");
      sKeys.put(98, "threeBtnColor");
      sKeys.put(99, "visibleThree");
      sKeys.put(100, "createTime");
      sKeys.put(101, "visibleText");
      sKeys.put(102, "order_sale_tagred");
      sKeys.put(103, "visibleFour");
      sKeys.put(104, "shopLeft");
      sKeys.put(105, "date");
      sKeys.put(106, "twoBtnBg");
      sKeys.put(107, "num");
      sKeys.put(108, "listener");
      sKeys.put(109, "timeType");
      sKeys.put(110, "item1View");
      sKeys.put(111, "timeStr");
      sKeys.put(112, "leftDraw");
      sKeys.put(113, "viewCtrl");
      sKeys.put(114, "mybuy_send_tagred");
      sKeys.put(115, "numStr");
      sKeys.put(116, "minNumStr");
      sKeys.put(117, "frontImgVisible");
      sKeys.put(118, "mybuy_in_red");
      sKeys.put(119, "order_sending_red");
      sKeys.put(120, "info");
      sKeys.put(121, "area");
      sKeys.put(122, "kefuStr");
      sKeys.put(123, "threeBtnStr");
      sKeys.put(124, "image");
      sKeys.put(125, "threeBtnBg");
      sKeys.put(126, "visible");
      sKeys.put(127, "level");
      sKeys.put(128, "chaVisible");
      sKeys.put(129, "visibleTwo");
      sKeys.put(130, "unzanDrawable");
      sKeys.put(131, "isVisible");
      sKeys.put(132, "textColor");
      sKeys.put(133, "visibleImage");
      sKeys.put(134, "imaCode");
      sKeys.put(135, "numVisible");
      sKeys.put(136, "mybuy_sale_red");
      sKeys.put(137, "hint");
      sKeys.put(138, "savecost");
      sKeys.put(139, "name");
      sKeys.put(140, "twoBtnColor");
      sKeys.put(141, "orderNu");
      sKeys.put(142, "mybuy_send_red");
      sKeys.put(143, "buyNum");
      sKeys.put(144, "mybuy_in_tagred");
      sKeys.put(145, "txColor");
      sKeys.put(146, "code");
      sKeys.put(147, "statsDrawable");
      sKeys.put(148, "color");
      sKeys.put(149, "searchView");
      sKeys.put(150, "statusColor");
      sKeys.put(151, "mybuy_eva_red");
      sKeys.put(152, "back");
      sKeys.put(153, "shopName");
      sKeys.put(154, "title");
      sKeys.put(155, "order_sale_red");
      sKeys.put(156, "content");
      sKeys.put(157, "bgColor");
      sKeys.put(158, "evaImg");
      sKeys.put(159, "imageUrl");
      sKeys.put(160, "end");
      sKeys.put(161, "viewCount");
      sKeys.put(162, "versoLinVisible");
      sKeys.put(163, "txBg");
      sKeys.put(164, "mybuy_sale_tagred");
      sKeys.put(165, "original");
      sKeys.put(166, "mybuy_pay_tagred");
      sKeys.put(167, "addStr");
      sKeys.put(168, "again");
      sKeys.put(169, "imageVisible");
      sKeys.put(170, "priceStr");
      sKeys.put(171, "typeVisible");
      sKeys.put(172, "order_sended_red");
      sKeys.put(173, "money");
      sKeys.put(174, "barText");
      sKeys.put(175, "time");
      // Id 176 is the last entry; any larger id returns null from convertBrIdToString.
      sKeys.put(176, "mark");
    }

    /**
     * The private constructor stops instances; the class serves only as a holder for its static
     * table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps each tag string to its R.layout id, the opposite direction from the tag checks in the two
   * factories. Every key must equal, character for character, the literal its factory case
   * compares against. Otherwise getLayoutId and getDataBinder would disagree about the same view.
   * Like InnerBrLookup, it is initialised on first use, from getLayoutId.
   */
  static class InnerLayoutIdLookup {
    /**
     * HashMap(78) rounds its table up to 128 buckets, with a resize threshold of 96 at the default
     * load factor of 0.75. The 78 puts below therefore never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);

    static {
      // Values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. So
      // getLayoutId("layout/add_logistics_act_0") returns the id that getDataBinder maps to local
      // number 1.
      sKeys.put("layout/add_logistics_act_0", com.teltevex.weiapplication.R.layout.add_logistics_act);
      sKeys.put("layout/apply_back_0", com.teltevex.weiapplication.R.layout.apply_back);
      sKeys.put("layout/area_grid_item_0", com.teltevex.weiapplication.R.layout.area_grid_item);
      sKeys.put("layout/area_item_0", com.teltevex.weiapplication.R.layout.area_item);
      sKeys.put("layout/area_list_top_0", com.teltevex.weiapplication.R.layout.area_list_top);
      sKeys.put("layout/auth_act_0", com.teltevex.weiapplication.R.layout.auth_act);
      sKeys.put("layout/back_detail_act_0", com.teltevex.weiapplication.R.layout.back_detail_act);
      sKeys.put("layout/bank_item_0", com.teltevex.weiapplication.R.layout.bank_item);
      sKeys.put("layout/bank_list_act_0", com.teltevex.weiapplication.R.layout.bank_list_act);
      sKeys.put("layout/buy_detail_act_0", com.teltevex.weiapplication.R.layout.buy_detail_act);
      sKeys.put("layout/change_address_act_0", com.teltevex.weiapplication.R.layout.change_address_act);
      sKeys.put("layout/change_address_item_0", com.teltevex.weiapplication.R.layout.change_address_item);
      sKeys.put("layout/chat_item_0", com.teltevex.weiapplication.R.layout.chat_item);
      sKeys.put("layout/common_web_view_act_0", com.teltevex.weiapplication.R.layout.common_web_view_act);
      sKeys.put("layout/eva_act_0", com.teltevex.weiapplication.R.layout.eva_act);
      sKeys.put("layout/forgot_act_0", com.teltevex.weiapplication.R.layout.forgot_act);
      sKeys.put("layout/fund_act_0", com.teltevex.weiapplication.R.layout.fund_act);
      sKeys.put("layout/fund_frag_0", com.teltevex.weiapplication.R.layout.fund_frag);
      sKeys.put("layout/fund_item_0", com.teltevex.weiapplication.R.layout.fund_item);
      sKeys.put("layout/good_in_item_0", com.teltevex.weiapplication.R.layout.good_in_item);
      sKeys.put("layout/good_info_act_0", com.teltevex.weiapplication.R.layout.good_info_act);
      sKeys.put("layout/good_item_0", com.teltevex.weiapplication.R.layout.good_item);
      sKeys.put("layout/goods_in_act_0", com.teltevex.weiapplication.R.layout.goods_in_act);
      sKeys.put("layout/goods_in_detail_act_0", com.teltevex.weiapplication.R.layout.goods_in_detail_act);
      sKeys.put("layout/goods_list_act_0", com.teltevex.weiapplication.R.layout.goods_list_act);
      sKeys.put("layout/goods_top_area_item_0", com.teltevex.weiapplication.R.layout.goods_top_area_item);
      // The value is the plain resource id. That home_frag's binding is BannerRecyclerBindingImpl
      // matters only inside the factory.
      sKeys.put("layout/home_frag_0", com.teltevex.weiapplication.R.layout.home_frag);
      sKeys.put("layout/home_good_in_item_0", com.teltevex.weiapplication.R.layout.home_good_in_item);
      sKeys.put("layout/home_good_item_0", com.teltevex.weiapplication.R.layout.home_good_item);
      sKeys.put("layout/home_item_banner_0", com.teltevex.weiapplication.R.layout.home_item_banner);
      sKeys.put("layout/home_item_goods_0", com.teltevex.weiapplication.R.layout.home_item_goods);
      sKeys.put("layout/home_item_recycler_0", com.teltevex.weiapplication.R.layout.home_item_recycler);
      sKeys.put("layout/home_item_tag_0", com.teltevex.weiapplication.R.layout.home_item_tag);
      sKeys.put("layout/home_new_frag_0", com.teltevex.weiapplication.R.layout.home_new_frag);
      sKeys.put("layout/home_sort_item_0", com.teltevex.weiapplication.R.layout.home_sort_item);
      sKeys.put("layout/invit_act_0", com.teltevex.weiapplication.R.layout.invit_act);
      sKeys.put("layout/issue_act_0", com.teltevex.weiapplication.R.layout.issue_act);
      sKeys.put("layout/issue_frag_0", com.teltevex.weiapplication.R.layout.issue_frag);
      sKeys.put("layout/issue_image_item_0", com.teltevex.weiapplication.R.layout.issue_image_item);
      sKeys.put("layout/issue_type_item_0", com.teltevex.weiapplication.R.layout.issue_type_item);
      sKeys.put("layout/login_act_0", com.teltevex.weiapplication.R.layout.login_act);
      sKeys.put("layout/logistic_act_0", com.teltevex.weiapplication.R.layout.logistic_act);
      sKeys.put("layout/logistic_change_act_0", com.teltevex.weiapplication.R.layout.logistic_change_act);
      sKeys.put("layout/logistic_change_item_0", com.teltevex.weiapplication.R.layout.logistic_change_item);
      sKeys.put("layout/logistic_item_0", com.teltevex.weiapplication.R.layout.logistic_item);
      sKeys.put("layout/main_act_0", com.teltevex.weiapplication.R.layout.main_act);
      sKeys.put("layout/modify_name_act_0", com.teltevex.weiapplication.R.layout.modify_name_act);
      sKeys.put("layout/modify_shop_act_0", com.teltevex.weiapplication.R.layout.modify_shop_act);
      sKeys.put("layout/msg_frag_0", com.teltevex.weiapplication.R.layout.msg_frag);
      sKeys.put("layout/my_type_frag_0", com.teltevex.weiapplication.R.layout.my_type_frag);
      // mybuy_act is the first layout of the second factory's range, but this map has no such
      // split: every tag lives in one table.
      sKeys.put("layout/mybuy_act_0", com.teltevex.weiapplication.R.layout.mybuy_act);
      sKeys.put("layout/mybuy_item_0", com.teltevex.weiapplication.R.layout.mybuy_item);
      sKeys.put("layout/new_address_act_0", com.teltevex.weiapplication.R.layout.new_address_act);
      sKeys.put("layout/notification_detail_act_0", com.teltevex.weiapplication.R.layout.notification_detail_act);
      sKeys.put("layout/notification_item_0", com.teltevex.weiapplication.R.layout.notification_item);
      sKeys.put("layout/notifications_act_0", com.teltevex.weiapplication.R.layout.notifications_act);
      sKeys.put("layout/order_detail_act_0", com.teltevex.weiapplication.R.layout.order_detail_act);
      sKeys.put("layout/other_order_0", com.teltevex.weiapplication.R.layout.other_order);
      sKeys.put("layout/search_act_0", com.teltevex.weiapplication.R.layout.search_act);
      sKeys.put("layout/search_item_0", com.teltevex.weiapplication.R.layout.search_item);
      sKeys.put("layout/setting_act_0", com.teltevex.weiapplication.R.layout.setting_act);
      sKeys.put("layout/shop_act_0", com.teltevex.weiapplication.R.layout.shop_act);
      sKeys.put("layout/shop_eva_act_0", com.teltevex.weiapplication.R.layout.shop_eva_act);
      sKeys.put("layout/shop_eva_item_0", com.teltevex.weiapplication.R.layout.shop_eva_item);
      sKeys.put("layout/shop_good_in_item_0", com.teltevex.weiapplication.R.layout.shop_good_in_item);
      sKeys.put("layout/shop_good_item_0", com.teltevex.weiapplication.R.layout.shop_good_item);
      sKeys.put("layout/single_popup_0", com.teltevex.weiapplication.R.layout.single_popup);
      sKeys.put("layout/single_popup_item_0", com.teltevex.weiapplication.R.layout.single_popup_item);
      sKeys.put("layout/star_frag_0", com.teltevex.weiapplication.R.layout.star_frag);
      sKeys.put("layout/star_good_frag_0", com.teltevex.weiapplication.R.layout.star_good_frag);
      sKeys.put("layout/star_shop_frag_0", com.teltevex.weiapplication.R.layout.star_shop_frag);
      sKeys.put("layout/star_shop_item_0", com.teltevex.weiapplication.R.layout.star_shop_item);
      sKeys.put("layout/user_frag_0", com.teltevex.weiapplication.R.layout.user_frag);
      sKeys.put("layout/viewpager_act_0", com.teltevex.weiapplication.R.layout.viewpager_act);
      sKeys.put("layout/vip_act_0", com.teltevex.weiapplication.R.layout.vip_act);
      sKeys.put("layout/vip_bottom_item_0", com.teltevex.weiapplication.R.layout.vip_bottom_item);
      sKeys.put("layout/vip_item_0", com.teltevex.weiapplication.R.layout.vip_item);
      // Last of 78 keys, one per entry of INTERNAL_LAYOUT_ID_LOOKUP. A layout added here must also
      // get a LAYOUT_ constant, a lookup entry and a factory case.
      sKeys.put("layout/withdraw_act_0", com.teltevex.weiapplication.R.layout.withdraw_act);
    }

    /**
     * The private constructor stops instances, as in InnerBrLookup; the table is reached only
     * through the static field.
     */
    private InnerLayoutIdLookup() {}
  }
}
