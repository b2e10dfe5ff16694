/*
 * Edits one game's market settings (minimum and maximum amount, a weekday index, a start–end time
 * window and a device list) and sends them with set_game. onCreate fills the weekday grid, reads
 * the game id from the intent and clears the shared Constants.deivceIds, then loads any existing
 * settings with get_game_set to prefill the form. Device ids travel through that static string: it
 * is cleared before DeviceSelectorActivity opens and is read back by resetNumber in onResume. When
 * the string is still empty, resetNumber joins the loaded device list into it. setting checks the
 * inputs and fills blank times from the loaded settings before posting.
 */
package cn.ralvefen.hengtaishouhuoji.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.Constants;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.login.widget.ToastUtil;
import cn.ralvefen.hengtaishouhuoji.main.activity.DeviceSelectorActivity;
import cn.ralvefen.hengtaishouhuoji.main.bean.GetGameSetBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.SetGameBean;
import cn.ralvefen.hengtaishouhuoji.mine.MineHttp;
import cn.ralvefen.hengtaishouhuoji.mine.adapter.MarketSettingWeekAdapter;
import cn.ralvefen.hengtaishouhuoji.mine.widget.PersonalCenterBar;
import cn.ralvefen.hengtaishouhuoji.mine.widget.SelectedTimeDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MarketSettingActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_min_price)
    EditText mEtMinPrice;
    @BindView(R.id.ll_min_price)
    LinearLayout mLlMixPrice;
    @BindView(R.id.et_max_price)
    EditText mEtMaxPrice;
    @BindView(R.id.ll_max_price)
    LinearLayout mLlMaxPrice;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.bar_time)
    PersonalCenterBar mBarTime;
    @BindView(R.id.bar_select_equipment)
    PersonalCenterBar mBarSelectEquipment;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    private MarketSettingWeekAdapter mAdapter;
    private List<String> device_id = new ArrayList<>();
    /**
     * Holds the loaded settings only when the server returned data with an id; null means there is
     * nothing to fall back on for times or devices.
     */
    private GetGameSetBean mGameSetBean;
    private String game_id;
    public static final String EXTRA_GAME_ID = "game_id";
    String min_money;
    String max_money;
    /**
     * Weekday grid position as a string, for example "2" after tapping the third cell.
     */
    String time;
    /**
     * Empty until a valid time range is submitted; setting reads empty as "use the loaded value".
     */
    String start_time = "";
    String end_time = "";
    /**
     * Stays true until the first get_game_set success, so onResume does not run resetNumber before
     * data has arrived; with no game id it never turns false.
     */
    private boolean isFrist = true;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_market_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mTitlebar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initRecycler();
        resolveIntent();
        initData();
    }

    private void initRecycler() {
        // Eight columns, so the week_day titles are laid out in rows of eight cells.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 8);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new MarketSettingWeekAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BaseRecyclerAdapter.CommonHolder holder, int itemPosition) {
                mAdapter.selectItem(itemPosition);
                time = itemPosition + "";
            }
        });
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.week_day));
        mAdapter.setNewData(titles);
    }

    private void resolveIntent() {
        game_id = getIntent().getStringExtra(EXTRA_GAME_ID);
        // Clears device ids left over from an earlier screen so they do not carry into this game's
        // request.
        Constants.deivceIds = "";
    }

    private void initData() {
        if (!TextUtils.isEmpty(game_id)) {
            MineHttp.get().get_game_set(game_id, new Bean01Callback<GetGameSetBean>() {
                @Override
                public void onSuccess(GetGameSetBean bean) {
                    // A response without data or id leaves mGameSetBean null, so the form is
                    // handled as a new setting.
                    mGameSetBean = bean.data != null && bean.data.id != null ? bean : null;
                    isFrist = false;

                    if (bean.data != null) {
                        if (bean.data.id != null) {
                            mEtMinPrice.setText(bean.data.min_money);
                            mEtMaxPrice.setText(bean.data.max_money);
                            mAdapter.selectItem(Integer.parseInt(bean.data.time));
                            time = bean.data.time;
                            mBarTime.setRightText(bean.data.start_time + "-" + bean.data.end_time);
                            device_id = bean.data.device_id;
                            mBarSelectEquipment.setRightText(bean.data.device_id.size() + "台");
                        }
                    }
                }

                @Override
                public void onFailure(String msg, Throwable e) {
                    ToastUtil.showToastShort(MarketSettingActivity.this, msg);
                }
            });
        }
    }

    @OnClick({R.id.ll_min_price, R.id.ll_max_price, R.id.bar_time, R.id.bar_select_equipment, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_min_price:
                mEtMinPrice.setFocusable(true);
                break;
            case R.id.ll_max_price:
                mEtMaxPrice.setFocusable(true);
                break;
            case R.id.bar_time:
                showTimeDialog();
                break;
            case R.id.bar_select_equipment:
                // Cleared before the selector opens, so that on return resumeNumber's check in
                // onResume sees only what was chosen there.
                Constants.deivceIds = "";
                startActivity(DeviceSelectorActivity.class);
                break;
            case R.id.btn_confirm:
                setting();
                break;
        }
    }

    private void showTimeDialog() {
        SelectedTimeDialog dialog = new SelectedTimeDialog(this);
        dialog.setOnClickListener(new SelectedTimeDialog.OnClickListener() {
            @Override
            public void onClickSubmit(String msg) {

                // The code reads msg as hours at 0–2 and 6–8 and minutes at 3–5 and 9–11. For
                // example, "08:30-07:45" fails because 8 > 7, and "09:15-09:10" fails on minutes
                // 15 > 10. "09:00-09:00" is accepted because only a strictly later start is
                // rejected.
                int star = Integer.parseInt(msg.substring(0, 2));
                int end = Integer.parseInt(msg.substring(6, 8));
                if (star > end || (star == end && Integer.parseInt(msg.substring(3, 5)) > Integer.parseInt(msg.substring(9, 11)))) {
                    ToastUtil.showToastShort(MarketSettingActivity.this, "开始时间不能大于结束时间");
                    return;
                }
                // Stored only after the check passes, so a rejected pick keeps the previous range.
                start_time = msg.substring(0, 5);
                end_time = msg.substring(6, 11);
                mBarTime.setRightText(msg);
            }

            @Override
            public void onClickCancel() {

            }
        });
        dialog.show();
    }


    private void setting() {

        // Amounts are sent as the raw text; only emptiness is checked here.
        min_money = mEtMinPrice.getText().toString();
        max_money = mEtMaxPrice.getText().toString();

        if ("".equals(min_money)) {
            ToastUtil.showToastShort(this, "请设置最小金额");
            return;
        }

        if ("".equals(max_money)) {
            ToastUtil.showToastShort(this, "请设置最大金额");
            return;
        }

        // A blank start time falls back to the loaded setting; with nothing loaded, the toast asks
        // for a time range and the request stops.
        if ("".equals(start_time)) {
            if (mGameSetBean != null) {
                start_time = mGameSetBean.data.start_time;
            } else {
                ToastUtil.showToastShort(MarketSettingActivity.this, "请选择时间段");
                return;
            }
        }

        if ("".equals(end_time)) {
            if (mGameSetBean != null) {
                end_time = mGameSetBean.data.end_time;
            } else {
                ToastUtil.showToastShort(MarketSettingActivity.this, "请选择时间段");
                return;
            }
        }

        // resetNumber may fill Constants.deivceIds from the loaded list; if it is still empty no
        // device is known and nothing is sent.
        resetNumber();
        if ("".equals(Constants.deivceIds)) {
            return;
        }

        // Maximum is passed before minimum, matching set_game's parameter order.
        MineHttp.get().set_game(game_id, max_money, min_money, time, start_time, end_time, Constants.deivceIds, new Bean01Callback<SetGameBean>() {
            @Override
            public void onSuccess(SetGameBean bean) {
                ToastUtil.showToastShort(MarketSettingActivity.this, bean.msg);
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                ToastUtil.showToastShort(MarketSettingActivity.this, msg);
            }
        });


    }

    private void resetNumber() {
        // When no selection came back, the loaded ids are joined with commas: ["3","7"] becomes
        // "3,7," and then "3,7".
        if ("".equals(Constants.deivceIds)) {
            if (mGameSetBean != null) {
                for (int i = 0; i < mGameSetBean.data.device_id.size(); i++) {
                    Constants.deivceIds += mGameSetBean.data.device_id.get(i) + ",";
                }
                // drop the trailing comma
                if (Constants.deivceIds.length() > 0) {
                    Constants.deivceIds = Constants.deivceIds.substring(0, Constants.deivceIds.length() - 1);
                }
            }
            // Asks the user to pick a device when nothing was loaded or the loaded list is empty.
            if (mGameSetBean == null || mGameSetBean.data.device_id.size() == 0) {
                ToastUtil.showToastShort(MarketSettingActivity.this, "请选择设备");
                return;
            }


        } else {
            // Ids already chosen: the bar shows their count, for example "3,7,9" gives 3台.
            String[] nums_day = Constants.deivceIds.split(",");
            mBarSelectEquipment.setRightText(nums_day.length + "台");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on returning from the device selector to refresh the count, or to fill the ids from
        // the loaded settings.
        if (!isFrist) {
            resetNumber();
        }
    }


}
