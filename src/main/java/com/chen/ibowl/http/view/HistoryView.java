/*
 * Callback delivering parsed history records to a history screen.
 */
package com.chen.ibowl.http.view;

import com.chen.ibowl.http.BaseView;
import com.chen.ibowl.http.bean.HistoryAllBean;

public interface HistoryView extends BaseView {
    public void onHistorySuccess(HistoryAllBean bean);
}
