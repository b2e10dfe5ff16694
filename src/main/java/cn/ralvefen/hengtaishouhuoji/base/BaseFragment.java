package cn.ralvefen.hengtaishouhuoji.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the fragments: inflates getLayoutId() and binds ButterKnife to it, so subclasses can
 * use their bound views from onViewCreated. Same toast and waiting-dialog helpers as BaseActivity.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder mUnbinder;
    private Toast mOneToast;
    private ProgressDialog mWaitingDialog;

    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        dismissWaitingDialog();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    /**
     * Dropped when the fragment is no longer attached (late network callbacks).
     */
    public void showOneToast(String msg) {
        if (getContext() == null) {
            return;
        }
        String text = msg == null ? "" : msg;
        if (mOneToast == null) {
            mOneToast = Toast.makeText(getContext().getApplicationContext(), text, Toast.LENGTH_SHORT);
        } else {
            mOneToast.setText(text);
        }
        mOneToast.show();
    }

    public void showOneToast(int resId) {
        if (getContext() == null) {
            return;
        }
        showOneToast(getString(resId));
    }

    public void showWaitingDialog(String msg, boolean cancelable) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mWaitingDialog == null) {
            mWaitingDialog = new ProgressDialog(getActivity());
        }
        mWaitingDialog.setMessage(msg);
        mWaitingDialog.setCancelable(cancelable);
        mWaitingDialog.setCanceledOnTouchOutside(cancelable);
        if (!mWaitingDialog.isShowing()) {
            mWaitingDialog.show();
        }
    }

    public void dismissWaitingDialog() {
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
    }
}
