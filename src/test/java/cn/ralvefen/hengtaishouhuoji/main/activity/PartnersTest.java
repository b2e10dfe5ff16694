package cn.ralvefen.hengtaishouhuoji.main.activity;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.ralvefen.hengtaishouhuoji.BackendRule;
import cn.ralvefen.hengtaishouhuoji.R;

import static cn.ralvefen.hengtaishouhuoji.main.activity.StaffTest.next;
import static cn.ralvefen.hengtaishouhuoji.main.activity.StaffTest.row;
import static cn.ralvefen.hengtaishouhuoji.main.activity.StaffTest.rows;
import static cn.ralvefen.hengtaishouhuoji.main.activity.StaffTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job J27: the profit-sharing partners and a partner's devices. */
@RunWith(RobolectricTestRunner.class)
public class PartnersTest {
    @Rule
    public BackendRule rule = new BackendRule();

    private OrganizationDetailActivity partner(int position) throws Exception {
        OrganizationDivisionActivity list = StaffTest.fromShopCentre(R.id.biv_zzfr, OrganizationDivisionActivity.class).get();
        BackendRule.await(() -> rows(list) == 2);
        assertEquals("合伙人：陈合伙", text(row(list, 0), R.id.panderName));
        assertEquals("合作设备：1台", text(row(list, 1), R.id.panderDevice));
        row(list, position).performClick();
        OrganizationDetailActivity detail = next(list, OrganizationDetailActivity.class).get();
        BackendRule.await(() -> rows(detail) > 0);
        return detail;
    }

    @Test
    public void partnersListOpensAPartnersDevices() throws Exception {
        OrganizationDetailActivity detail = partner(0);

        assertEquals("1", detail.getIntent().getStringExtra("partner_id"));
        assertEquals("合伙人：陈合伙", text(detail, R.id.panderName));
        assertEquals("联系电话：13900000011", text(detail, R.id.panderPhone));
        assertEquals("合作设备：2台", text(detail, R.id.panderDevice));
        assertEquals(2, rows(detail));
        assertEquals("编号：HT0001", text(row(detail, 0), R.id.deviceNo));
        assertEquals("运营中", text(row(detail, 0), R.id.statu));
    }

    @Test
    public void aStoppedDeviceShowsNotOperatingAndLoadMoreEndsTheList() throws Exception {
        OrganizationDetailActivity detail = partner(1);
        assertEquals("合作设备：1台", text(detail, R.id.panderDevice));
        assertEquals("未运营", text(row(detail, 0), R.id.statu));

        ((TwinklingRefreshLayout) detail.findViewById(R.id.refreshLayout_notify)).startLoadMore();
        BackendRule.await(() -> ShadowToast.showedToast(detail.getString(R.string.meiyougengduoshuju)));
        assertEquals(1, rows(detail));
    }
}
