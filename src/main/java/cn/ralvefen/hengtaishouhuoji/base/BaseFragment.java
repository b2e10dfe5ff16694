package cn.ralvefen.hengtaishouhuoji.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the fragments: inflates getLayoutId() and binds ButterKnife to it, so subclasses can
 * use their bound views from onViewCreated. The toast and waiting-dialog helpers go to the host
 * BaseActivity.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder mUnbinder;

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
     * The toast and the waiting dialog are the host screen's (a BaseActivity); they are dropped
     * when the fragment is no longer attached (late network callbacks).
     */
    public void showOneToast(String msg) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showOneToast(msg);
        }
    }

    public void showOneToast(int resId) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showOneToast(resId);
        }
    }

    public void showWaitingDialog(String msg, boolean cancelable) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showWaitingDialog(msg, cancelable);
        }
    }

    public void dismissWaitingDialog() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).dismissWaitingDialog();
        }
    }
}
