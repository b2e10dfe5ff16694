package cn.ralvefen.hengtaishouhuoji.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.ralvefen.hengtaishouhuoji.utils.ActivityManager;

/**
 * Base of every screen: sets the layout from getLayoutID(), binds ButterKnife and keeps the screen
 * in ActivityManager until it is destroyed. Also holds the toast and waiting-dialog helpers.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder mUnbinder;
    private Toast mOneToast;
    private ProgressDialog mWaitingDialog;

    protected abstract int getLayoutID();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutID());
        mUnbinder = ButterKnife.bind(this);
        ActivityManager.getInstance().add(this);
    }

    @Override
    protected void onDestroy() {
        dismissWaitingDialog();
        ActivityManager.getInstance().remove(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroy();
    }

    public Activity getActivity() {
        return this;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg == null ? "" : msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    /**
     * One Toast per screen: a new text replaces the one showing instead of queueing behind it.
     */
    public void showOneToast(String msg) {
        String text = msg == null ? "" : msg;
        if (mOneToast == null) {
            mOneToast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT);
        } else {
            mOneToast.setText(text);
        }
        mOneToast.show();
    }

    public void showOneToast(int resId) {
        showOneToast(getString(resId));
    }

    /**
     * One dialog per screen; a later call only changes its text.
     */
    public void showWaitingDialog(String msg, boolean cancelable) {
        if (isFinishing()) {
            return;
        }
        if (mWaitingDialog == null) {
            mWaitingDialog = new ProgressDialog(this);
        }
        mWaitingDialog.setMessage(msg);
        mWaitingDialog.setCancelable(cancelable);
        mWaitingDialog.setCanceledOnTouchOutside(cancelable);
        if (!mWaitingDialog.isShowing()) {
            mWaitingDialog.show();
        }
    }

    /**
     * Does nothing when no dialog is showing, so it may be called freely, also after onDestroy.
     */
    public void dismissWaitingDialog() {
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
    }
}
