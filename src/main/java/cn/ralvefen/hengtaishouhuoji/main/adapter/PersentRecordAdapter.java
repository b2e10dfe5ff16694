/*
 * Renders withdrawal records into adapter_present_record rows. Each bind maps the cash type code
 * and the status code to fixed labels and copies the amount as text. It also formats ctime with
 * the shared formatter as year-month-day hour:minute:second in the CHINA locale.
 */
package cn.ralvefen.hengtaishouhuoji.main.adapter;

import android.text.TextUtils;

import cn.ralvefen.commonlibrary.ui.adapter.BaseRecyclerAdapter;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.bean.CashBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PersentRecordAdapter extends BaseRecyclerAdapter<CashBean.DataBean> {

    /**
     * One formatter is kept per adapter and reused by every bind, instead of being built per row.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        CashBean.DataBean itemData = getItem(position);
        // Cash types outside "1" to "3" set an empty label.
        switch (itemData.getCash_type()) {
            case "1":
                holder.setText(R.id.typeName, "贷款提现");
                break;
            case "2":
                holder.setText(R.id.typeName, "利润提现");
                break;
            case "3":
                holder.setText(R.id.typeName, "货款提现");
                break;
            default:
                holder.setText(R.id.typeName, "");
                break;
        }
        holder.setText(R.id.cash, itemData.getMoney());
        // ctime is epoch milliseconds as a decimal string. Empty clears the time; non-numeric text
        // throws NumberFormatException.
        if (!TextUtils.isEmpty(itemData.getCtime())){
            holder.setText(R.id.cashTime, dateFormat.format(new Date(Long.parseLong(itemData.getCtime()))));
        } else {
            holder.setText(R.id.cashTime, "");
        }
        // Codes "0", "1" and "2" map to three review labels, and any other code clears the field
        // so a recycled row keeps no old label. As with any switch on a String, a null code throws
        // NullPointerException.
        switch (itemData.getStatus()) {
            case "0":
                holder.setText(R.id.cashStatu,"审核中");
                break;
            case "1":
                holder.setText(R.id.cashStatu,"通过");
                break;
            case "2":
                holder.setText(R.id.cashStatu,"拒绝");
                break;
            default:
                holder.setText(R.id.cashStatu,"");
                break;
        }

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_present_record;
    }
}
