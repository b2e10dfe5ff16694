/*
 * Lists loan repayment entries in item_repayment rows, each with a tap-to-select icon. Each bind
 * fills the date, term, principal, interest, monthly amount, months repaid and remaining amount,
 * then sets the icon from the bean's isSelected flag. A tap flips that flag, reports the bean to
 * selectCallBack and redraws the list, so the selection lives in the beans and survives view
 * recycling.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.RepayBean;
import cn.ralvefen.hengtaishouhuoji.utils.StringUtils;

import java.util.List;

/**
 * 提前还款列表
 */

public class RepaymentAdapter extends BaseRecyclerAdapter<RepayBean.DataBean.ListBean> {

    List<RepayBean.DataBean.ListBean> itmes;
    SelectCallBack selectCallBack;
    /**
     * When true, every row hides the select icon.
     */
    boolean replay;

    /**
     * isReplay is fixed for the adapter's life, and selectCallBack receives every toggle.
     */
    public RepaymentAdapter(List<RepayBean.DataBean.ListBean> listBeans, SelectCallBack selectCallBack, boolean isReplay) {
        itmes = listBeans;
        this.selectCallBack = selectCallBack;
        this.replay = isReplay;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        RepayBean.DataBean.ListBean listBean = getItem(position);
        TextView tv_time = holder.getText(R.id.tv_time);
        TextView tv_long = holder.getText(R.id.tv_long);
        ImageView iv_select = holder.getImage(R.id.iv_select);
        TextView tv_principal = holder.getText(R.id.tv_principal);
        TextView tv_interest = holder.getText(R.id.tv_interest);
        TextView tv_should_repay = holder.getText(R.id.tv_should_repay);
        TextView tv_has_also = holder.getText(R.id.tv_has_also);
        TextView tv_still_need_payment = holder.getText(R.id.tv_still_need_payment);

        // atime is formatted by StringUtils.stampToDate. month and repay_month_num are joined to
        // fixed text, so a month of 6 shows as 借6个月.
        tv_time.setText(StringUtils.stampToDate(listBean.atime));
        tv_long.setText("借" + listBean.month + "个月");
        tv_principal.setText(listBean.money);
        tv_interest.setText(listBean.interest);
        tv_should_repay.setText(listBean.month_repay);
        tv_has_also.setText(listBean.repay_month_num + "个月");
        tv_still_need_payment.setText(listBean.need_repay);

        if (replay) {
            iv_select.setVisibility(View.GONE);
        } else {
            iv_select.setVisibility(View.VISIBLE);
        }

        // The selection flag is read from listBean, so this recycled ImageView mirrors the
        // state held by the bean.
        if (listBean.isSelected) {
            iv_select.setSelected(true);
            listBean.isSelected = true;
        } else {
            iv_select.setSelected(false);
            listBean.isSelected = false;
        }

        // The listener belongs to the adapter as a whole. Its own holder and position arguments
        // pick the row, not the ones from this bind.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, CommonHolder holder, int position) {
                // A tap flips the tapped row's icon and bean flag together. The bean and click
                // position then go to selectCallBack, which must be non-null.
                RepayBean.DataBean.ListBean listBean = getItem(position);
                ImageView iv_select = holder.getImage(R.id.iv_select);
                if (iv_select.isSelected()) {
                    iv_select.setSelected(false);
                    listBean.isSelected = false;
                } else {
                    iv_select.setSelected(true);
                    listBean.isSelected = true;
                }
                selectCallBack.CallBack(listBean, position);
                // notifyDataSetChanged rebinds every row, so each icon is set again from its
                // bean's flag.
                notifyDataSetChanged();


            }
        });

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_repayment;
    }
}
