/*
 * Drives the message screens of both roles in Robolectric against the backend that BackendRule
 * seeds for each test, checking what each screen shows and which stored rows change. Each test
 * starts from a home screen (shopCentre or replenishmentHome), follows the message tile, waits for
 * a list to reach an expected row count with list, and opens detail or chat screens with tap.
 * Screen text is then compared with columns read back through rule.field or rule.backend.store.
 * The counts used here (three messages, four chats, ids 3, 4, 5 and 6) all come from that seeded
 * data.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.ralvefen.hengtaishouhuoji.BackendRule;
import cn.ralvefen.hengtaishouhuoji.R;
import cn.ralvefen.hengtaishouhuoji.main.adapter.MessageConversationAdapter;

import static cn.ralvefen.hengtaishouhuoji.BackendRule.follow;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.list;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.open;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.replenishmentHome;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.shopCentre;
import static cn.ralvefen.hengtaishouhuoji.BackendRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * JUnit builds a new test instance, and so a new rule, for each test method; field(table, id,
     * column) returns a stored column as a string.
     */
    @Rule
    public BackendRule rule = new BackendRule();

    /** Taps a row and opens the screen it starts. */
    private Activity tap(Activity from, RecyclerView rv, int row) throws Exception {
        // Clicks the child view at that index, so row counts laid-out views, not adapter
        // positions. getNextStartedActivity also consumes the intent, so a second tap on the same
        // screen sees the next one.
        rv.getChildAt(row).performClick();
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** Whether the row's dot shows this picture. */
    private static boolean dot(RecyclerView rv, int row, int picture) {
        // Drawables loaded from the same resource normally share one ConstantState, so comparing
        // identities tells which picture the dot's background came from.
        ImageView dot = rv.getChildAt(row).findViewById(R.id.iv_tongzhi);
        return dot.getBackground().getConstantState() == rv.getContext().getDrawable(picture).getConstantState();
    }

    private String html(Activity detail) throws Exception {
        WebView web = detail.findViewById(R.id.webView);
        // The page data is loaded only after the detail's request returns, so this polls until the
        // shadow has recorded a loadDataWithBaseURL call; the result is the HTML string passed,
        // not rendered text.
        BackendRule.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void shopOwnerReadsASystemMessageFromTheMessageTile() throws Exception {
        // The shop owner's list holds three seeded messages: row 0 unread with ic_tongzhi1, row 2
        // read with ic_tongzhi.
        Activity messages = follow(shopCentre(), R.id.fl_message);
        assertTrue(messages instanceof MessageListActivity);
        RecyclerView rv = list(messages.findViewById(R.id.recycler_view), 3);
        assertEquals("提现到账通知", text(rv, 0, R.id.tv_content));
        assertTrue("unread", dot(rv, 0, R.mipmap.ic_tongzhi1));
        assertTrue("read", dot(rv, 2, R.mipmap.ic_tongzhi));

        Activity detail = tap(messages, rv, 0);
        // The tapped row's dot changes in the list at once, without reloading the list.
        assertTrue("read once opened", dot(rv, 0, R.mipmap.ic_tongzhi));
        assertTrue(detail instanceof MessageDetailActivity);
        assertTrue(html(detail).contains("您申请的500.00元货款提现已到账。"));
        assertEquals("系统消息", text(detail, R.id.tv_title));
        // The first row is message 3 in the store, and after opening, its is_read column reads
        // "0".
        assertEquals("0", rule.field("messages", "3", "is_read"));
    }

    @Test
    public void replenisherSeesUnreadCountAndConversations() throws Exception {
        Activity centre = follow(replenishmentHome(), R.id.fl_message);
        assertTrue(centre instanceof ReplenishmentMessageActivity);
        RecyclerView rv = list(centre.findViewById(R.id.recycler_view), 2);

        // The centre shows one count for unread system messages, and each conversation row carries
        // its own count in tv_information_unread.
        assertEquals("1", text(centre, R.id.tv_system_information_unread));
        assertEquals("王先生", text(rv, 0, R.id.tv_name));
        assertEquals("订单号HT2024100009", text(rv, 0, R.id.tv_content));
        assertEquals("1", text(rv, 0, R.id.tv_information_unread));
        assertEquals("赵女士", text(rv, 1, R.id.tv_name));
    }

    @Test
    public void replenisherChatsWithAUserAndAnEmptyMessageIsRefused() throws Exception {
        Activity centre = follow(replenishmentHome(), R.id.fl_message);
        Activity chat = tap(centre, list(centre.findViewById(R.id.recycler_view), 2), 0);
        // The first conversation opens a chat for user 1, passed as the user_id string extra.
        assertEquals("1", chat.getIntent().getStringExtra("user_id"));
        RecyclerView rv = list(chat.findViewById(R.id.recycler_view), 3);
        assertEquals("你好，机器吞钱了没出货", text(rv, 0, R.id.tv_left_content));
        assertEquals("您好，请提供订单号，我们马上处理", text(rv, 1, R.id.tv_right_content));

        // Sending with the box empty shows the toast and writes nothing, so the chats table keeps
        // its four seeded rows.
        BackendRule.click(chat, R.id.btn_send);
        assertTrue(ShadowToast.showedToast("发送消息不能为空"));
        assertEquals(4, rule.backend.store.rows("chats").size());

        EditText input = chat.findViewById(R.id.et_content);
        input.setText("已为您退款");
        BackendRule.click(chat, R.id.btn_send);
        // A sent message is appended at once as a fourth, right-hand bubble and the input is
        // cleared. The store gains chat row 5 with that content.
        assertEquals("已为您退款", text(list(chat.findViewById(R.id.recycler_view), 4), 3, R.id.tv_right_content));
        assertEquals("", text(input));
        assertEquals("已为您退款", rule.field("chats", "5", "content"));

        // Read again, the conversation shows the sent message from the backend (it has an id there).
        ((TwinklingRefreshLayout) chat.findViewById(R.id.refreshLayout)).startRefresh();
        // rv is the list found before sending. After the refresh, the fourth adapter item must
        // carry the backend id "5", which shows that it was reloaded from the store rather than
        // kept from the local append.
        BackendRule.await(() -> "5".equals(((MessageConversationAdapter) rv.getAdapter()).getItem(3).id));
        assertEquals("已为您退款", text(list(chat.findViewById(R.id.recycler_view), 4), 3, R.id.tv_right_content));
    }

    @Test
    public void replenisherReadsASystemMessageOnTheStaffDetailScreen() throws Exception {
        Activity centre = follow(replenishmentHome(), R.id.fl_message);
        // system_msg on the centre opens the replenisher's system message list, which has two
        // rows.
        Activity system = follow(centre, R.id.system_msg);
        assertTrue(system instanceof ReplenishmentSystemListActivity);
        RecyclerView rv = list(system.findViewById(R.id.recycler_view), 2);
        assertEquals("补货任务通知", text(rv, 0, R.id.tv_content));

        Activity detail = tap(system, rv, 0);
        assertTrue(detail instanceof ReplementMessageDetailActivity);
        // The row passes message id "4" as a string extra, and after the HTML shows, that
        // message's is_read column reads "0".
        assertEquals("4", detail.getIntent().getStringExtra("id"));
        assertTrue(html(detail).contains("您负责的设备HT0001需要补货"));
        assertEquals("0", rule.field("messages", "4", "is_read"));
    }

    @Test
    public void readingAConversationAndASystemMessageClearsTheirUnreadCounts() throws Exception {
        Activity centre = follow(replenishmentHome(), R.id.fl_message);
        // Waiting for the chat's three bubbles and then for the system message's HTML makes sure
        // both reads have reached the backend before the centre refreshes.
        list(tap(centre, list(centre.findViewById(R.id.recycler_view), 2), 0).findViewById(R.id.recycler_view), 3);
        Activity system = follow(centre, R.id.system_msg);
        html(tap(system, list(system.findViewById(R.id.recycler_view), 2), 0));

        ((TwinklingRefreshLayout) centre.findViewById(R.id.refreshLayout)).startRefresh();
        TextView unread = centre.findViewById(R.id.tv_system_information_unread);
        // The test refreshes the centre and polls until the system count reads "0"; the rows are
        // looked up again afterwards.
        BackendRule.await(() -> "0".equals(text(unread)));
        RecyclerView rv = list(centre.findViewById(R.id.recycler_view), 2);
        // Only the opened conversation drops to "0", and the second one keeps its count of "1".
        assertEquals("0", text(rv, 0, R.id.tv_information_unread));
        assertEquals("1", text(rv, 1, R.id.tv_information_unread));
    }

    @Test
    public void aRefusedSendKeepsTheTextAndAddsNoBubble() throws Exception {
        Activity centre = follow(replenishmentHome(), R.id.fl_message);
        // Row 1 opens the second conversation, which has one seeded message.
        Activity chat = tap(centre, list(centre.findViewById(R.id.recycler_view), 2), 1);
        RecyclerView rv = list(chat.findViewById(R.id.recycler_view), 1);
        // With the tokens cleared, the backend refuses the next request with the token-expired
        // message.
        rule.backend.store.tokens.clear();

        EditText input = chat.findViewById(R.id.et_content);
        input.setText("明天补货");
        BackendRule.click(chat, R.id.btn_send);
        BackendRule.await(() -> ShadowToast.showedToast("token失效，请重新登录"));
        // The refused send adds no bubble and no chat row, and it leaves the typed text in place.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("明天补货", text(input));
        assertEquals(4, rule.backend.store.rows("chats").size());
    }

    @Test
    public void theMessageListPagesOnAndTapsTheRowOfALaterPage() throws Exception {
        // Nine more messages for user 1 make twelve in all. The first load shows ten, and one
        // load-more brings the last two.
        for (int i = 0; i < 9; i++) {
            JsonObject message = new JsonObject();
            message.addProperty("user_id", "1");
            message.addProperty("title", "旧消息" + i);
            message.addProperty("content", "<p>旧消息" + i + "</p>");
            message.addProperty("ctime", String.valueOf(1700000000 + i));
            message.addProperty("is_read", "0");
            rule.backend.store.insert("messages", message);
        }
        Activity messages = follow(shopCentre(), R.id.fl_message);
        list(messages.findViewById(R.id.recycler_view), 10);
        TwinklingRefreshLayout refresh = messages.findViewById(R.id.refreshLayout);
        refresh.startLoadMore();
        RecyclerView rv = list(messages.findViewById(R.id.recycler_view), 12);
        // The last row of the second page holds the first inserted message, whose store id "6"
        // reaches the detail as its id extra.
        assertEquals("旧消息0", text(rv, 11, R.id.tv_content));
        Activity detail = tap(messages, rv, 11);
        assertEquals("6", detail.getIntent().getStringExtra("id"));

        // Toasts are reset so that an earlier toast cannot satisfy the wait; the third load finds
        // nothing and leaves twelve items.
        ShadowToast.reset();
        refresh.startLoadMore();
        BackendRule.await(() -> ShadowToast.showedToast(messages.getString(R.string.meiyougengduoshuju)));
        assertEquals(12, rv.getAdapter().getItemCount());
    }
}
