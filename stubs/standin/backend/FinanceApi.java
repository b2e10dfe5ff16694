/*
 * Stand-in for the vending backend: the shop's money (User module: balances, bank cards,
 * withdrawals) and its loans (Loan module). Loan terms come from the shop's settings row; a loan
 * costs daily_interest a day on its principal and is repaid in equal months.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

class FinanceApi {
    /** Withdrawal style to the balance it lowers: 1 loan, 2 profit, 3 goods money. */
    private static final List<String> KINDS = Arrays.asList("", "loan_money", "money", "goods_money");

    static void register(BackendServer backend) {
        final Store store = backend.store;
        backend.on("money", req -> {
            JsonObject balance = balance(store, req);
            JsonObject data = new JsonObject();
            double total = 0;
            for (String kind : KINDS.subList(1, 4)) {
                data.addProperty(kind, Store.money(Store.num(balance, kind)));
                total += Store.num(balance, kind);
            }
            data.addProperty("total", Store.money(total));
            return data;
        });
        backend.on("bank_list", req -> {
            JsonArray data = new JsonArray();
            for (JsonObject bank : OrderApi.where(store, "banks", null, null)) {
                data.add(Store.copy(bank, new JsonObject(), "id", "bank_name"));
            }
            return data;
        });
        backend.on("my_card", req -> {
            JsonArray data = new JsonArray();
            for (JsonObject card : OrderApi.where(store, "cards", "shop_id", OrderApi.shopOf(req.user))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", Store.str(card, "id"));
                row.addProperty("bank_name", Store.str(store.need("banks", "id", Store.str(card, "bank_id")), "bank_name"));
                row.addProperty("num", Store.str(card, "num"));
                data.add(row);
            }
            return data;
        });
        backend.on("add_card", req -> {
            JsonObject card = new JsonObject();
            card.addProperty("shop_id", OrderApi.shopOf(req.user));
            card.addProperty("name", req.need("name"));
            card.addProperty("bank_id", Store.str(store.need("banks", "id", req.need("bank_id")), "id"));
            card.addProperty("branch", req.need("branch"));
            String num = req.need("num").replace(" ", "");
            if (!num.matches("[0-9]{12,19}")) {
                throw new BackendServer.Refusal("银行卡号格式不正确");
            }
            card.addProperty("num", num);
            store.insert("cards", card);
            return new Object[0];
        });
        backend.on("del_card", req -> {
            store.remove("cards", card(store, req, req.need("id")));
            return new Object[0];
        });
        backend.on("withdraw_cash", req -> {
            int style = (int) Store.num(req.need("style"));
            if (style < 1 || style > 3) {
                throw new BackendServer.Refusal("提现类型不正确");
            }
            JsonObject card = card(store, req, req.need("card_id"));
            double money = Store.num(req.need("money"));
            if (money < 100) {
                throw new BackendServer.Refusal("单笔提现金额不能小于100元");
            }
            JsonObject balance = balance(store, req);
            if (money > Store.num(balance, KINDS.get(style))) {
                throw new BackendServer.Refusal("提现金额超出可提现余额");
            }
            balance.addProperty(KINDS.get(style), Store.money(Store.num(balance, KINDS.get(style)) - money));
            JsonObject cash = new JsonObject();
            cash.addProperty("shop_id", OrderApi.shopOf(req.user));
            cash.addProperty("cash_type", String.valueOf(style));
            cash.addProperty("card_id", Store.str(card, "id"));
            cash.addProperty("money", Store.money(money));
            cash.addProperty("ctime", String.valueOf(System.currentTimeMillis()));
            cash.addProperty("status", "0");
            store.insert("cash", cash);
            return new Object[0];
        });
        backend.on("cash_list", req -> {
            List<JsonObject> rows = OrderApi.where(store, "cash", "shop_id", OrderApi.shopOf(req.user));
            OrderApi.sortDesc(rows, "ctime");
            JsonArray data = new JsonArray();
            for (JsonObject cash : rows) {
                data.add(Store.copy(cash, new JsonObject(), "cash_type", "money", "ctime", "status"));
            }
            return Store.page(data, req);
        });

        backend.on("get_switch", req -> "1".equals(Store.str(OrderApi.setting(store, req.user), "loan_switch")) ? 1 : 0);
        backend.on("index", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("daily_interest", Store.str(OrderApi.setting(store, req.user), "daily_interest"));
            data.addProperty("loan", Store.money(owed(store, req)));
            return data;
        });
        backend.on("borrow_page", req -> {
            JsonObject setting = OrderApi.setting(store, req.user);
            JsonObject data = new JsonObject();
            data.addProperty("limit", Store.money(Math.max(0, Store.num(setting, "loan_limit") - owed(store, req))));
            data.addProperty("repay_day", Store.str(setting, "repay_day"));
            return data;
        });
        backend.on("get_month", req -> months(store, req));
        backend.on("reckon", req -> {
            double loan = Store.num(req.need("loan"));
            int month = month(store, req);
            return (int) Math.round(loan / month + loan * daily(store, req) * 30);
        });
        backend.on("loan_submit", req -> {
            JsonObject setting = OrderApi.setting(store, req.user);
            if (!"1".equals(Store.str(setting, "loan_switch"))) {
                throw new BackendServer.Refusal("您还未开启贷款业务");
            }
            double loan = Store.num(req.get("loan"));
            if (loan <= 0) {
                throw new BackendServer.Refusal("请输入贷款金额");
            }
            int month = month(store, req);
            if (loan > Store.num(setting, "loan_limit") - owed(store, req)) {
                throw new BackendServer.Refusal("贷款金额超出可贷额度");
            }
            JsonObject record = new JsonObject();
            record.addProperty("shop_id", OrderApi.shopOf(req.user));
            record.addProperty("money", Store.money(loan));
            record.addProperty("month", String.valueOf(month));
            record.addProperty("daily_interest", Store.str(setting, "daily_interest"));
            record.addProperty("repay_month_num", "0");
            record.addProperty("status", "2");
            record.addProperty("atime", String.valueOf(OrderApi.now()));
            store.insert("loans", record);
            JsonObject balance = balance(store, req);
            balance.addProperty("loan_money", Store.money(Store.num(balance, "loan_money") + loan));
            return new Object[0];
        });
        backend.on("repay_page", req -> {
            JsonArray list = new JsonArray();
            double total = 0;
            for (JsonObject loan : active(store, req)) {
                JsonObject row = Store.copy(loan, new JsonObject(), "id", "atime", "month", "money");
                row.addProperty("interest", Store.money(interest(loan) * Store.num(loan, "month")));
                row.addProperty("month_repay", Store.money(monthly(loan)));
                row.addProperty("repay_month_num", Store.str(loan, "repay_month_num"));
                row.addProperty("need_repay", Store.money(monthly(loan) * left(loan)));
                total += monthly(loan) * left(loan);
                list.add(row);
            }
            JsonObject count = new JsonObject();
            count.addProperty("total_money", Store.money(total));
            count.addProperty("num", String.valueOf(list.size()));
            JsonObject data = new JsonObject();
            data.add("count", count);
            data.add("list", list);
            return data;
        });
        backend.on("repay_reckon", req -> Store.money(due(loan(store, req), req.get("type"))));
        backend.on("confirm_repay", req -> {
            JsonObject loan = loan(store, req);
            double amount = due(loan, req.get("type"));
            int repaid = "1".equals(req.get("type")) ? (int) Store.num(loan, "month") : (int) Store.num(loan, "repay_month_num") + 1;
            loan.addProperty("repay_month_num", String.valueOf(repaid));
            loan.addProperty("status", left(loan) == 0 ? "3" : "2");
            JsonObject repay = new JsonObject();
            repay.addProperty("shop_id", OrderApi.shopOf(req.user));
            repay.addProperty("loan_id", Store.str(loan, "id"));
            repay.addProperty("money", Store.money(amount));
            repay.addProperty("status", Store.str(loan, "status"));
            repay.addProperty("atime", String.valueOf(OrderApi.now()));
            store.insert("repayments", repay);
            return new Object[0];
        });
        backend.on("get_record", req -> {
            List<JsonObject> rows = OrderApi.where(store, "1".equals(req.need("type")) ? "loans" : "repayments", "shop_id", OrderApi.shopOf(req.user));
            OrderApi.sortDesc(rows, "atime");
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            JsonArray data = new JsonArray();
            for (JsonObject record : rows) {
                JsonObject row = Store.copy(record, new JsonObject(), "money", "status");
                row.addProperty("time", format.format(new Date((long) Store.num(record, "atime") * 1000)));
                data.add(row);
            }
            return Store.page(data, req);
        });
    }

    private static JsonObject balance(Store store, BackendServer.Req req) throws BackendServer.Refusal {
        return store.need("balances", "shop_id", OrderApi.shopOf(req.user));
    }

    private static JsonObject card(Store store, BackendServer.Req req, String id) throws BackendServer.Refusal {
        JsonObject card = store.find("cards", "id", id);
        if (card == null || !OrderApi.shopOf(req.user).equals(Store.str(card, "shop_id"))) {
            throw new BackendServer.Refusal("请选择提现银行");
        }
        return card;
    }

    private static List<Integer> months(Store store, BackendServer.Req req) throws BackendServer.Refusal {
        List<Integer> out = new ArrayList<>();
        for (String month : Store.str(OrderApi.setting(store, req.user), "loan_months").split(",")) {
            out.add((int) Store.num(month));
        }
        return out;
    }

    /** The month_num of the request, one of the offered terms. */
    private static int month(Store store, BackendServer.Req req) throws BackendServer.Refusal {
        int month = (int) Store.num(req.get("month_num"));
        if (!months(store, req).contains(month)) {
            throw new BackendServer.Refusal("请选择贷款期限");
        }
        return month;
    }

    private static double daily(Store store, BackendServer.Req req) throws BackendServer.Refusal {
        return Store.num(OrderApi.setting(store, req.user), "daily_interest");
    }

    /** The shop's loans still being repaid, newest first. */
    private static List<JsonObject> active(Store store, BackendServer.Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject loan : OrderApi.where(store, "loans", "shop_id", OrderApi.shopOf(req.user))) {
            if ("2".equals(Store.str(loan, "status"))) {
                out.add(loan);
            }
        }
        OrderApi.sortDesc(out, "atime");
        return out;
    }

    private static JsonObject loan(Store store, BackendServer.Req req) throws BackendServer.Refusal {
        String id = req.need("record_id");
        for (JsonObject loan : active(store, req)) {
            if (id.equals(Store.str(loan, "id"))) {
                return loan;
            }
        }
        throw new BackendServer.Refusal("该笔贷款不存在或已还清");
    }

    /** Principal not yet repaid over the shop's active loans. */
    private static double owed(Store store, BackendServer.Req req) {
        double owed = 0;
        for (JsonObject loan : active(store, req)) {
            owed += principal(loan);
        }
        return owed;
    }

    private static double interest(JsonObject loan) {
        return Store.num(loan, "money") * Store.num(loan, "daily_interest") * 30;
    }

    private static double monthly(JsonObject loan) {
        return Store.num(loan, "money") / Store.num(loan, "month") + interest(loan);
    }

    /** The principal not yet repaid: the loan's money over the months left of its term. */
    private static double principal(JsonObject loan) {
        return Store.num(loan, "money") * left(loan) / Store.num(loan, "month");
    }

    private static int left(JsonObject loan) {
        return (int) (Store.num(loan, "month") - Store.num(loan, "repay_month_num"));
    }

    /** Type "2" repays this month's instalment; type "1" repays early: the principal left plus one month's interest. */
    private static double due(JsonObject loan, String type) {
        if ("1".equals(type)) {
            return principal(loan) + interest(loan);
        }
        return monthly(loan);
    }
}
