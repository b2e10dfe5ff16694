/*
 * Connects MessageConversationActivity's annotated fields to views found by id under a root view,
 * and sends clicks on the send button to its onClick method. The one-argument constructor uses the
 * window's decor view as that root. unbind clears each field and the click listener; a second call
 * throws IllegalStateException.
 */
package cn.ralvefen.hengtaishouhuoji.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralvefen.commonlibrary.ui.widget.TitleBar;
import cn.ralvefen.hengtaishouhuoji.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MessageConversationActivity_ViewBinding implements Unbinder {
    private MessageConversationActivity target;

    /**
     * Keeps the send button after the target's field is cleared, so unbind can still detach its
     * click listener.
     */
    private View view2131230816;

    @UiThread
    public MessageConversationActivity_ViewBinding(MessageConversationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageConversationActivity_ViewBinding(final MessageConversationActivity target, View source) {
        this.target = target;

        View view;
        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_send, "field 'mBtnSend' and method 'onClick'");
        target.mBtnSend = Utils.castView(view, R.id.btn_send, "field 'mBtnSend'", Button.class);
        view2131230816 = view;
        // DebouncingOnClickListener ignores repeated taps that come before it is re-enabled on the
        // main thread, so a quick double tap sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is forwarded because onClick chooses what to do by its id.
                target.onClick(p0);
            }
        });
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageConversationActivity target = this.target;
        // target works as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitlebar = null;
        target.mRecyclerView = null;
        target.mEtContent = null;
        target.mBtnSend = null;
        target.mRefreshLayout = null;

        view2131230816.setOnClickListener(null);
        view2131230816 = null;
    }
}
