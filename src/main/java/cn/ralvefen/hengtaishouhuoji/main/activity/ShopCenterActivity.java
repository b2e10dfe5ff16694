/*
 * Shows the merchant center screen: six summary tiles, an unread-message badge and a grid of
 * entries that open other screens. onCreate binds the views, makes the title bar's left image open
 * the personal center, fetches the summary once and installs a pull-to-refresh that repeats the
 * same fetch. Each fetch either fills the tiles and badge or shows the error; an error whose
 * message mentions "token" also logs the user out and sends them to login. The message frame and
 * all bottom tiles go through one click handler, and the loan entry first asks the server whether
 * loans are enabled.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.login.activity.LoginActivity;
import cn.ralvefen.hengtaishouhuoji.login.widget.ToastUtil;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.bean.BusinessCenterBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.CheckRightBean;
import cn.ralvefen.hengtaishouhuoji.main.widget.ShopCenterBottomItemView;
import cn.ralvefen.hengtaishouhuoji.main.widget.ShopCenterTopItemView;
import cn.ralvefen.hengtaishouhuoji.mine.activity.PersonalCenterActivity;
import cn.ralvefen.hengtaishouhuoji.utils.ActivityManager;
import cn.ralvefen.hengtaishouhuoji.utils.SPUtils;
import cn.ralvefen.hengtaishouhuoji.login.UserHelper;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

/**    商家中心
 */
public class ShopCenterActivity extends BaseActivity
{

    /**
     * Assigned by ShopCenterActivity_ViewBinding and set back to null by its unbind; the tiv_
     * tiles show the amounts written in request, and the biv_ tiles are the entries routed by
     * onViewClicked.
     */
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.tiv_jrxse)
    ShopCenterTopItemView mTivJrxse;
    @BindView(R.id.tiv_jrcb)
    ShopCenterTopItemView mTivJrcb;
    @BindView(R.id.tiv_jrlr)
    ShopCenterTopItemView mTivJrlr;
    @BindView(R.id.tiv_jrfwf)
    ShopCenterTopItemView mTivJrfwf;
    @BindView(R.id.tiv_zrxse)
    ShopCenterTopItemView mTivZrxse;
    @BindView(R.id.tiv_byxse)
    ShopCenterTopItemView mTivByxse;
    @BindView(R.id.biv_yyjc)
    ShopCenterBottomItemView mBivYyjc;
    @BindView(R.id.biv_ddgl)
    ShopCenterBottomItemView mBivDdgl;
    @BindView(R.id.biv_sjtj)
    ShopCenterBottomItemView mBivSjtj;
    @BindView(R.id.biv_spgl)
    ShopCenterBottomItemView mBivSpgl;
    @BindView(R.id.biv_sbgl)
    ShopCenterBottomItemView mBivSbgl;
    @BindView(R.id.biv_yggl)
    ShopCenterBottomItemView mBivYggl;
    @BindView(R.id.biv_txgl)
    ShopCenterBottomItemView mBivTxgl;
    @BindView(R.id.biv_dkgn)
    ShopCenterBottomItemView mBivDkgn;
    @BindView(R.id.biv_zzfr)
    ShopCenterBottomItemView mBivZzfr;
    /**
     * Badge whose visibility follows is_message from the latest successful fetch.
     */
    @BindView(R.id.tv_unread_num)
    TextView mTvUnreadNum;
    @BindView(R.id.fl_message)
    FrameLayout mFlMessage;

    @Override
    protected int getLayoutID()
    {
        // Layout for this screen; it must contain every id the binding class looks up, because a
        // missing or wrongly typed view makes binding throw.
        return R.layout.activity_shop_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must run before initTitler, request and initRefresh, which all dereference bound fields.
        ButterKnife.bind(this);

        // The first fetch starts before the refresh header is installed; its callback still uses
        // refreshLayout, which is already bound at this point.
        initTitler();

        // 请求商家中心
        request();

        // 注册刷新控件
        initRefresh();
    }

    /**下拉刷新*/
    private void initRefresh()
    {
        // Header shown while the user pulls down, tinted with the app's blue color resource.
        ProgressLayout header = new ProgressLayout(getActivity());
        header.setColorSchemeResources(R.color.color_1952a4);
        refreshLayout.setHeaderView(header);
        refreshLayout.setFloatRefresh(true);
        refreshLayout.setEnableOverScroll(false);
        // Load-more is disabled, so the empty onLoadMore below is never needed.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter()
        {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout)
            {
                // A pull reuses the same fetch; both callback branches in request end the refresh
                // animation.
                request();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout)
            {

            }
        });
    }

    /**    商家中心
     */
    private void request()
    {
        // The same callback serves the first load and every pull, so a refresh simply overwrites
        // the tiles and badge with the newest values.
        MainHttp.get().getBusinessCenter(new Bean01Callback<BusinessCenterBean>()
        {
            @Override
            public void onSuccess(BusinessCenterBean businessCenterBean)
            {
                // Ends the pull-to-refresh animation before the tiles are filled.
                refreshLayout.finishRefreshing();

                // Concatenation turns each amount into text whatever its field type, so an amount
                // of 12.5 is shown as "12.5".
                mTivJrxse.setPrice(businessCenterBean.data.today_sale_money + "");
                mTivJrcb.setPrice(businessCenterBean.data.today_cost_money + "");
                mTivJrlr.setPrice(businessCenterBean.data.today_profit_money + "");
                mTivJrfwf.setPrice(businessCenterBean.data.today_service_money + "");
                mTivZrxse.setPrice(businessCenterBean.data.Yesterday_sale_money + "");
                mTivByxse.setPrice(businessCenterBean.data.month_sale_money + "");

                // Only the exact value 1 shows the badge; 0 or any other value hides it.
                if (businessCenterBean.data.is_message == 1)
                {
                    mTvUnreadNum.setVisibility(View.VISIBLE);
                }
                else
                {
                    mTvUnreadNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String msg, Throwable t)
            {
                // The server message is shown first, and the refresh animation is stopped on every
                // failure.
                ToastUtil.showToastShort(ShopCenterActivity.this,msg);
                refreshLayout.finishRefreshing();
                // A case-sensitive substring test: "token expired" forces a logout, while "Token
                // expired" only shows the toast.
                if (msg.contains("token"))
                {
                    // The order is: clear the user, store isAllow as false, run ActivityManager
                    // exit, open the login screen, then finish this screen.
                    UserHelper.get().logout();
                    SPUtils.put(ShopCenterActivity.this,"isAllow", false);
                    ActivityManager.getInstance().exit();
                    startActivity(LoginActivity.class);
                    finish();
                }
            }
        });
    }

    /** 标题
     */
    private void initTitler()
    {
        // Tapping the left image of the title bar opens the personal center.
        mTitlebar.leftImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                startActivity(PersonalCenterActivity.class);
            }
        });
    }

    /**
     * One handler for the message frame and nine bottom tiles; the binding class wraps each of
     * these ten views in a debouncing listener that calls it.
     */
    @OnClick({
            R.id.fl_message,
            R.id.biv_yyjc,
            R.id.biv_ddgl,
            R.id.biv_sjtj,
            R.id.biv_spgl,
            R.id.biv_sbgl,
            R.id.biv_yggl,
            R.id.biv_txgl,
            R.id.biv_dkgn,
            R.id.biv_zzfr})
    public void onViewClicked(View view)
    {
        // Dispatches on the clicked view's id; an id outside these cases does nothing.
        switch (view.getId())
        {
            case R.id.fl_message:
                // 消息列表
                startActivity(MessageListActivity.class);
                break;
            case R.id.biv_yyjc:
                // 运营检测
                startActivity(OperationalTestActivity.class);
                break;
            case R.id.biv_ddgl:
                // 订单管理
                startActivity(ShopOdderActivity.class);
                break;
            case R.id.biv_sjtj:
                // 数据统计
                startActivity(StatisticsActivity.class);
                break;
            case R.id.biv_spgl:
                // 商品管理
                startActivity(ManagerDeviceListActivity.class);
                break;
            case R.id.biv_sbgl:
                // 设备管理
                startActivity(DeviceListActivity.class);
                break;
            case R.id.biv_yggl:
                // 员工管理
                startActivity(EmployeeManagerActivity.class);
                break;
            case R.id.biv_txgl:
                // 提现管理
                startActivity(PresentManagementActivity.class);
                break;
            case R.id.biv_dkgn:
                // 贷款功能
                // 请求权限
                MainHttp.get().checkRightToLoanFunction(new Bean01Callback<CheckRightBean>()
                {
                    @Override
                    public void onSuccess(CheckRightBean checkRightBean)
                    {
                        // Only data equal to 1 opens the loan screen; any other value shows a
                        // toast saying the loan business has not been enabled.
                        if (checkRightBean.data == 1)
                        {
                            startActivity(LoanFunctionActivity.class);
                        }
                        else
                        {
                            ToastUtil.showToastShort(ShopCenterActivity.this,"您还未开启贷款业务");
                        }
                    }

                    @Override
                    public void onFailure(String msg, Throwable t)
                    {
                        // Unlike request, a failure here only shows the message and does not log
                        // the user out.
                        ToastUtil.showToastShort(ShopCenterActivity.this,msg);
                    }
                });
                break;
            case R.id.biv_zzfr:
                // 组织分润
                startActivity(OrganizationDivisionActivity.class);
                break;
        }
    }
}
