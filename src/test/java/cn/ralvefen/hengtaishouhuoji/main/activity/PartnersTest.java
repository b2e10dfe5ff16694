/*
 * Walks from the shop centre's partner tile to the partner list and then to one partner's device
 * list, checking the partner header and each device's running state. partner(position) is the
 * shared path: it opens the list through StaffTest.fromShopCentre, checks both seeded rows, clicks
 * the chosen row, and waits until the detail's device list has rows.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.ralvefen.hengtaishouhuoji.BackendRule;
import cn.ralvefen.hengtaishouhuoji.R;

import static cn.ralvefen.hengtaishouhuoji.BackendRule.next;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.row;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.rows;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.text;
import static org.junit.Assert.assertEquals;

/** The profit-sharing partners and a partner's devices. */
@RunWith(RobolectricTestRunner.class)
public class PartnersTest {
    @Rule
    public BackendRule rule = new BackendRule();

    private OrganizationDetailActivity partner(int position) throws Exception {
        // The list must show both partners before any check, so each test sees the same seeded
        // rows before it picks one.
        OrganizationDivisionActivity list = StaffTest.fromShopCentre(R.id.biv_zzfr, OrganizationDivisionActivity.class).get();
        BackendRule.await(() -> rows(list, R.id.recyclerView) == 2);
        assertEquals("合伙人：陈合伙", text(row(list, R.id.recyclerView, 0), R.id.panderName));
        assertEquals("合作设备：1台", text(row(list, R.id.recyclerView, 1), R.id.panderDevice));
        row(list, R.id.recyclerView, position).performClick();
        // next returns a controller for the activity that the click on list started. The detail is
        // then polled until its device list fills.
        OrganizationDetailActivity detail = next(list, OrganizationDetailActivity.class).get();
        BackendRule.await(() -> rows(detail, R.id.recyclerView) > 0);
        return detail;
    }

    @Test
    public void partnersListOpensAPartnersDevices() throws Exception {
        OrganizationDetailActivity detail = partner(0);

        // The first partner's id reaches the detail as the partner_id string extra, and its header
        // counts two devices.
        assertEquals("1", detail.getIntent().getStringExtra("partner_id"));
        assertEquals("合伙人：陈合伙", text(detail, R.id.panderName));
        assertEquals("联系电话：13900000011", text(detail, R.id.panderPhone));
        assertEquals("合作设备：2台", text(detail, R.id.panderDevice));
        assertEquals(2, rows(detail, R.id.recyclerView));
        assertEquals("编号：HT0001", text(row(detail, R.id.recyclerView, 0), R.id.deviceNo));
        assertEquals("运营中", text(row(detail, R.id.recyclerView, 0), R.id.statu));
    }

    @Test
    public void aStoppedDeviceShowsNotOperatingAndLoadMoreEndsTheList() throws Exception {
        OrganizationDetailActivity detail = partner(1);
        assertEquals("合作设备：1台", text(detail, R.id.panderDevice));
        assertEquals("未运营", text(row(detail, R.id.recyclerView, 0), R.id.statu));

        ((TwinklingRefreshLayout) detail.findViewById(R.id.refreshLayout_notify)).startLoadMore();
        BackendRule.await(() -> ShadowToast.showedToast(detail.getString(R.string.meiyougengduoshuju)));
        assertEquals(1, rows(detail, R.id.recyclerView));
    }
}
