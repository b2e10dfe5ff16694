/*
 * Walks the shop owner's staff screens, starting from the shop centre tile: the staff list, the
 * add form with its device picker, the member detail and the edit form. Each test checks both the
 * views and the rows the store holds afterwards. The helpers chain screens through
 * BackendRule.next, which hands back the controller of the activity the previous screen started.
 * Before reading any view, they wait with BackendRule.await for the backend's answer. The seeded
 * store holds two users, one of them the staff member with id 2 and two devices. Tests change the
 * store through find and addProperty before opening screens.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.BackendRule;
import cn.ralvefen.hengtaishouhuoji.R;
import standin.backend.Store;

import static cn.ralvefen.hengtaishouhuoji.BackendRule.next;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.row;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.rows;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.shopCentre;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.text;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop's staff list, adding, detail (delete, enable/disable) and editing. */
@RunWith(RobolectricTestRunner.class)
public class StaffTest {
    @Rule
    public BackendRule rule = new BackendRule();

    /** Logs in as the shop owner on the login screen and opens a tile of the shop centre. */
    static <T extends Activity> ActivityController<T> fromShopCentre(int tile, Class<T> screen) throws Exception {
        // Opens the screen through the real tile click, so the intent that the shop centre builds
        // is exercised. next returns the controller of the activity that this click started.
        ShopCenterActivity centre = shopCentre();
        BackendRule.click(centre, tile);
        return next(centre, screen);
    }

    /**
     * Clicks the title bar's right text. Depending on the activity, this opens the add form from
     * the list, confirms the picker, or submits a form.
     */
    private static void submit(Activity activity) {
        ((TitleBar) activity.findViewById(R.id.titlebar)).rightText.performClick();
    }

    /**
     * Waits for at least one row, so callers can index row 0 at once.
     */
    private static ActivityController<EmployeeManagerActivity> staffList() throws Exception {
        ActivityController<EmployeeManagerActivity> list = fromShopCentre(R.id.biv_yggl, EmployeeManagerActivity.class);
        BackendRule.await(() -> rows(list.get(), R.id.recyclerView) > 0);
        return list;
    }

    /**
     * Waits until the detail shows a name, the sign that its data arrived, before callers read the
     * status or the device rows.
     */
    private static ActivityController<EmployeeDetailActivity> detail(EmployeeManagerActivity list, int position) throws Exception {
        row(list, R.id.recyclerView, position).performClick();
        ActivityController<EmployeeDetailActivity> detail = next(list, EmployeeDetailActivity.class);
        BackendRule.await(() -> text(detail.get(), R.id.employeeName).length() > 0);
        return detail;
    }

    /** Opens the staff list's add form. */
    private static ActivityController<AddEmployeeActivity> addForm(ActivityController<EmployeeManagerActivity> list) {
        // On the staff list, the title bar's right text is what opens the add form.
        submit(list.get());
        return next(list.get(), AddEmployeeActivity.class);
    }

    /** Opens the device picker of the form and waits for its devices. */
    private static ChooseDeviceActivity picker(Activity form) throws Exception {
        BackendRule.click(form, R.id.emploreeDevice);
        ChooseDeviceActivity picker = next(form, ChooseDeviceActivity.class).get();
        // Returns only once the picker lists a device, so callers may index its rows at once.
        BackendRule.await(() -> rows(picker, R.id.recyclerView) > 0);
        return picker;
    }

    /** Picks the listed device with this number on the device picker the screen opens, then closes the picker. */
    private static void pickDevice(Activity form, String macno) throws Exception {
        ChooseDeviceActivity picker = picker(form);
        // Every row whose deviceNo equals macno is ticked, so a number listed twice would be
        // ticked twice.
        for (int i = 0; i < rows(picker, R.id.recyclerView); i++) {
            if (macno.equals(text(row(picker, R.id.recyclerView, i), R.id.deviceNo))) {
                row(picker, R.id.recyclerView, i).findViewById(R.id.select).performClick();
            }
        }
        // Confirming must close the picker. The tests then pause and resume the form before
        // reading selectedNumber.
        submit(picker);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void staffListShowsTheShopsStaffAndOpensAMembersDetail() throws Exception {
        EmployeeManagerActivity list = staffList().get();

        // The seeded store yields one staff row: the member with id 2, whose two devices show as
        // 2台. Clicking that row passes the id "2" as the "id" extra.
        assertEquals(1, rows(list, R.id.recyclerView));
        View first = row(list, R.id.recyclerView, 0);
        assertEquals("李补货", text(first, R.id.name));
        assertEquals("手机：13800000002", text(first, R.id.phone));
        assertEquals("负责设备：2台", text(first, R.id.device));
        assertEquals("已启用", text(first, R.id.statu));
        first.performClick();
        assertEquals("2", shadowOf(list).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void addedStaffMembersEachGetTheDevicePickedForThem() throws Exception {
        // Clearing staff_id on device 2 frees it for the second form further down.
        rule.backend.store.find("devices", "id", "2").addProperty("staff_id", "");
        ActivityController<EmployeeManagerActivity> list = staffList();
        ActivityController<AddEmployeeActivity> controller = addForm(list);
        AddEmployeeActivity add = controller.get();

        // Each submit with a field missing must show its own toast and create nothing. The fields
        // are checked in the order name, phone, password, and users still counts only the two
        // seeded rows.
        submit(add);
        assertTrue(ShadowToast.showedToast("请填写姓名"));
        type(add, R.id.emploreeName, "王员工");
        submit(add);
        assertTrue(ShadowToast.showedToast("请填写手机号码"));
        type(add, R.id.emploreePhone, "13800000009");
        submit(add);
        assertTrue(ShadowToast.showedToast("请输入登录密码"));
        assertEquals(2, rule.backend.store.rows("users").size());

        pickDevice(add, "HT0003");
        // Runs the form's pause and resume before its device count is read.
        controller.pause().resume();
        assertEquals("1台", text(add, R.id.selectedNumber));
        type(add, R.id.emploreeSerc, "abc123");
        submit(add);
        BackendRule.await(add::isFinishing);

        // After submitting, device 3 must hold the new user's id as its staff_id.
        JsonObject added = rule.backend.store.find("users", "phone", "13800000009");
        assertEquals("王员工", Store.str(added, "name"));
        assertEquals(Store.str(added, "id"), Store.str(rule.backend.store.find("devices", "id", "3"), "staff_id"));

        // AddEmployeeActivity.deviceID is static and shared by every form. The 0台 check shows that
        // the second form starts with no pick of its own.
        ActivityController<AddEmployeeActivity> second = addForm(list);
        assertEquals("a new form starts with no devices", "0台", text(second.get(), R.id.selectedNumber));
        pickDevice(second.get(), "HT0002");
        type(second.get(), R.id.emploreeName, "赵员工");
        type(second.get(), R.id.emploreePhone, "13800000010");
        type(second.get(), R.id.emploreeSerc, "abc123");
        submit(second.get());
        BackendRule.await(second.get()::isFinishing);
        String secondId = Store.str(rule.backend.store.find("users", "phone", "13800000010"), "id");
        assertEquals(secondId, Store.str(rule.backend.store.find("devices", "id", "2"), "staff_id"));
        // Device 3 must keep the first new member, so the second pick does not overwrite the
        // earlier assignment.
        assertEquals(Store.str(added, "id"), Store.str(rule.backend.store.find("devices", "id", "3"), "staff_id"));
        // After resuming, the list shows the seeded member plus the two added ones, and each new
        // member has one device.
        list.pause().resume();
        BackendRule.await(() -> rows(list.get(), R.id.recyclerView) == 3);
        assertEquals("负责设备：1台", text(row(list.get(), R.id.recyclerView, 1), R.id.device));
        assertEquals("负责设备：1台", text(row(list.get(), R.id.recyclerView, 2), R.id.device));
    }

    @Test
    public void staffMemberIsDisabledEnabledAndDeletedFromTheDetail() throws Exception {
        ActivityController<EmployeeManagerActivity> list = staffList();
        ActivityController<EmployeeDetailActivity> controller = detail(list.get(), 0);
        EmployeeDetailActivity detail = controller.get();
        assertEquals("已启用", text(detail, R.id.employeeStatu));
        assertEquals("负责设备：2台", text(detail, R.id.deviceCounts));
        assertEquals(2, rows(detail, R.id.recyclerView));

        // unUse toggles the status. The first click stores status "0" and changes the button text
        // to 启用, and the second click stores "1" again. The list shows each change only after it
        // is resumed.
        BackendRule.click(detail, R.id.unUse);
        BackendRule.await(() -> "已禁用".equals(text(detail, R.id.employeeStatu)));
        assertEquals("启用", text(detail, R.id.opration));
        assertEquals("0", Store.str(rule.backend.store.find("users", "id", "2"), "status"));
        list.pause().resume();
        BackendRule.await(() -> "已禁用".equals(text(row(list.get(), R.id.recyclerView, 0), R.id.statu)));

        BackendRule.click(detail, R.id.unUse);
        BackendRule.await(() -> "已启用".equals(text(detail, R.id.employeeStatu)));
        assertEquals("1", Store.str(rule.backend.store.find("users", "id", "2"), "status"));

        // Deleting removes user 2 and finishes the detail, and the emptied list then shows
        // EmptyView.
        BackendRule.click(detail, R.id.dele);
        BackendRule.await(detail::isFinishing);
        assertNull(rule.backend.store.find("users", "id", "2"));
        list.pause().resume();
        BackendRule.await(() -> rows(list.get(), R.id.recyclerView) == 0);
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.EmptyView).getVisibility());
        // A fresh picker now offers three devices, because the deleted member's two devices join
        // the free one.
        ChooseDeviceActivity picker = picker(addForm(list).get());
        assertEquals("the deleted member's devices are offered again", 3, rows(picker, R.id.recyclerView));
    }

    @Test
    public void editedStaffMemberShowsInTheDetailAndTheEditScreenCountsThePickedDevices() throws Exception {
        ActivityController<EmployeeManagerActivity> list = staffList();
        ActivityController<EmployeeDetailActivity> detail = detail(list.get(), 0);
        BackendRule.click(detail.get(), R.id.edit);
        // The edit form opens filled with the member's stored name and phone.
        ActivityController<EditEmployeeActivity> controller = next(detail.get(), EditEmployeeActivity.class);
        EditEmployeeActivity edit = controller.get();
        assertEquals("李补货", text(edit, R.id.emploreeName));
        assertEquals("13800000002", text(edit, R.id.emploreePhone));

        pickDevice(edit, "HT0003");
        controller.pause().resume();
        assertEquals("1台", text(edit, R.id.selectedNumber));

        type(edit, R.id.emploreeName, "李补货二");
        // Only the password is checked in the store. The new name is checked on the detail screen
        // once it resumes.
        type(edit, R.id.emploreeSerc, "654321");
        submit(edit);
        BackendRule.await(edit::isFinishing);
        assertEquals("654321", Store.str(rule.backend.store.find("users", "id", "2"), "password"));
        detail.pause().resume();
        BackendRule.await(() -> "李补货二".equals(text(detail.get(), R.id.employeeName)));
    }

    @Test
    public void selectAllPicksEveryFreeDeviceOnceAndDeselectingClearsThePick() throws Exception {
        // With device 2 freed, the picker lists two devices.
        rule.backend.store.find("devices", "id", "2").addProperty("staff_id", "");
        ActivityController<AddEmployeeActivity> controller = addForm(staffList());
        AddEmployeeActivity add = controller.get();
        ChooseDeviceActivity picker = picker(add);
        assertEquals(2, rows(picker, R.id.recyclerView));

        // Row 1 is ticked before select-all is pressed, yet deviceID ends as "2,3", with each id
        // appearing only once.
        row(picker, R.id.recyclerView, 1).findViewById(R.id.select).performClick();
        BackendRule.click(picker, R.id.selectAll);
        assertEquals("2,3", AddEmployeeActivity.deviceID);
        // A second select-all clears the whole pick, which shows as 0台. A third select-all picks
        // both devices again, and submitting assigns both of them to the new user.
        BackendRule.click(picker, R.id.selectAll);
        controller.pause().resume();
        assertEquals("0台", text(add, R.id.selectedNumber));

        BackendRule.click(picker, R.id.selectAll);
        controller.pause().resume();
        assertEquals("2台", text(add, R.id.selectedNumber));
        type(add, R.id.emploreeName, "王员工");
        type(add, R.id.emploreePhone, "13800000009");
        type(add, R.id.emploreeSerc, "abc123");
        submit(add);
        BackendRule.await(add::isFinishing);
        String id = Store.str(rule.backend.store.find("users", "phone", "13800000009"), "id");
        assertEquals(id, Store.str(rule.backend.store.find("devices", "id", "2"), "staff_id"));
        assertEquals(id, Store.str(rule.backend.store.find("devices", "id", "3"), "staff_id"));
    }

    @Test
    public void refusalsKeepTheFormOpenAndTheEditAsksForEveryField() throws Exception {
        ActivityController<EmployeeManagerActivity> list = staffList();
        AddEmployeeActivity add = addForm(list).get();
        type(add, R.id.emploreeName, "王员工");
        // 13800000002 belongs to the seeded member, so the backend refuses it. The toast appears,
        // the form stays open and no user is added.
        type(add, R.id.emploreePhone, "13800000002");
        type(add, R.id.emploreeSerc, "abc123");
        submit(add);
        BackendRule.await(() -> ShadowToast.showedToast("该手机号已存在"));
        assertFalse(add.isFinishing());
        assertEquals(2, rule.backend.store.rows("users").size());

        EmployeeDetailActivity detail = detail(list.get(), 0).get();
        BackendRule.click(detail, R.id.edit);
        EditEmployeeActivity edit = next(detail, EditEmployeeActivity.class).get();
        // Submitting the prefilled edit form stops at the empty password. Clearing the phone and
        // then the name brings up the earlier checks one by one, so the checks run name, phone,
        // password. The store keeps the old name throughout.
        submit(edit);
        assertTrue(ShadowToast.showedToast("请输入登录密码"));
        type(edit, R.id.emploreePhone, "");
        submit(edit);
        assertTrue(ShadowToast.showedToast("请填写手机号码"));
        type(edit, R.id.emploreeName, "");
        submit(edit);
        assertTrue(ShadowToast.showedToast("请填写姓名"));
        assertFalse(edit.isFinishing());
        assertEquals("李补货", Store.str(rule.backend.store.find("users", "id", "2"), "name"));
    }
}
