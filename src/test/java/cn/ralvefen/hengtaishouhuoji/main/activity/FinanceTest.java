/*
 * Drives the finance screens of the shop-owner app through Robolectric against the in-memory
 * backend held by BackendRule: the balance overview, withdrawals, bank cards, withdrawal records
 * and the loan area. Each test opens screens by tapping the way a user would and reads the shown
 * text. It then checks the rows the backend store gained or changed. Screens that hand answers
 * back are closed first and then passed to giveResult. The helpers at the top open the loan home,
 * read centred toasts, fetch the newest store row and pick a card on the withdrawal screen.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.ralvefen.hengtaishouhuoji.BackendRule;
import cn.ralvefen.hengtaishouhuoji.R;

import static cn.ralvefen.hengtaishouhuoji.BackendRule.follow;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.giveResult;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.list;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.open;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.shopCentre;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.tap;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FinanceTest {
    /**
     * JUnit makes a new test instance, and with it a new rule, for every test method, so store
     * edits made by one test do not carry into the next.
     */
    @Rule
    public BackendRule rule = new BackendRule();

    /** The 贷款 tile: waits for the gate's answer and opens the loan home it starts. */
    private ActivityController<LoanFunctionActivity> loanHome() throws Exception {
        ShopCenterActivity shop = shopCentre();
        BackendRule.click(shop, R.id.biv_dkgn);
        // peekNextStartedActivity leaves the intent in place, so the wait does not use up the
        // intent that the next line takes with getNextStartedActivity; the gate answers
        // asynchronously, so the tile tap alone has not started anything yet.
        BackendRule.await(() -> shadowOf(shop).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(LoanFunctionActivity.class, shadowOf(shop).getNextStartedActivity()).setup();
    }

    /** The text of the latest toast drawn with its own view (the app's centred toasts). */
    private static String viewToast() {
        // The over-balance test waits until the latest toast has a view before calling this,
        // because plain text toasts are also shown on these screens.
        return text(ShadowToast.getLatestToast().getView(), R.id.tv_content);
    }

    private JsonObject last(String table) {
        // Newest row is taken as the last element of the table's array; an empty table makes
        // rows.get(-1) throw rather than return null.
        JsonArray rows = rule.backend.store.rows(table);
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    /** Opens the card picker from the withdrawal screen, picks a row and brings the choice back. */
    private void chooseCard(PresentOpretionActivity withdraw, int row) throws Exception {
        // follow taps the picker button and opens the screen it starts; the row index counts from
        // the top of the picker's two cards.
        PersentChooseBankActivity choose = (PersentChooseBankActivity) follow(withdraw, R.id.chooseBank);
        tap(list(choose.mRecyclerView, 2).getChildAt(row));
        // The choice is only kept once the title bar's right text is tapped; tapping the row alone
        // does not finish the picker.
        tap(choose.titlebar.rightText);
        giveResult(withdraw, choose);
    }

    @Test
    public void balanceTileShowsTheTotalAndTheThreeBalances() throws Exception {
        PresentManagementActivity balance = (PresentManagementActivity) follow(shopCentre(), R.id.biv_txgl);
        // The total is awaited because it arrives from the backend; 5430.50 is the sum of the
        // three balances checked below, 500.00 + 1280.50 + 3650.00.
        BackendRule.await(() -> "5430.50".equals(text(balance.mMoney)));
        assertEquals("500.00", text(balance.mTvLoanMoney));
        assertEquals("1280.50", text(balance.mTvMoney));
        assertEquals("3650.00", text(balance.mTvGoodsMoney));
    }

    @Test
    public void profitIsWithdrawnToAChosenCardAndTheBalanceReloads() throws Exception {
        PresentManagementActivity balance = (PresentManagementActivity) follow(shopCentre(), R.id.biv_txgl);
        BackendRule.await(() -> "5430.50".equals(text(balance.mMoney)));
        PresentOpretionActivity withdraw = (PresentOpretionActivity) follow(balance, R.id.getMoney);
        // The profit button switches the limit line to the profit balance, 1280.50; without a tap
        // the screen shows the goods balance, as the ordered-checks test shows.
        BackendRule.click(withdraw, R.id.persent_lirun);
        assertEquals("提现金额：1280.50元  单笔最低100元", text(withdraw.mTvCash));

        // Row 1 is the second card; its label is the bank name followed by the last four digits of
        // its number.
        chooseCard(withdraw, 1);
        assertEquals("招商银行(5678)", text(withdraw.mBank));
        withdraw.cash.setText("300");
        BackendRule.click(withdraw, R.id.confim);
        BackendRule.await(withdraw::isFinishing);

        JsonObject cash = last("cash");
        // Kind 2 is what the profit button sends, and card 2 is the row picked above; the amount
        // typed as 300 is stored with two decimals.
        assertEquals("2", cash.get("cash_type").getAsString());
        assertEquals("2", cash.get("card_id").getAsString());
        assertEquals("300.00", cash.get("money").getAsString());
        // Handing the result back makes the balance screen reload: profit drops from 1280.50 to
        // 980.50 and the total from 5430.50 to 5130.50.
        giveResult(balance, withdraw);
        BackendRule.await(() -> "5130.50".equals(text(balance.mMoney)));
        assertEquals("980.50", text(balance.mTvMoney));
    }

    @Test
    public void aBankCardIsDeletedFromTheList() throws Exception {
        BankMangerActivity cards = (BankMangerActivity) follow(follow(shopCentre(), R.id.biv_txgl), R.id.bankCard);
        RecyclerView rv = list(cards.mRecyclerView, 2);
        assertEquals("中国工商银行", text(rv, 0, R.id.bankName));
        assertEquals("6222020200112233445", text(rv, 0, R.id.bankCardNo));

        // Deleting the first row leaves a single card, so the second card moves up to index 0, and
        // store row id 1 is gone.
        tap(rv.getChildAt(0).findViewById(R.id.dele));
        rv = list(cards.mRecyclerView, 1);
        assertEquals("招商银行", text(rv, 0, R.id.bankName));
        assertNull(rule.backend.store.find("cards", "id", "1"));
    }

    @Test
    public void aBankCardIsAddedWithTheBankChosenInTheDialog() throws Exception {
        BankMangerActivity cards = (BankMangerActivity) follow(follow(shopCentre(), R.id.biv_txgl), R.id.bankCard);
        // The list is awaited at two rows first, so the add screen is opened from a fully loaded
        // list.
        list(cards.mRecyclerView, 2);
        tap(cards.titlebar.rightText);
        AddBankCardActivity add = (AddBankCardActivity) open(shadowOf(cards).getNextStartedActivity());
        // The add screen shows a dialog as it opens; its fields are used only after that dialog
        // has closed.
        BackendRule.await(() -> !ShadowDialog.getLatestDialog().isShowing());

        BackendRule.click(add, R.id.chooseBank);
        Dialog banks = ShadowDialog.getLatestDialog();
        // The bank dialog lists four banks; index 1 is stored as bank_id 2, as the last assert
        // checks.
        tap(list(banks.findViewById(R.id.rv_time), 4).getChildAt(1));
        tap(banks.findViewById(R.id.tv_submit));
        assertEquals("中国建设银行", text(add.ownerBankName));
        add.ownerName.setText("张店主");
        add.cn_bankName.setText("北京海淀支行");
        add.bankCardNo.setText("6217000011112222333");
        BackendRule.click(add, R.id.confim);
        BackendRule.await(add::isFinishing);

        giveResult(cards, add);
        // After the result is handed back the list reloads to three rows, and the new card is
        // appended at index 2.
        RecyclerView rv = list(cards.mRecyclerView, 3);
        assertEquals("中国建设银行", text(rv, 2, R.id.bankName));
        assertEquals("2", last("cards").get("bank_id").getAsString());
    }

    @Test
    public void withdrawalRecordsShowKindAmountAndStatusNewestFirst() throws Exception {
        PresentRecordActivity records = (PresentRecordActivity) follow(follow(shopCentre(), R.id.biv_txgl), R.id.tixian_jilu);
        // These three rows are the same three cash rows the ordered-checks test counts, shown
        // newest first with each kind's label, amount and review status.
        RecyclerView rv = list(records.mRecyclerView, 3);
        assertEquals("贷款提现", text(rv, 0, R.id.typeName));
        assertEquals("1000.00", text(rv, 0, R.id.cash));
        assertEquals("审核中", text(rv, 0, R.id.cashStatu));
        assertEquals("利润提现", text(rv, 1, R.id.typeName));
        assertEquals("拒绝", text(rv, 1, R.id.cashStatu));
        assertEquals("货款提现", text(rv, 2, R.id.typeName));
        assertEquals("通过", text(rv, 2, R.id.cashStatu));
    }

    @Test
    public void loanTileOpensTheLoanHomeOnlyWhenLoansAreOn() throws Exception {
        LoanFunctionActivity home = loanHome().get();
        BackendRule.await(() -> "8000.00".equals(text(home, R.id.tv_loan)));
        // The daily interest is shown as a plain decimal rate.
        assertEquals("0.0005", text(home, R.id.tv_daily_interest));

        // Turning the shop's loan switch off in the store changes the gate's answer for the next
        // tap, so a fresh shop centre is opened to send it.
        rule.backend.store.find("settings", "shop_id", "1").addProperty("loan_switch", "0");
        ShopCenterActivity shop = shopCentre();
        BackendRule.click(shop, R.id.biv_dkgn);
        BackendRule.await(() -> ShadowToast.showedToast("您还未开启贷款业务"));
        // A refused gate only toasts; no activity is queued.
        assertNull(shadowOf(shop).getNextStartedActivity());
    }

    @Test
    public void aLoanIsAppliedForWithTheMonthPickedAndShowsOnTheLoanHome() throws Exception {
        ActivityController<LoanFunctionActivity> home = loanHome();
        BorrowMoneyActivity borrow = (BorrowMoneyActivity) follow(home.get(), R.id.ll_borrow_money);
        // The ceiling line is loaded from the backend, so the amount is typed only after it
        // appears.
        BackendRule.await(() -> text(borrow.mTvAtMost).equals("最高能贷款42000.00元,利息按天计算"));
        borrow.mEtMoney.setText("6000");
        BackendRule.click(borrow, R.id.fl_time);
        Dialog months = ShadowDialog.getLatestDialog();
        RecyclerView rv = list(months.findViewById(R.id.rv_time), 3);
        assertEquals("6个月", text(rv, 1, R.id.tv_time));
        tap(rv.getChildAt(1));
        tap(months.findViewById(R.id.tv_submit));
        assertEquals("6个月", text(borrow.mTvAlong));
        // The monthly figure is recomputed from the typed amount and the picked month, so it is
        // awaited after the dialog closes.
        BackendRule.await(() -> "每月1090".equals(text(borrow.mTvNumber)));

        BackendRule.click(borrow, R.id.btn_affirm);
        BackendRule.await(borrow::isFinishing);
        JsonObject loan = last("loans");
        assertEquals("6000.00", loan.get("money").getAsString());
        assertEquals("6", loan.get("month").getAsString());
        // Pausing and resuming the loan home makes it reload; the loan total goes from 8000.00 to
        // 14000.00, that is, the new 6000.00 is added.
        home.pause().resume();
        BackendRule.await(() -> "14000.00".equals(text(home.get(), R.id.tv_loan)));
    }

    @Test
    public void thisMonthsInstalmentIsRepaidOnTime() throws Exception {
        RepaymentDetailsActivity details = (RepaymentDetailsActivity) follow(loanHome().get(), R.id.ll_repayment);
        RecyclerView rv = list(details.mRvRepayment, 1);
        assertEquals("共1笔借款", text(details.mTvCount));
        // 8720.00 is the fixture loan's outstanding sum, four instalments of 2180.00, with two
        // months already repaid.
        assertEquals("¥8720.00", text(details.mTvMoney));
        assertEquals("2个月", text(rv, 0, R.id.tv_has_also));

        RepaymentActivity repay = (RepaymentActivity) follow(details, R.id.tv_on_time);
        tap(list(repay.mRvRepayment, 1).getChildAt(0));
        BackendRule.await(() -> "合计：2180.00元".equals(text(repay.mTvTotal)));
        BackendRule.click(repay, R.id.tv_affirm);
        BackendRule.await(repay::isFinishing);
        // Repaying on time moves loan 2 from two repaid months to three and leaves its status at
        // 2; one repayment row of 2180.00 is added.
        assertEquals("3", rule.field("loans", "2", "repay_month_num"));
        assertEquals("2", rule.field("loans", "2", "status"));
        assertEquals("2180.00", last("repayments").get("money").getAsString());
    }

    @Test
    public void recordsShowLoansAndRepaymentsInTheirTabs() throws Exception {
        RecordActivity records = (RecordActivity) follow(loanHome().get(), R.id.ll_record);
        // Idling the main looper lets the pager attach both tab fragments, so getFragments has
        // index 0 for loans and 1 for repayments.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment loans = records.getSupportFragmentManager().getFragments().get(0);
        Fragment repayments = records.getSupportFragmentManager().getFragments().get(1);
        RecyclerView rv = list(loans.getView().findViewById(R.id.rv_borrow_money), 2);
        assertEquals("12000.00", text(rv, 0, R.id.tv_money));
        assertEquals("使用中", text(rv, 0, R.id.tv_state));
        assertEquals("已还清", text(rv, 1, R.id.tv_state));
        rv = list(repayments.getView().findViewById(R.id.rv_borrow_money), 4);
        assertEquals("2180.00", text(rv, 0, R.id.tv_money));
        assertEquals("3408.33", text(rv, 2, R.id.tv_money));
        assertEquals("已还清", text(rv, 2, R.id.tv_state));
    }

    @Test
    public void withdrawalChecksRunInOrderAndTheBalanceBoundsTheAmount() throws Exception {
        PresentManagementActivity balance = (PresentManagementActivity) follow(shopCentre(), R.id.biv_txgl);
        BackendRule.await(() -> "5430.50".equals(text(balance.mMoney)));
        PresentOpretionActivity withdraw = (PresentOpretionActivity) follow(balance, R.id.getMoney);
        // With no kind tapped yet the limit shows the goods balance, 3650.00; the loan button
        // switches it to the loan balance, 500.00.
        assertEquals("提现金额：3650.00元  单笔最低100元", text(withdraw.mTvCash));
        BackendRule.click(withdraw, R.id.persent_daikuan);
        assertEquals("提现金额：500.00元  单笔最低100元", text(withdraw.mTvCash));

        // Each confirm stops at the first failed check: bank, then amount, then the 100 minimum;
        // 99.5 fails the minimum, and the store still holds only its three fixture cash rows.
        BackendRule.click(withdraw, R.id.confim);
        assertTrue(ShadowToast.showedToast("请选择提现银行"));
        chooseCard(withdraw, 0);
        assertEquals("中国工商银行(3445)", text(withdraw.mBank));
        BackendRule.click(withdraw, R.id.confim);
        assertTrue(ShadowToast.showedToast("请填写提现金额"));
        withdraw.cash.setText("99.5");
        BackendRule.click(withdraw, R.id.confim);
        assertTrue(ShadowToast.showedToast("单笔提现金额不能小于100元"));
        assertEquals(3, rule.backend.store.rows("cash").size());

        // 600 passes the local checks but exceeds the 500.00 loan balance, so the backend refuses
        // it with a centred toast, the screen stays open and the stored loan balance is unchanged.
        withdraw.cash.setText("600");
        BackendRule.click(withdraw, R.id.confim);
        BackendRule.await(() -> ShadowToast.getLatestToast().getView() != null);
        assertEquals("提现金额超出可提现余额", viewToast());
        assertFalse(withdraw.isFinishing());
        assertEquals("500.00", rule.field("balances", "1", "loan_money"));
    }

    @Test
    public void addCardFormAsksForEachFieldInTurn() throws Exception {
        BankMangerActivity cards = (BankMangerActivity) follow(follow(shopCentre(), R.id.biv_txgl), R.id.bankCard);
        tap(cards.titlebar.rightText);
        AddBankCardActivity add = (AddBankCardActivity) open(shadowOf(cards).getNextStartedActivity());
        BackendRule.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Each confirm reports only the first empty field, in the order name, bank, branch, card
        // number; nothing is added, so the store keeps its two cards.
        BackendRule.click(add, R.id.confim);
        assertTrue(ShadowToast.showedToast("请填写持卡人姓名"));
        add.ownerName.setText("张店主");
        BackendRule.click(add, R.id.confim);
        assertTrue(ShadowToast.showedToast("请选择所属银行"));
        BackendRule.click(add, R.id.chooseBank);
        // Submitting the bank dialog without tapping a row keeps its first bank.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        assertEquals("中国工商银行", text(add.ownerBankName));
        BackendRule.click(add, R.id.confim);
        assertTrue(ShadowToast.showedToast("请填写分行名称"));
        add.cn_bankName.setText("北京海淀支行");
        BackendRule.click(add, R.id.confim);
        assertTrue(ShadowToast.showedToast("请填写银行卡号"));
        assertEquals(2, rule.backend.store.rows("cards").size());
    }

    @Test
    public void aLoanNeedsAnAmountBeforeTheMonthAndTheMonthBeforeSubmitting() throws Exception {
        BorrowMoneyActivity borrow = (BorrowMoneyActivity) follow(loanHome().get(), R.id.ll_borrow_money);
        // The month picker will not open before an amount is typed, and confirming with nothing
        // typed gives its own message.
        BackendRule.click(borrow, R.id.fl_time);
        assertTrue(ShadowToast.showedToast("请先填写贷款金额"));
        BackendRule.click(borrow, R.id.btn_affirm);
        assertTrue(ShadowToast.showedToast("请输入贷款金额"));

        // The amount is taken when a month is picked, so without a month nothing is sent to borrow.
        borrow.mEtMoney.setText("3000");
        // Clearing earlier toasts makes showedToast match only the toast raised by this confirm.
        ShadowToast.reset();
        BackendRule.click(borrow, R.id.btn_affirm);
        assertTrue(ShadowToast.showedToast("请选择贷款期限"));

        // A month picked for one amount is not sent with another.
        BackendRule.click(borrow, R.id.fl_time);
        Dialog months = ShadowDialog.getLatestDialog();
        tap(list(months.findViewById(R.id.rv_time), 3).getChildAt(1));
        tap(months.findViewById(R.id.tv_submit));
        borrow.mEtMoney.setText("5000");
        ShadowToast.reset();
        BackendRule.click(borrow, R.id.btn_affirm);
        assertTrue(ShadowToast.showedToast("请选择贷款期限"));
        // settle lets any pending backend call finish, so the checks that the screen stays open
        // and that the store still holds only its two loans cover late replies too.
        BackendRule.settle();
        assertFalse(borrow.isFinishing());
        assertEquals(2, rule.backend.store.rows("loans").size());
    }

    @Test
    public void earlyRepaymentClearsTheTappedLoanAndConfirmingWithoutARowIsRefused() throws Exception {
        // The copy of the second fixture loan is a three-month loan of 3000.00 with nothing
        // repaid; its later atime makes it the first row on the repayment list.
        JsonObject newer = rule.backend.store.rows("loans").get(1).getAsJsonObject().deepCopy();
        newer.addProperty("money", "3000.00");
        newer.addProperty("month", "3");
        newer.addProperty("repay_month_num", "0");
        newer.addProperty("atime", "1740000000");
        String id = rule.backend.store.insert("loans", newer).get("id").getAsString();
        RepaymentDetailsActivity details = (RepaymentDetailsActivity) follow(loanHome().get(), R.id.ll_repayment);
        list(details.mRvRepayment, 2);
        RepaymentActivity repay = (RepaymentActivity) follow(details, R.id.tv_in_advance);
        RecyclerView rv = list(repay.mRvRepayment, 2);
        // Confirming with no row tapped still reaches the backend, which refuses the request for
        // lacking a record_id, and the screen stays open.
        BackendRule.click(repay, R.id.tv_affirm);
        BackendRule.await(() -> ShadowToast.showedToast("缺少参数record_id"));
        assertFalse(repay.isFinishing());

        // Tapping the copy sets the total to 3045.00; paying it early marks it status 3 with all
        // three months repaid, while loan 2 keeps status 2.
        tap(rv.getChildAt(0));
        BackendRule.await(() -> "合计：3045.00元".equals(text(repay.mTvTotal)));
        BackendRule.click(repay, R.id.tv_affirm);
        BackendRule.await(repay::isFinishing);
        assertEquals("3", rule.field("loans", id, "status"));
        assertEquals("3", rule.field("loans", id, "repay_month_num"));
        assertEquals("2", rule.field("loans", "2", "status"));
        assertEquals("3045.00", last("repayments").get("money").getAsString());
    }
}
