/*
 * Shared frame for the app's screens: onCreate sets the layout from getLayoutId, creates
 * mPresenter, then calls initView before initData, so initData can use both views and presenter.
 * It implements BaseView with a loading dialog made on first use, toast errors, and onErrorCode
 * showing the server's message. onDestroy hides the dialog and detaches the presenter, which
 * disposes its running requests.
 */
package com.chen.ibowl.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.chen.ibowl.http.BasePresenter;
import com.chen.ibowl.http.BaseView;
import com.chen.ibowl.http.basehttp.BaseModel;
import com.chen.ibowl.utils.ToastUtil;
import com.chen.ibowl.view.LoadingDialog;

/**
 * Base of the screens: shows getLayoutId(), then initView(), then initData(). mPresenter comes
 * from createPresenter() (null for screens without requests); a loading dialog shows while a
 * request runs, and the requests end with the screen.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    protected Context mContext;
    protected P mPresenter;
    private LoadingDialog loadingDialog;

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout is set before the presenter and initView, so findViewById works inside
        // initView.
        setContentView(getLayoutId());
        mPresenter = createPresenter();
        initView();
        initData();
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // The dialog is not shown on a finishing activity, whose window is going away.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onErrorCode(BaseModel model) {
        showError(model.getMessage());
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        // Screens whose createPresenter returns null have nothing to detach.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
