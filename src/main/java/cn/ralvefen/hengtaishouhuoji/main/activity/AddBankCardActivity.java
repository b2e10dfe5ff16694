/*
 * Form for adding a bank card: holder name, bank, branch name and card number. On creation it
 * requests the bank list into mBank. Tapping chooseBank opens a BankDialog over that list, and the
 * dialog's selectedData callback writes the chosen bank's name and id into ownerBankName. Tapping
 * confim validates the fields and posts them with addCard, then sets RESULT_OK and closes on
 * success. Each request shows a waiting dialog that its onFinish dismisses.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.base.BaseActivity;
import cn.ralvefen.hengtaishouhuoji.base.BaseBean;
import cn.ralvefen.hengtaishouhuoji.login.widget.ToastUtil;
import cn.ralvefen.hengtaishouhuoji.main.MainHttp;
import cn.ralvefen.hengtaishouhuoji.main.bean.BankListBean;
import cn.ralvefen.hengtaishouhuoji.main.dialog.BankDialog;

import java.util.List;

public class AddBankCardActivity extends BaseActivity implements BankDialog.getSlected {
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.ownerName)
    EditText ownerName;
    @BindView(R.id.cn_bankName)
    EditText cn_bankName;
    @BindView(R.id.bankCardNo)
    EditText bankCardNo;
    @BindView(R.id.ownerBankName)
    TextView ownerBankName;
    /**
     * Null until the bank list request succeeds; onClick treats null as not loaded yet.
     */
    private List<BankListBean.DataBean> mBank;
    /**
     * Created on first use and then reused, so it keeps the list it was built with.
     */
    private BankDialog dialog;
    @Override
    protected int getLayoutID() {
        return R.layout.activity_add_bankcard;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initBack();
    }

    /**
     * Checks holder, bank, branch and card number in that order and stops at the first empty one.
     * For example, a filled name with no bank chosen shows the select-bank toast and sends
     * nothing.
     */
    private void validataInfo() {
        String owner = ownerName.getText().toString();
        // the tag holds the selected bank's id and is unset until a bank is chosen
        String bankID = ownerBankName.getTag() == null ? "" : ownerBankName.getTag().toString();
        String bankName = cn_bankName.getText().toString();
        String bankNo = bankCardNo.getText().toString();
        if (TextUtils.isEmpty(owner)) {
            ToastUtil.showToastShort(this, "请填写持卡人姓名");
            return;
        }
        if (TextUtils.isEmpty(bankID)) {
            ToastUtil.showToastShort(this, "请选择所属银行");
            return;
        }
        if (TextUtils.isEmpty(bankName)) {
            ToastUtil.showToastShort(this, "请填写分行名称");
            return;
        }
        if (TextUtils.isEmpty(bankNo)) {
            ToastUtil.showToastShort(this, "请填写银行卡号");
            return;
        }
        showWaitingDialog("请稍后...",false);
        MainHttp.get().addCard(owner, bankID, bankName, bankNo, new Bean01Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                showToast(data.msg);
                // Tells a screen that started this one for a result that the card was added.
                setResult(RESULT_OK);
                finish();
            }
            @Override
            public void onFailure(String errorMsg, Throwable throwable) {
                showToast(errorMsg);
            }
            @Override
            public void onFinish() {
                dismissWaitingDialog();
                super.onFinish();
            }
        });
    }

    @OnClick({R.id.chooseBank, R.id.confim,})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.chooseBank:
                // When the list is missing, this tap only starts another load; the user has to tap
                // again once the list arrives.
                if (mBank == null) {
                    showToast("正在获取银行信息");
                    initBack();
                    return;
                }
                if(dialog == null) {
                    dialog = new BankDialog(this, mBank, this);
                }
                dialog.show();
                break;
            case R.id.confim:
                validataInfo();
                break;
        }
    }

    private void initBack() {
        showWaitingDialog("请稍后...",false);
        MainHttp.get().bankList(new Bean01Callback<BankListBean>(){
            // A failure shows nothing and leaves mBank as it was, which is null on the first load.
            @Override
            public void onFailure(String errorMsg, Throwable throwable) {
            }

            @Override
            public void onSuccess(BankListBean data) {
                // If getData returns null, mBank stays null and the next chooseBank tap repeats
                // the request.
                mBank = data.getData();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissWaitingDialog();
            }
        });
    }

    /**
     * Called by BankDialog, which got this activity as its listener; validataInfo sends the id
     * stored in the tag as bankID.
     */
    @Override
    public void selectedData(BankListBean.DataBean data) {
        ownerBankName.setText(data.getBank_name());
        ownerBankName.setTag(data.getId());
    }
}
