/*
 * Builds and sends the backend requests behind the app's main screens. Each public method fills a
 * fresh OkGo HttpParams form with three things: an api_name that picks the server operation, the
 * current login token, and its own fields. It then posts the form through one shared OkGoWrapper
 * to one of several module paths (Shop, Order, Device, Public, User, Loan, Staff), naming the bean
 * class the reply is parsed into for the caller's Bean01Callback. One instance is created lazily
 * through a holder class and reached with get(). The token is read again on every call. An
 * api_name alone does not identify an operation, because several names are posted to more than one
 * path.
 */
package cn.ralvefen.hengtaishouhuoji.main;

import cn.ralvefen.commonlibrary.okgo.OkGoWrapper;
import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.hengtaishouhuoji.base.BaseBean;
import cn.ralvefen.hengtaishouhuoji.login.UserHelper;
import cn.ralvefen.hengtaishouhuoji.login.bean.ResultBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.BalanceBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.BankListBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.BorrowMoneyBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.BorrowTime;
import cn.ralvefen.hengtaishouhuoji.main.bean.BusinessCenterBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.CashBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.ChannelListBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.CheckDeviceDetailBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.CheckDeviceListBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.CheckRightBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.ChooseReplementBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.ClearProductBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.ConectMessageDetail;
import cn.ralvefen.hengtaishouhuoji.main.bean.ConnectPhoneBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.DeviceAisleBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.DeviceByAddressBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.DeviceManagerBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.DeviceManagerDetailBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.DeviceSelectorBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.EditProductBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.FunctionMianIndexBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.IntelligentBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.MyCardBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.MyDeviceListBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.OprationCheckBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.OrderDetailBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.OrderManagerBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.OrganizationDetailBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.OrganizationShareBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.ProductClassicBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.ProductListBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.RankingBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.RealTimeStockBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.ReckonBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.RecordOprationBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.RepayBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.RepayReckonBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.SellBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.SellCategaryBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.ShopDeviceListBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.ShopListBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.StaffBusinessCenterBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.StaffDetailBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.StaffDeviceDetailBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.StaffDeviceMemberBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.StaffListBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.StaffManagerBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.StaffMessageListBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.StaffStockListBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.StockDetailBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.TimeSellBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.UploadBean;

import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.List;

/**
 * Holds no per-request state: every method builds its own HttpParams, so fields from one call
 * never carry into the next, and the only shared member is the wrapper reference.
 */
public class MainHttp {

    /**
     * Fetched once in the constructor and reused by every request method; nothing in this class
     * reassigns it.
     */
    private final OkGoWrapper mOkGoWrapper;

    /**
     * Private, so the only instance is the one InstanceHolder creates; OkGoWrapper.instance()
     * therefore runs when get() is first called, not when this class is loaded.
     */
    private MainHttp() {
        mOkGoWrapper = OkGoWrapper.instance();
    }

    /**
     * Returns the holder's instance; the first call triggers initialisation of InstanceHolder,
     * which runs the constructor once, and every later call returns that same object.
     */
    public static MainHttp get() {
        return InstanceHolder.sInstance;
    }

    /**
     * Read from UserHelper on each request rather than cached in a field, so a token that changes
     * after a new login is used by the very next request.
     */
    public String getToken() {
        return UserHelper.get().getToken();
    }

    /**
     * 营业额统计
     */
    public void getSellData(int type, int searchType, String parameterId, Bean01Callback<SellBean> callback) {
        // Zero for type or searchType and null for parameterId mean "not given": those fields are
        // left out of the form entirely instead of being sent as 0 or null. Example:
        // getSellData(2, 0, null, cb) sends only api_name, token and type=2.
        HttpParams params = new HttpParams();
        params.put("api_name", "sell_statistics");
        params.put("token", getToken());
        if (type != 0) {
            params.put("type", type);
        }
        if (searchType != 0) {
            params.put("search_type", searchType);
        }
        // Only null is dropped; an empty parameterId string is still sent as an empty field.
        if (parameterId != null) {
            params.put("parameter_id", parameterId);
        }
        // Statistics calls go to the Shop module path; the second argument to post is always null
        // in this class, and the reply is parsed as SellBean.
        mOkGoWrapper.post("http://api.vending.example/App/Shop/api", null, params, SellBean.class, callback);
    }

    /**
     * 商家中心首页数据
     */

    public void getBusinessCenter(Bean01Callback<BusinessCenterBean> callback) {
        // Only api_name and token are sent, so which shop's index comes back is decided by the
        // token alone.
        HttpParams params = new HttpParams();
        params.put("api_name", "shop_index");
        params.put("token", getToken());
        mOkGoWrapper.post("http://api.vending.example/App/Shop/api", null, params, BusinessCenterBean.class, callback);
    }

    //	点位列表
    public void getSelectDevice(int page, int pageSize, Bean01Callback<DeviceSelectorBean> callback) {
        // Page and size are put as ints here, whereas most paged calls below turn them into text
        // with + "" before putting them.
        HttpParams params = new HttpParams();
        params.put("api_name", "select_device");
        params.put("token", getToken());
        params.put("page", page);
        params.put("pagesize", pageSize);
        mOkGoWrapper.post("http://api.vending.example/App/Shop/api", null, params, DeviceSelectorBean.class, callback);
    }

    //	点位地址
    public void getSelectByAddress(int page, int pageSize, Bean01Callback<DeviceByAddressBean> callback) {
        // Same paging fields and path as getSelectDevice; only the api_name (select_area) and the
        // reply bean differ.
        HttpParams params = new HttpParams();
        params.put("api_name", "select_area");
        params.put("token", getToken());
        params.put("page", page);
        params.put("pagesize", pageSize);
        mOkGoWrapper.post("http://api.vending.example/App/Shop/api", null, params, DeviceByAddressBean.class, callback);
    }

    /**
     * 营业额分类统计
     */
    public void getSellCategary(int type, int searchType, String parameterId, int order, Bean01Callback<SellCategaryBean> callback) {
        // Unlike getSellData, type is always sent, even when it is 0; only searchType, parameterId
        // and order are dropped when 0 or null. Example: getSellCategary(0, 3, "7", 0, cb) sends
        // type=0, search_type=3 and parameter_id=7 and no order field.
        HttpParams params = new HttpParams();
        params.put("api_name", "sell_type_statistics");
        params.put("token", getToken());
        params.put("type", type);
        if (searchType != 0) {
            params.put("search_type", searchType);
        }
        if (parameterId != null) {
            params.put("parameter_id", parameterId);
        }
        if (order != 0) {
            params.put("order", order);
        }
        mOkGoWrapper.post("http://api.vending.example/App/Shop/api", null, params, SellCategaryBean.class, callback);
    }

    /**
     * 订单管理
     */

    public void getOrderManager(int status, int page, int pageSize, Bean01Callback<OrderManagerBean> callback) {
        // Status, page and size are turned into decimal text before being put; status 1, page 2,
        // size 10 become "1", "2" and "10".
        HttpParams params = new HttpParams();
        params.put("api_name", "order_list");
        params.put("token", getToken());
        params.put("status", status + "");
        params.put("page", page + "");
        params.put("pagesize", pageSize + "");
        // Order operations post to the Order module path rather than Shop.
        mOkGoWrapper.post("http://api.vending.example/App/Order/api", null, params, OrderManagerBean.class, callback);
    }

    /**
     * 订单详情
     *
     * @param orderId
     */
    public void getOrderDetail(String orderId, Bean01Callback<OrderDetailBean> callback) {
        HttpParams params = new HttpParams();
        params.put("api_name", "orderInfo");
        params.put("token", getToken());
        // Appending "" leaves a String unchanged except for null, which Java concatenation turns
        // into the text "null"; a null orderId is therefore sent as that four-letter text, not
        // left out.
        params.put("order_id", orderId + "");

        mOkGoWrapper.post("http://api.vending.example/App/Order/api", null, params, OrderDetailBean.class, callback);
    }

    /**
     * 在线退款
     *
     * @param order_id
     */
    public void onLineRefund(String order_id, Bean01Callback<ResultBean> callback) {
        // The refund is requested by order id alone; whether it succeeded is only known from the
        // ResultBean the callback receives.
        HttpParams params = new HttpParams();
        params.put("api_name", "refund");
        params.put("token", getToken());
        params.put("order_id", order_id + "");
        mOkGoWrapper.post("http://api.vending.example/App/Order/api", null, params, ResultBean.class, callback);
    }

    /**
     * 人工处理
     */
    public void Manual_Dispose(String order_id, String remark, Bean01Callback<ResultBean> callback) {
        // Both order id and remark go through the + "" step, so a null remark reaches the server
        // as the text "null" while an empty remark stays empty.
        HttpParams params = new HttpParams();
        params.put("api_name", "manual_dispose");
        params.put("token", getToken());
        params.put("order_id", order_id + "");
        params.put("remark", remark + "");
        mOkGoWrapper.post("http://api.vending.example/App/Order/api", null, params, ResultBean.class, callback);

    }

    /**
     * 运行检查
     *
     * @param callback
     */
    public void getOprationInfo(Bean01Callback<OprationCheckBean> callback) {
        // Run check takes no arguments beyond the token and parses its reply as OprationCheckBean.
        HttpParams params = new HttpParams();
        params.put("api_name", "run_info");
        params.put("token", getToken());
        mOkGoWrapper.post("http://api.vending.example/App/Shop/api", null, params, OprationCheckBean.class, callback);

    }

    /**
     * 根据设备编号获取货道信息
     *
     * @param macno
     * @param callback
     */
    public void getChannelList(String macno, int page, int pageSize, Bean01Callback<ChannelListBean> callback) {
        // Aisles are looked up by machine number on the Device path; macno is put as given,
        // without the + "" step, while page and size are turned into text.
        HttpParams params = new HttpParams();
        params.put("api_name", "get_device_aisle");
        params.put("token", getToken());
        params.put("macno", macno);
        params.put("page", page + "");
        params.put("pagesize", pageSize + "");
        mOkGoWrapper.post("http://api.vending.example/App/Device/api", null, params, ChannelListBean.class, callback);
    }

    /**
     * 货道检测
     *
     * @param device_goods_id
     * @param callback
     */
    public void checkHuoDao(String device_goods_id, Bean01Callback<ResultBean> callback) {
        // Tests one aisle identified by device_goods_id; the outcome comes back only as a
        // ResultBean.
        HttpParams params = new HttpParams();
        params.put("api_name", "test_aisle");
        params.put("token", getToken());
        params.put("device_goods_id", device_goods_id);
        mOkGoWrapper.post("http://api.vending.example/App/Device/api", null, params, ResultBean.class, callback);

    }

    /**
     * 缺货设备列表
     *
     * @param page
     * @param pageSize
     * @param callback
     */
    public void getDeviceList(int page, int pageSize, Bean01Callback<CheckDeviceListBean> callback) {
        // Paged list of out-of-stock devices on the Shop path; page and size are sent as text.
        HttpParams params = new HttpParams();
        params.put("api_name", "stockout_device_list");
        params.put("token", getToken());
        params.put("page", page + "");
        params.put("pagesize", pageSize + "");
        mOkGoWrapper.post("http://api.vending.example/App/Shop/api", null, params, CheckDeviceListBean.class, callback);

    }

    /**
     * 缺货设备详情
     *
     * @param device_id
     * @param page
     * @param pageSize
     * @param callback
     */
    public void getDeviceDetail(String device_id, int page, int pageSize, Bean01Callback<CheckDeviceDetailBean> callback) {
        // device_id uses the + "" step, so a null id is sent as the text "null" rather than
        // omitted; the paging fields work as in getDeviceList.
        HttpParams params = new HttpParams();
        params.put("api_name", "stockout_device_details");
        params.put("token", getToken());
        params.put("page", page + "");
        params.put("device_id", device_id + "");
        params.put("pagesize", pageSize + "");
        mOkGoWrapper.post("http://api.vending.example/App/Shop/api", null, params, CheckDeviceDetailBean.class, callback);

    }

    /**
     * 商品列表
     *
     * @param keyword
     * @param page
     * @param pageSize
     * @param callback
     */
    public void getShopDeviceList(String keyword, int page, int pageSize, Bean01Callback<ShopDeviceListBean> callback) {
        // keyword is put as given with no null check, unlike the optional fields of the statistics
        // calls, which are skipped when null.
        HttpParams params = new HttpParams();
        params.put("api_name", "goods_device_list");
        params.put("token", getToken());
        params.put("keyword", keyword);
        params.put("page", page + "");
        params.put("pagesize", pageSize + "");
        mOkGoWrapper.post("http://api.vending.example/App/Shop/api", null, params, ShopDeviceListBean.class, callback);
    }

    /**
     * 根据设备查询商品列表
     *
     * @param device_id
     * @param page
     * @param pageSize
     * @param callback
     */
    public void getShopList(String device_id, int page, int pageSize, Bean01Callback<ShopListBean> callback) {
        // Goods of one device, paged; device_id is put as given.
        HttpParams params = new HttpParams();
        params.put("api_name", "device_goods_list");
        params.put("token", getToken());
        params.put("device_id", device_id);
        params.put("page", page + "");
        params.put("pagesize", pageSize + "");
        mOkGoWrapper.post("http://api.vending.example/App/Shop/api", null, params, ShopListBean.class, callback);
    }

    /**
     * 编辑商品
     *
     * @param device_goods_id
     * @param price
     * @param inventory
     * @param callback
     */
    public void getEditShop(String device_goods_id, String price, String inventory, Bean01Callback<EditProductBean> callback) {
        // Price and inventory are passed as text exactly as the caller formatted them; no number
        // parsing or range check happens here.
        HttpParams params = new HttpParams();
        params.put("api_name", "edit_goods");
        params.put("token", getToken());
        params.put("device_goods_id", device_goods_id);
        params.put("price", price);
        params.put("inventory", inventory);
        mOkGoWrapper.post("http://api.vending.example/App/Shop/api", null, params, EditProductBean.class, callback);
    }

    /**
     * 下架
     *
     * @param device_goods_id
     * @param callback
     */
    public void OutOfSale(String device_goods_id, Bean01Callback<ResultBean> callback) {
        // Takes one device_goods_id off sale; the server's answer arrives as a ResultBean.
        HttpParams params = new HttpParams();
        params.put("api_name", "down_shelf");
        params.put("token", getToken());
        params.put("device_goods_id", device_goods_id);
        mOkGoWrapper.post("http://api.vending.example/App/Shop/api", null, params, ResultBean.class, callback);

    }

    /**
     * 上架起始页获取数据
     *
     * @param callback
     */
    public void getDeviceAisle(String device_id, int page, int pageSize, Bean01Callback<DeviceAisleBean> callback) {
        // Sends device_aisle to the Shop path keyed by device_id, which differs from
        // getChannelList's get_device_aisle on the Device path keyed by macno; the two replies
        // parse into different beans.
        HttpParams params = new HttpParams();
        params.put("api_name", "device_aisle");
        params.put("token", getToken());
        params.put("device_id", device_id);
        params.put("page", page + "");
        params.put("pagesize", pageSize + "");
        mOkGoWrapper.post("http://api.vending.example/App/Shop/api", null, params, DeviceAisleBean.class, callback);
    }

    /**
     * 分类
     *
     * @param page
     * @param pageSize
     * @param callback
     */
    public void getProductClassic(int page, int pageSize, Bean01Callback<ProductClassicBean> callback) {
        // Paged list of goods categories; its ids feed goods_type_id in getProductList and
        // AddProduct.
        HttpParams params = new HttpParams();
        params.put("api_name", "goods_type");
        params.put("token", getToken());
        params.put("page", page + "");
        params.put("pagesize", pageSize + "");
        mOkGoWrapper.post("http://api.vending.example/App/Shop/api", null, params, ProductClassicBean.class, callback);
    }

    /**
     * 根据分类id获取商品列表
     *
     * @param goods_type_id
     * @param page
     * @param pageSize
     * @param callback
     */
    public void getProductList(String goods_type_id, int page, int pageSize, Bean01Callback<ProductListBean> callback) {
        // goods_type_id gets the + "" step, so a null category id is sent as "null".
        HttpParams params = new HttpParams();
        params.put("api_name", "type_goods");
        params.put("token", getToken());
        params.put("goods_type_id", goods_type_id + "");
        params.put("page", page + "");
        params.put("pagesize", pageSize + "");
        mOkGoWrapper.post("http://api.vending.example/App/Shop/api", null, params, ProductListBean.class, callback);
    }

    /**
     * 上架商品
     *
     * @param device_goods_id
     * @param num
     * @param price
     * @param callback
     */
    public void PutProductIn(String goods_id, String device_goods_id, String num, String price, Bean01Callback<ResultBean> callback) {
        // Both goods_id and device_goods_id are sent; every value gets the + "" step, so text
        // typed by the user arrives unchanged and nulls become "null".
        HttpParams params = new HttpParams();
        params.put("api_name", "putaway_goods");
        params.put("token", getToken());
        params.put("goods_id", goods_id + "");
        params.put("num", num + "");
        params.put("price", price + "");
        params.put("device_goods_id", device_goods_id + "");
        mOkGoWrapper.post("http://api.vending.example/App/Shop/api", null, params, ResultBean.class, callback);
    }

    /**
     * 上传图片
     *
     * @param file
     * @param callback
     */
    public void upLoadImage(List<File> file, Bean01Callback<UploadBean> callback) {
        // putFileParams adds the whole list under the single key img, so each file goes out under
        // that one name; with file parameters present OkGo sends a multipart body. This is the
        // only call posting to the Public module path.
        HttpParams params = new HttpParams();
        params.put("api_name", "upload_img");
        params.put("token", getToken());
        params.putFileParams("img", file);
        mOkGoWrapper.post("http://api.vending.example/App/Public/api", null, params, UploadBean.class, callback);
    }

    /**
     * 新增商品
     *
     * @param device_goods_id
     * @param goods_type_id
     * @param goods_title
     * @param purchasing_money
     * @param price
     * @param num
     * @param callback
     */
    public void AddProduct(String device_goods_id, String goods_type_id, String goods_title, String purchasing_money, String img, String price, String num, Bean01Callback<ResultBean> callback) {
        // img is sent as a plain text field here, not as a file part as in upLoadImage; all seven
        // caller values get the + "" step.
        HttpParams params = new HttpParams();
        params.put("api_name", "add_goods");
        params.put("token", getToken());
        params.put("device_goods_id", device_goods_id + "");
        params.put("goods_type_id", goods_type_id + "");
        params.put("img", img + "");
        params.put("goods_title", goods_title + "");
        params.put("purchasing_money", purchasing_money + "");
        params.put("price", price + "");
        params.put("num", num + "");
        mOkGoWrapper.post("http://api.vending.example/App/Shop/api", null, params, ResultBean.class, callback);
    }

    /**
     * 设备管理
     *
     * @param status
     * @param page
     * @param pageSize
     * @param callback
     */
    public void getDeviceManeger(String status, int page, int pageSize, String search, Bean01Callback<DeviceManagerBean> callback) {
        // Sends device_list to the Device path; status and search are put as given with no null
        // check. chooseGameDevice sends the same api_name to the Shop path and gets a different
        // bean.
        HttpParams params = new HttpParams();
        params.put("api_name", "device_list");
        params.put("token", getToken());
        params.put("status", status);
        params.put("page", page + "");
        params.put("pagesize", pageSize + "");
        params.put("search", search);
        mOkGoWrapper.post("http://api.vending.example/App/Device/api", null, params, DeviceManagerBean.class, callback);
    }

    /**
     * 批量上下线
     *
     * @param status
     * @param callback
     */
    public void batchChangeStatu(String status, String deviceId, Bean01Callback<ResultBean> callback) {
        // Sends the same api_name, path and fields as changeOprationStatus (assigns_status with
        // status and device_id); the only difference is that this method puts the values without
        // the + "" step.
        HttpParams params = new HttpParams();
        params.put("api_name", "assigns_status");
        params.put("token", getToken());
        params.put("status", status);
        params.put("device_id", deviceId);
        mOkGoWrapper.post("http://api.vending.example/App/Device/api", null, params, ResultBean.class, callback);

    }

    /**
     * 获取补货人员列表
     *
     * @param page
     * @param pageSize
     * @param callback
     */
    public void getReplenishmentList(int page, int pageSize, Bean01Callback<StaffListBean> callback) {
        // Sends staff_list to the Device path and parses StaffListBean; getStaff_list sends the
        // same api_name and fields to the User path and parses StaffManagerBean, so the path
        // chosen changes the reply type.
        HttpParams params = new HttpParams();
        params.put("api_name", "staff_list");
        params.put("token", getToken());
        params.put("page", page + "");
        params.put("pagesize", pageSize + "");
        mOkGoWrapper.post("http://api.vending.example/App/Device/api", null, params, StaffListBean.class, callback);
    }

    /**
     * 分配补货人员
     *
     * @param staff_id
     * @param device_id
     * @param callback
     */
    public void distributionReplenishment(String staff_id, String device_id, Bean01Callback<ResultBean> callback) {
        // Differs from distributionReplenishments only in api_name (assign_staff here,
        // assigns_staff there); both carry staff_id and device_id as single text values.
        HttpParams params = new HttpParams();
        params.put("api_name", "assign_staff");
        params.put("token", getToken());
        params.put("staff_id", staff_id + "");
        params.put("device_id", device_id + "");
        mOkGoWrapper.post("http://api.vending.example/App/Device/api", null, params, ResultBean.class, callback);

    }

    /**
     * 批量分配补货人员
     *
     * @param staff_id
     * @param device_id
     * @param callback
     */
    public void distributionReplenishments(String staff_id, String device_id, Bean01Callback<ResultBean> callback) {
        // Same form as distributionReplenishment but api_name assigns_staff; device_id is still
        // one text value, so its layout for several devices comes from the caller.
        HttpParams params = new HttpParams();
        params.put("api_name", "assigns_staff");
        params.put("token", getToken());
        params.put("staff_id", staff_id + "");
        params.put("device_id", device_id + "");
        mOkGoWrapper.post("http://api.vending.example/App/Device/api", null, params, ResultBean.class, callback);
    }

    /**
     * 设备上线
     *
     * @param status
     * @param device_id
     * @param callback
     */
    public void changeOprationStatu(String status, String device_id, Bean01Callback<ResultBean> callback) {
        // Uses api_name is_status, unlike the two assigns_status methods around it; both values
        // get the + "" step.
        HttpParams params = new HttpParams();
        params.put("api_name", "is_status");
        params.put("token", getToken());
        params.put("status", status + "");
        params.put("device_id", device_id + "");
        mOkGoWrapper.post("http://api.vending.example/App/Device/api", null, params, ResultBean.class, callback);
    }

    /**
     * Sends assigns_status, the same api_name, path and fields as batchChangeStatu, but applies
     * the + "" step so a null status or id goes out as "null"; changeOprationStatu above uses
     * is_status instead.
     */
    public void changeOprationStatus(String status, String device_id, Bean01Callback<ResultBean> callback) {
        HttpParams params = new HttpParams();
        params.put("api_name", "assigns_status");
        params.put("token", getToken());
        params.put("status", status + "");
        params.put("device_id", device_id + "");
        mOkGoWrapper.post("http://api.vending.example/App/Device/api", null, params, ResultBean.class, callback);
    }


    /**
     * 设备管理详情
     *
     * @param device_id
     * @param callback
     */
    public void getDeviceManagerDetail(String device_id, Bean01Callback<DeviceManagerDetailBean> callback) {
        // Details for one device on the Device path; device_id gets the + "" step.
        HttpParams params = new HttpParams();
        params.put("api_name", "device_info");
        params.put("token", getToken());
        params.put("device_id", device_id + "");
        mOkGoWrapper.post("http://api.vending.example/App/Device/api", null, params, DeviceManagerDetailBean.class, callback);
    }

    /**
     * 员工管理列表
     *
     * @param page
     * @param pageSize
     * @param callback
     */
    public void getStaff_list(int page, int pageSize, Bean01Callback<StaffManagerBean> callback) {
        // Same api_name as getReplenishmentList but posted to the User path and parsed as
        // StaffManagerBean.
        HttpParams params = new HttpParams();
        params.put("api_name", "staff_list");
        params.put("token", getToken());
        params.put("page", page + "");
        params.put("pagesize", pageSize + "");
        mOkGoWrapper.post("http://api.vending.example/App/User/api", null, params, StaffManagerBean.class, callback);
    }

    /**
     * 添加员工
     *
     * @param name
     * @param phone
     * @param password
     * @param device_id
     * @param callback
     */
    public void addStaff(String name, String phone, String password, String device_id, Bean01Callback<ResultBean> callback) {
        // All four fields get the + "" step, so a missing value arrives as the text "null" instead
        // of being refused here; device_id is one text value.
        HttpParams params = new HttpParams();
        params.put("api_name", "add_staff");
        params.put("token", getToken());
        params.put("name", name + "");
        params.put("phone", phone + "");
        params.put("password", password + "");
        params.put("device_id", device_id + "");
        mOkGoWrapper.post("http://api.vending.example/App/User/api", null, params, ResultBean.class, callback);
    }

    /**
     * 绑定设备
     *
     * @param page
     * @param pageSize
     * @param callback
     */
    public void addStaffToChooseDevice(int page, int pageSize, Bean01Callback<StaffDeviceMemberBean> callback) {
        // Paged device list offered when binding devices to staff, on the User path.
        HttpParams params = new HttpParams();
        params.put("api_name", "staff_device");
        params.put("token", getToken());
        params.put("page", page + "");
        params.put("pagesize", pageSize + "");
        mOkGoWrapper.post("http://api.vending.example/App/User/api", null, params, StaffDeviceMemberBean.class, callback);
    }

    /**
     * 员工详情
     *
     * @param callback
     * @params id 用户id
     */
    public void getStaffDetail(String id, Bean01Callback<StaffDetailBean> callback) {
        // Looks up one staff member by id; id gets the + "" step.
        HttpParams params = new HttpParams();
        params.put("api_name", "staff");
        params.put("token", getToken());
        params.put("id", id + "");
        mOkGoWrapper.post("http://api.vending.example/App/User/api", null, params, StaffDetailBean.class, callback);
    }

    /**
     * 员工编辑
     *
     * @param callback
     * @params id 用户id
     */
    public void EditStaffDetail(String id, String name, String phone, String password, Bean01Callback<ResultBean> callback) {
        // Every field is sent on each edit, with no partial-update form, so a null field reaches
        // the server as the text "null".
        HttpParams params = new HttpParams();
        params.put("api_name", "edit_staff");
        params.put("token", getToken());
        params.put("id", id + "");
        params.put("name", name + "");
        params.put("phone", phone + "");
        params.put("password", password + "");

        mOkGoWrapper.post("http://api.vending.example/App/User/api", null, params, ResultBean.class, callback);
    }

    /**
     * 删除员工
     * @param id
     * @param callback
     */
    public void deleStaffDetail(String id, Bean01Callback<ResultBean> callback) {
        // Deletes by id; the outcome arrives as a ResultBean.
        HttpParams params = new HttpParams();
        params.put("api_name", "del_staff");
        params.put("token", getToken());
        params.put("id", id + "");
        mOkGoWrapper.post("http://api.vending.example/App/User/api", null, params, ResultBean.class, callback);
    }

    /**
     * 停用启用员工
     */
    public void stopStaffDetail(String id, String status, Bean01Callback<ResultBean> callback) {
        // The same no_status call both stops and starts an employee; the status value sent chooses
        // which.
        HttpParams params = new HttpParams();
        params.put("api_name", "no_status");
        params.put("token", getToken());
        params.put("id", id + "");
        params.put("status", status + "");
        mOkGoWrapper.post("http://api.vending.example/App/User/api", null, params, ResultBean.class, callback);
    }

    /**
     * 是否登录用户有借货功能权限
     * @param callback
     */
    public void checkRightToLoanFunction(Bean01Callback<CheckRightBean> callback){
        // Asks the Loan path whether the feature is switched on for this token; the other Loan
        // methods below make no such check themselves.
        HttpParams params = new HttpParams();
        params.put("api_name", "get_switch");
        params.put("token", getToken());
        mOkGoWrapper.post("http://api.vending.example/App/Loan/api", null, params, CheckRightBean.class, callback);
    }

    /**
     * 借货功能获取主页数据
     * @param callback
     */
    public void getLoanFunctionMainIndex(Bean01Callback<FunctionMianIndexBean> callback){
        // Loan home data: token only, reply parsed as FunctionMianIndexBean.
        HttpParams params = new HttpParams();
        params.put("api_name", "index");
        params.put("token", getToken());
        mOkGoWrapper.post("http://api.vending.example/App/Loan/api", null, params, FunctionMianIndexBean.class, callback);
    }


    /**
     * 借款页面信息
     * @param callback
     */
    public void borrowMoney(Bean01Callback<BorrowMoneyBean> callback){
        // Borrowing page data: token only, reply parsed as BorrowMoneyBean.
        HttpParams params = new HttpParams();
        params.put("api_name", "borrow_page");
        params.put("token", getToken());
        mOkGoWrapper.post("http://api.vending.example/App/Loan/api", null, params, BorrowMoneyBean.class, callback);
    }

    /**
     * 获取借款月份信息
     * @param callback
     */
    public void borrowTime(Bean01Callback<BorrowTime> callback){
        // Month options for a loan: token only, reply parsed as BorrowTime.
        HttpParams params = new HttpParams();
        params.put("api_name", "get_month");
        params.put("token", getToken());
        mOkGoWrapper.post("http://api.vending.example/App/Loan/api", null, params, BorrowTime.class, callback);
    }

    /**
     * 借款计算月利率与金额
     * @param loan
     * @param month_num
     * @param callback
     */
    public void borrowCalculation(String loan,String month_num,Bean01Callback<ReckonBean> callback){
        // loan and month_num are passed through as text; no arithmetic is done here, and the
        // figures come from the ReckonBean reply.
        HttpParams params = new HttpParams();
        params.put("api_name", "reckon");
        params.put("token", getToken());
        params.put("loan",loan);
        params.put("month_num",month_num);
        mOkGoWrapper.post("http://api.vending.example/App/Loan/api", null, params, ReckonBean.class, callback);
    }

    /**
     * 会快借借款提交
     * @param loan
     * @param monthNum
     * @param callback
     */
    public void submitRequest(String loan,String monthNum,Bean01Callback<ResultBean> callback){
        // Carries the same two fields as borrowCalculation, but nothing here ties the two calls
        // together, so whatever amount and months the caller passes are submitted.
        HttpParams params = new HttpParams();
        params.put("api_name", "loan_submit");
        params.put("token", getToken());
        params.put("loan",loan);
        params.put("month_num",monthNum);
        mOkGoWrapper.post("http://api.vending.example/App/Loan/api", null, params, ResultBean.class, callback);
    }

    /**
     * 还款页面信息
     * @param callback
     */
    public void repaymentor (Bean01Callback<RepayBean> callback){
        // Repayment page data: token only, reply parsed as RepayBean.
        HttpParams params = new HttpParams();
        params.put("api_name", "repay_page");
        params.put("token", getToken());
        mOkGoWrapper.post("http://api.vending.example/App/Loan/api", null, params, RepayBean.class, callback);
    }

    /**
     * 还款必须资金
     * @param recordId
     * @param type
     * @param callback
     */
    public void repaymentNeedFund (String recordId,String type,Bean01Callback<RepayReckonBean> callback){
        // record_id and type are passed as given; the amount due comes back in RepayReckonBean.
        HttpParams params = new HttpParams();
        params.put("api_name", "repay_reckon");
        params.put("token", getToken());
        params.put("record_id",recordId);
        params.put("type",type);
        mOkGoWrapper.post("http://api.vending.example/App/Loan/api", null, params, RepayReckonBean.class, callback);
    }

    /**
     * 申请还款
     * @param recordId
     * @param type
     * @param callback
     */

    public void confirm_repay(String recordId,String type,Bean01Callback<ResultBean> callback){
        // Sends the same record_id and type fields as repaymentNeedFund, but with api_name
        // confirm_repay and only a ResultBean in reply.
        HttpParams params = new HttpParams();
        params.put("api_name", "confirm_repay");
        params.put("token", getToken());
        params.put("record_id",recordId);
        params.put("type",type);
        mOkGoWrapper.post("http://api.vending.example/App/Loan/api", null, params, ResultBean.class, callback);
    }

    /**
     * 借款，还款记录
     * @param type
     * @param page
     * @param pageSize
     * @param callback
     */
    public void OprationRecord(String type,int page, int pageSize,Bean01Callback<RecordOprationBean> callback){
        // type is a caller-supplied text value that selects which record list the Loan path
        // returns; page and size become text.
        HttpParams params = new HttpParams();
        params.put("api_name", "get_record");
        params.put("token", getToken());
        params.put("type",type);
        params.put("page",page+"");
        params.put("pagesize",pageSize+"");
        mOkGoWrapper.post("http://api.vending.example/App/Loan/api", null, params, RecordOprationBean.class, callback);
    }

    /**
     * 机构共享 组织列表
     * @param page
     * @param pageSize
     * @param callback
     */
    public void organizationShare(int page, int pageSize, Bean01Callback<OrganizationShareBean> callback){
        // Paged organisation list on the Shop path.
        HttpParams params = new HttpParams();
        params.put("api_name", "organization_share");
        params.put("token", getToken());
        params.put("page",page + "");
        params.put("pagesize",pageSize + "");
        mOkGoWrapper.post("http://api.vending.example/App/Shop/api", null, params, OrganizationShareBean.class, callback);
    }

    /**
     * 机构共享 查看组织
     * @param organizationId
     * @param page
     * @param pageSize
     * @param callback
     */
    public void organizationShareDetail(String organizationId,int page, int pageSize, Bean01Callback<OrganizationDetailBean> callback){
        // The value passed as organizationId is sent under the field name partner_id.
        HttpParams params = new HttpParams();
        params.put("api_name", "organization_info");
        params.put("token", getToken());
        params.put("partner_id",organizationId);
        params.put("page",page + "");
        params.put("pagesize",pageSize + "");
        mOkGoWrapper.post("http://api.vending.example/App/Shop/api", null, params, OrganizationDetailBean.class, callback);
    }

    /**
     * 智补监控设置
     * @param callback
     */
    public void IntelligentMonitoring(String device_critical,String goods_critical,Bean01Callback<IntelligentBean> callback){
        // Uses the same api_name get_critical as getIntelligent; the two forms differ only in the
        // two threshold fields added here. goods_critical gets the + "" step while device_critical
        // is put as given.
        HttpParams params = new HttpParams();
        params.put("api_name", "get_critical");
        params.put("token", getToken());
        params.put("device_critical",device_critical);
        params.put("goods_critical",goods_critical + "");
        mOkGoWrapper.post("http://api.vending.example/App/Shop/api", null, params, IntelligentBean.class, callback);
    }

    /**
     * 获取智补数据
     * @param callback
     */
    public void getIntelligent(Bean01Callback<IntelligentBean> callback){
        // The same get_critical call without thresholds, so only the token is sent and current
        // settings come back in IntelligentBean.
        HttpParams params = new HttpParams();
        params.put("api_name", "get_critical");
        params.put("token", getToken());
        mOkGoWrapper.post("http://api.vending.example/App/Shop/api", null, params, IntelligentBean.class, callback);
    }

    /**
     * 选择设备商品状况
     * @param callback
     */
    public void chooseGameDevice(int page, int pageSize,Bean01Callback<ChooseReplementBean> callback){
        // Sends device_list to the Shop path, not the Device path used by getDeviceManeger, and
        // parses ChooseReplementBean, the same bean chooseReplenishmentDevice uses.
        HttpParams params = new HttpParams();
        params.put("api_name", "device_list");
        params.put("token", getToken());
        params.put("page",page + "");
        params.put("pagesize",pageSize + "");
        mOkGoWrapper.post("http://api.vending.example/App/Shop/api", null, params, ChooseReplementBean.class, callback);
    }

    /**
     * 员工中心首页数据
     * @param callback
     */
    public void geStaffBusinessCenter(Bean01Callback<StaffBusinessCenterBean> callback){
        // Staff-side calls post to the Staff module path; this one sends only the token.
        HttpParams params = new HttpParams();
        params.put("api_name", "staff_index");
        params.put("token", getToken());
        mOkGoWrapper.post("http://api.vending.example/App/Staff/api", null, params, StaffBusinessCenterBean.class, callback);
    }

    /**
     * 设备详情
     * @param macno
     * @param callback
     */
    public void geStaffDeviceDetail(String macno,Bean01Callback<StaffDeviceDetailBean> callback){
        // Looks up a device by macno like getChannelList, but with get_device_info on the Staff
        // path and a StaffDeviceDetailBean reply.
        HttpParams params = new HttpParams();
        params.put("api_name", "get_device_info");
        params.put("macno",macno);
        params.put("token", getToken());
        mOkGoWrapper.post("http://api.vending.example/App/Staff/api", null, params, StaffDeviceDetailBean.class, callback);
    }

    /**
     * 选择交易库存商品单号列表
     * @param device_id
     * @param page
     * @param pageSize
     * @param callback
     */
    public void chooseTradeNo(String device_id, int page, int pageSize, Bean01Callback<StaffStockListBean> callback){
        // Paged stock orders for one device; device_id is put as given.
        HttpParams params = new HttpParams();
        params.put("api_name", "get_stockList");
        params.put("token", getToken());
        params.put("device_id",device_id);
        params.put("page",page + "");
        params.put("pagesize",pageSize + "");
        mOkGoWrapper.post("http://api.vending.example/App/Staff/api", null, params, StaffStockListBean.class, callback);
    }

    /**
     * 单号详情
     * @param stock_id
     * @param callback
     */
    public void getTradeNoDetail(String stock_id,Bean01Callback<StockDetailBean> callback){
        // Details of one stock order, keyed by stock_id.
        HttpParams params = new HttpParams();
        params.put("api_name", "stock_info");
        params.put("token", getToken());
        params.put("stock_id",stock_id);
        mOkGoWrapper.post("http://api.vending.example/App/Staff/api", null, params, StockDetailBean.class, callback);
    }


    /**
     * 确认交易
     * @param stock_id
     * @param callback
     */
    public void ConfirmTrade(String stock_id,Bean01Callback<ResultBean> callback){
        // Confirms a stock order by stock_id alone; only a ResultBean comes back.
        HttpParams params = new HttpParams();
        params.put("api_name", "notarize_stock_replenish");
        params.put("token", getToken());
        params.put("stock_id",stock_id);
        mOkGoWrapper.post("http://api.vending.example/App/Staff/api", null, params, ResultBean.class, callback);
    }

    /**
     * 取消交易
     * @param stock_id
     * @param callback
     */
    public void cancelTrade(String stock_id,Bean01Callback<ResultBean> callback){
        // Same single stock_id field as ConfirmTrade, but with api_name cancel_stock.
        HttpParams params = new HttpParams();
        params.put("api_name", "cancel_stock");
        params.put("token", getToken());
        params.put("stock_id",stock_id);
        mOkGoWrapper.post("http://api.vending.example/App/Staff/api", null, params, ResultBean.class, callback);
    }

    /**
     * 实时补货 库存商品实时补货列表
     * @param device_id
     * @param page
     * @param pageSize
     * @param callback
     */
    public void RealTimeReplenishment(String device_id,int page, int pageSize,Bean01Callback<RealTimeStockBean> callback){
        // real_peplenish with page fields fetches the list; confrimRealTimeReplenishment sends the
        // same api_name with a data field instead.
        HttpParams params = new HttpParams();
        params.put("api_name", "real_peplenish");
        params.put("token", getToken());
        params.put("device_id",device_id);
        params.put("page",page + "");
        params.put("pagesize",pageSize + "");
        mOkGoWrapper.post("http://api.vending.example/App/Staff/api", null, params, RealTimeStockBean.class, callback);
    }

    /**
     * 确认实时补货
     * @param device_id
     * @param data
     */
    public void confrimRealTimeReplenishment(String device_id,String data,Bean01Callback<RealTimeStockBean> callback){
        // Same api_name, path and reply bean as RealTimeReplenishment; the form carries data in
        // place of page and pagesize. data is one text value whose layout is set by the caller.
        HttpParams params = new HttpParams();
        params.put("api_name", "real_peplenish");
        params.put("token", getToken());
        params.put("device_id",device_id);
        params.put("data",data+"");
        mOkGoWrapper.post("http://api.vending.example/App/Staff/api", null, params, RealTimeStockBean.class, callback);
    }

    /**
     * 补货页面设备列表
     * @param page
     * @param pageSize
     * @param callback
     */
    public void chooseReplenishmentDevice(int page,int pageSize,Bean01Callback<ChooseReplementBean> callback){
        // Paged list of out-of-stock devices from the Staff path, parsed into the
        // ChooseReplementBean shared with chooseGameDevice.
        HttpParams params = new HttpParams();
        params.put("api_name", "get_stockout_device");
        params.put("token", getToken());
        params.put("page",page + "");
        params.put("pagesize",pageSize + "");
        mOkGoWrapper.post("http://api.vending.example/App/Staff/api", null, params, ChooseReplementBean.class, callback);
    }

    /**
     * 清单商品列表
     * @param page
     * @param pageSize
     * @param device_id
     * @param callback
     */
    public void clearProduct(int page,int pageSize,String device_id,Bean01Callback<ClearProductBean> callback){
        // add_stock with page fields fetches the list; submitRelpment posts the same api_name with
        // data and no paging.
        HttpParams params = new HttpParams();
        params.put("api_name", "add_stock");
        params.put("token", getToken());
        params.put("page",page + "");
        params.put("pagesize",pageSize + "");
        params.put("device_id",device_id + "");
        mOkGoWrapper.post("http://api.vending.example/App/Staff/api", null, params, ClearProductBean.class, callback);
    }

    /**
     * 确认上架
     * @param data
     * @param device_id
     * @param callback
     */
    public void submitRelpment(String data,String device_id,Bean01Callback<ClearProductBean> callback){
        // Same api_name, path and reply bean as clearProduct, but with data instead of page and
        // pagesize; both values get the + "" step.
        HttpParams params = new HttpParams();
        params.put("api_name", "add_stock");
        params.put("token", getToken());
        params.put("device_id",device_id + "");
        params.put("data",data + "");
        mOkGoWrapper.post("http://api.vending.example/App/Staff/api", null, params, ClearProductBean.class, callback);
    }

    /**
     * 联系服务商
     * @param callback
     */
    public void connectServer(Bean01Callback<ConnectPhoneBean> callback){
        // Service provider contact lookup on the User path; token only.
        HttpParams params = new HttpParams();
        params.put("api_name", "phone");
        params.put("token", getToken());
        mOkGoWrapper.post("http://api.vending.example/App/User/api", null, params, ConnectPhoneBean.class, callback);
    }

    /**
     * 我的设备
     * @param search
     * @param page
     * @param pageSize
     * @param callback
     */
    public void getMyDevice(String search,int page,int pageSize,Bean01Callback<MyDeviceListBean> callback){
        // search gets the + "" step, so a null search is sent as the text "null" rather than
        // omitted; geStaffPresonalCenter sends the same api_name to the Staff path.
        HttpParams params = new HttpParams();
        params.put("api_name", "staff_device_list");
        params.put("token", getToken());
        params.put("page",page + "");
        params.put("pagesize",pageSize + "");
        params.put("search",search + "");
        mOkGoWrapper.post("http://api.vending.example/App/User/api", null, params, MyDeviceListBean.class, callback);
    }

    /**
     * 修改密码
     * @param password
     * @param addpass
     * @param savepass
     * @param callback
     */
    public void updataPwd(String password,String addpass,String savepass,Bean01Callback<ResultBean> callback){
        // The three password values are sent as given text; no comparison between addpass and
        // savepass is made here.
        HttpParams params = new HttpParams();
        params.put("api_name", "edit_password");
        params.put("token", getToken());
        params.put("password",password + "");
        params.put("addpass",addpass + "");
        params.put("savepass",savepass + "");
        mOkGoWrapper.post("http://api.vending.example/App/User/api", null, params, ResultBean.class, callback);
    }

    /**
     * 消息列表
     * @param page
     * @param pageSize
     * @param callback
     */
    public void getMessageList(int page,int pageSize,Bean01Callback<StaffMessageListBean> callback){
        // Paged message list on the Staff path.
        HttpParams params = new HttpParams();
        params.put("api_name", "service_message_list");
        params.put("token", getToken());
        params.put("page",page + "");
        params.put("pagesize",pageSize + "");
        mOkGoWrapper.post("http://api.vending.example/App/Staff/api", null, params, StaffMessageListBean.class, callback);
    }

    /**
     * 提交意见反馈
     * @param type
     * @param content
     * @param img
     * @param callback
     */
    public void submitAsstist(String type,String content,String img,Bean01Callback<ResultBean> callback){
        // img is a text field here, not a file; all three values get the + "" step.
        HttpParams params = new HttpParams();
        params.put("api_name", "add_feedback");
        params.put("token", getToken());
        params.put("type",type + "");
        params.put("content",content + "");
        params.put("img",img + "");
        mOkGoWrapper.post("http://api.vending.example/App/User/api", null, params, ResultBean.class, callback);
    }

    /**
     * 联系我们 消息详情
     * @param user_id
     * @param page
     * @param pageSize
     * @param callback
     */
    public void getMessageDetail(String user_id,int page, int pageSize,Bean01Callback<ConectMessageDetail> callback){
        // Message thread with one user, paged; user_id gets the + "" step.
        HttpParams params = new HttpParams();
        params.put("api_name", "service_message_info");
        params.put("token", getToken());
        params.put("user_id",user_id + "");
        params.put("page",page + "");
        params.put("pagesize",pageSize + "");
        mOkGoWrapper.post("http://api.vending.example/App/Staff/api", null, params, ConectMessageDetail.class, callback);
    }

    /**
     * 联系我们 回复信息
     * @param user_id
     * @param content
     * @param callback
     */
    public void reportUserMessage(String user_id,String content,Bean01Callback<ResultBean> callback){
        // Sends a reply to user_id; a null content is sent as the text "null".
        HttpParams params = new HttpParams();
        params.put("api_name", "send_message");
        params.put("token", getToken());
        params.put("user_id",user_id + "");
        params.put("content",content + "");
        mOkGoWrapper.post("http://api.vending.example/App/Staff/api", null, params, ResultBean.class, callback);
    }

    /**
     * 员工中心设备列表
     * @param search
     * @param page
     * @param pageSize
     * @param callback
     */
    public void geStaffPresonalCenter(String search,int page,int pageSize,Bean01Callback<ResultBean> callback){
        // Same api_name and fields as getMyDevice but posted to the Staff path, and the reply is
        // parsed only as a ResultBean.
        HttpParams params = new HttpParams();
        params.put("api_name", "staff_device_list");
        params.put("token", getToken());
        params.put("page",page + "");
        params.put("pagesize",pageSize + "");
        params.put("search",search + "");
        mOkGoWrapper.post("http://api.vending.example/App/Staff/api", null, params, ResultBean.class, callback);
    }

    /**
     * 时间统计  商家/员工中心营业额
     */
    public void getTimeSellData(int type, String keyword, int searchType, String parameterId, Bean01Callback<TimeSellBean> callback) {
        // Four optional fields: zero type or searchType and null keyword or parameterId are left
        // out. An empty keyword is not null and is sent. Example: getTimeSellData(1, "", 0, null,
        // cb) sends type=1 and an empty keyword, with no search_type or parameter_id.
        HttpParams params = new HttpParams();
        params.put("api_name", "time_statistics");
        params.put("token", getToken());
        if (type != 0) {
            params.put("type", type);
        }
        if (keyword != null) {
            params.put("keyword", keyword);
        }
        if (searchType != 0) {
            params.put("search_type", searchType);
        }
        if (parameterId != null) {
            params.put("parameter_id", parameterId);
        }
        mOkGoWrapper.post("http://api.vending.example/App/Shop/api", null, params, TimeSellBean.class, callback);
    }

/**
 * 商家中心/员工中心销售数量排行
 */
    public void getSellRank(int type, int searchType, String parameterId, int page, int pageSize, Bean01Callback<RankingBean> callback) {
        // Unlike getSellData and getTimeSellData, every field is put unconditionally, so zero type
        // or searchType is sent as a value and parameterId is put as given; page and size are
        // ints, not text.
        HttpParams params = new HttpParams();
        params.put("api_name", "goods_sell");
        params.put("token", getToken());
        params.put("type", type);
        params.put("search_type", searchType);
        params.put("parameter_id", parameterId);
        params.put("page",page);
        params.put("pagesize",pageSize);
        mOkGoWrapper.post("http://api.vending.example/App/Shop/api", null, params, RankingBean.class, callback);
    }

    /**
     * 账户余额
     * @param callback
     */
    public void balance(Bean01Callback<BalanceBean> callback){
        // Account balance from the User path; token only, reply parsed as BalanceBean.
        HttpParams params = new HttpParams();
        params.put("api_name","money");
        params.put("token",getToken());
        mOkGoWrapper.post("http://api.vending.example/App/User/api",null,params, BalanceBean.class,callback);
    }

    /**
     * 银行列表
     * @param callback
     */
    public void bankList(Bean01Callback<BankListBean> callback){
        // Bank list from the User path; its ids are what addCard sends as bank_id.
        HttpParams params = new HttpParams();
        params.put("api_name","bank_list");
        params.put("token",getToken());
        mOkGoWrapper.post("http://api.vending.example/App/User/api",null,params, BankListBean.class,callback);
    }

    /**
     * 添加提现账户
     * @param name
     * @param bankId
     * @param branch
     * @param num
     * @param callback
     */
    public void addCard(String name ,String bankId,String branch, String num,Bean01Callback<BaseBean> callback){
        // bankId is sent as bank_id; all four values are put as given, and the reply is parsed as
        // the plain BaseBean.
        HttpParams params = new HttpParams();
        params.put("api_name","add_card");
        params.put("token",getToken());
        params.put("name",name);
        params.put("bank_id",bankId);
        params.put("branch",branch);
        params.put("num",num);
        mOkGoWrapper.post("http://api.vending.example/App/User/api",null,params, BaseBean.class,callback);
    }

    /**
     * Fetches saved withdrawal accounts with only the token; the reply is parsed as MyCardBean.
     */
    public void myCard(Bean01Callback<MyCardBean> callback){
        HttpParams params = new HttpParams();
        params.put("api_name","my_card");
        params.put("token",getToken());
        mOkGoWrapper.post("http://api.vending.example/App/User/api",null,params, MyCardBean.class,callback);
    }

    /**
     * 删除账户
     * @param id
     * @param callback
     */
    public void delCard(String id , Bean01Callback<BaseBean> callback){
        // Deletes one account by id, which is put as given; the reply is parsed as BaseBean.
        HttpParams params = new HttpParams();
        params.put("api_name","del_card");
        params.put("id",id);
        params.put("token",getToken());
        mOkGoWrapper.post("http://api.vending.example/App/User/api",null,params, BaseBean.class,callback);
    }

    /**
     * 提现列表
     * @param page
     * @param pageSize
     * @param callback
     */
    public void cashList(String page, String pageSize, Bean01Callback<CashBean> callback){
        // Page and size already arrive as Strings here, unlike the other paged calls, which take
        // ints; they are put unchanged.
        HttpParams params = new HttpParams();
        params.put("api_name","cash_list");
        params.put("token",getToken());
        params.put("page",page);
        params.put("pagesize",pageSize);
        mOkGoWrapper.post("http://api.vending.example/App/User/api",null,params, CashBean.class,callback);
    }

    /**
     * 提现请求
     * @param style
     * @param cardId
     * @param money
     * @param callback
     */
    public void withdrawCash(String style, String cardId, String money, Bean01Callback<BaseBean> callback){
        // cardId is sent as card_id and money as the caller's text, with no numeric check here;
        // the reply is parsed as BaseBean.
        HttpParams params = new HttpParams();
        params.put("api_name","withdraw_cash");
        params.put("token",getToken());
        params.put("style",style);
        params.put("card_id",cardId);
        params.put("money",money);
        mOkGoWrapper.post("http://api.vending.example/App/User/api",null,params,BaseBean.class,callback);
    }



    /**
     * Initialization-on-demand holder: the JVM initialises this nested class only when get() first
     * reads sInstance, and class initialisation runs once, so exactly one MainHttp is built
     * without explicit locking.
     */
    private static class InstanceHolder {
        private static final MainHttp sInstance = new MainHttp();
    }


}
