/*
 * Connects the welcome screen to the server API for device lookups and binding, reading the
 * logged-in user id from shared preferences and sending nothing when it is -1. Device list replies
 * are parsed by hand into GetDeviceNameBean objects and handed to the WelcomeView, and parse
 * failures reach onGetDeviceNameFail with null. Handling a scanned device id chains three
 * requests: getDevice checks the device's owner, updateDeviceInfo binds it to the current user,
 * and updateUidList uploads the merged list of bound UIds, which is also saved locally under
 * Constants.User_uidList. Each request is registered through addDisposable with a BaseObserver
 * tied to the view.
 */
package com.chen.ibowl.http.presenter;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.chen.ibowl.R;
import com.chen.ibowl.app.Constants;
import com.chen.ibowl.eventbus.Event;
import com.chen.ibowl.eventbus.EventBusUtil;
import com.chen.ibowl.http.BaseObserver;
import com.chen.ibowl.http.BasePresenter;
import com.chen.ibowl.http.bean.GetDeviceNameBean;
import com.chen.ibowl.http.view.WelcomeView;
import com.chen.ibowl.utils.SPUtil;
import com.chen.ibowl.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WelcomePresenter extends BasePresenter<WelcomeView> {

    Context mContext;
    /**
     * Holds the merged list of bound UIds; it is rebuilt from the stored string on each successful
     * bind in getDevice rather than kept across binds.
     */
    private List<String> uidList;

    public WelcomePresenter(WelcomeView baseView) {
        super(baseView);
    }

    /**
     * 从SP中获取UserId，请求用户设备列表接口
     */
    public void getDeviceName() {
        // -1 is the default returned when no user id is stored, the same test LoginUtils.isLogin
        // uses, so no request goes out while logged out.
        int UserId = ((int) SPUtil.getInstance().getSharedPreference(Constants.User_UserId, -1));
        if (UserId == -1) {
            return;
        }
        String userId = UserId + "";
        addDisposable(apiServer.getDeviceName(userId), new BaseObserver(baseView) {
            @Override
            public void onSuccess(Object bean) {
                String objStr = bean.toString();
                try {
                    // The reply is taken in its string form and parsed as a JSON array; a body
                    // that is not an array throws and lands in the catch below.
                    JSONArray jsonArray = new JSONArray(objStr);
                    List<GetDeviceNameBean> listBean = new ArrayList<>();
                    if (jsonArray.length() != 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject deviceJson = jsonArray.getJSONObject(i);
                            if (deviceJson != null) {
                                GetDeviceNameBean deviceNameBean = new GetDeviceNameBean();
                                // The opt getters never throw on a missing key: absent numbers
                                // become 0 and absent strings become empty, so a partial record
                                // still yields a bean.
                                deviceNameBean.setUId(deviceJson.optLong("UId"));
                                deviceNameBean.setDeviceModel(deviceJson.optInt("Model"));
                                deviceNameBean.setLastLoginDateTime(deviceJson.optString("LastLoginDateTime"));
                                deviceNameBean.setUserId(deviceJson.optInt("UserId"));
                                deviceNameBean.setDeviceId(deviceJson.optInt("DeviceId"));
                                deviceNameBean.setLastLoginWcfEndpoint(deviceJson.optString("LastLoginWcfEndpoint"));
                                deviceNameBean.setLastAlarmDateTime(deviceJson.optString("LastAlarmDateTime"));
                                deviceNameBean.setUserDefineName(deviceJson.optString("UserDefineName"));

                                listBean.add(deviceNameBean);
                            }
                        }
                    }
                    // An empty array still reaches the view as an empty list rather than as a
                    // failure.
                    baseView.onGetDeviceNameSuccess(listBean);
                } catch (Exception e) {
                    // Any parse error reports failure with a null message, and the view receives
                    // no partial list.
                    baseView.onGetDeviceNameFail(null);
                    Log.e("######==objStr", e.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                Log.e("##########onError", msg);
            }
        });
    }

    /**
     * Sends a name update for device uid under the given user id; on success it only logs, except
     * that a UserId argument of exactly "4" also posts Event 104.
     */
    public void updateDeviceInfo(final String UserId, String uid, final String userDefineName) {
        addDisposable(apiServer.updateDeviceInfo(UserId, uid, userDefineName), new BaseObserver(baseView) {

            @Override
            public void onSuccess(Object bean) {
                String objStr = bean.toString();
                Log.e("updateDeviceInfo", objStr);

                try {
                    if ("4".equals(UserId)) {
                        EventBusUtil.sendEvent(new Event(104));
                    }
                }catch (Exception e){
                    Log.e("设备二维码扫描添加异常",String.valueOf(e));
                }
                Log.e("updateDeviceInfo",objStr);

            }

            @Override
            public void onError(String msg) {
                Log.e("##########onError", msg);
            }
        });
    }
    /**
     * 向服务器推动Android设备token
     * @param deviceToken
     */
    public void updateAndroidDeviceToken(String deviceToken){
        // Pushes the device token for the stored user; skipped entirely while logged out, and the
        // outcome is only logged.
        int UserId = ((int) SPUtil.getInstance().getSharedPreference(Constants.User_UserId, -1));
        if (UserId == -1){
            return;
        }
        String userId = "" + UserId;
        addDisposable(apiServer.updateAndroidDeviceToken(userId,deviceToken),new BaseObserver(baseView){
            @Override
            public void onSuccess(Object bean) {
                Log.e("updateAndroidDeviceToken 更新成功",bean.toString());
            }

            @Override
            public void onError(String msg) {
                Log.e("updateAndroidDeviceToken Error",msg);
            }
        });
    }

    /**
     * Looks up a scanned device id and binds it to the stored user only when the device's UserId
     * is 4 or 0; any other owner shows the QR_code_3 toast and nothing is bound.
     */
    public void getDevice(String deviceId) {
        // Declared final because the nested observer below passes it to updateDeviceInfo.
        final int UserId = ((int) SPUtil.getInstance().getSharedPreference(Constants.User_UserId, -1));
        if (UserId == -1){
            return;
        }
        addDisposable(apiServer.getDevice(deviceId), new BaseObserver(baseView) {
            @Override
            public void onSuccess(Object bean) throws JSONException {
                String objStr = bean.toString();
                // A two-character body, such as an empty array "[]", shows the QR_code_2 toast
                // instead of being parsed.
                if (objStr.length() == 2) {
                    ToastUtil.showToast(R.string.QR_code_2);
                } else {
                    JSONArray jsonArray = new JSONArray(objStr);
                    // Only the first element of the array is inspected.
                    JSONObject deviceJson = jsonArray.getJSONObject(0);
                    final int deviceUserId = deviceJson.optInt("UserId");

                    Log.e("二维码扫描设备信息", objStr);
                    Log.e("设备userid", String.valueOf(deviceUserId));
                    if (deviceUserId == 4 || deviceUserId == 0) {
                        final String uid = Long.valueOf(deviceJson.optLong("UId")).toString();
                        Log.e("编码信息", uid);
                        // The UId's decimal text is Base64-encoded without line breaks and sent as
                        // the third argument of updateDeviceInfo; for example UId 123 gives
                        // "MTIz".
                        final String strUid = new String(Base64.encode(uid.getBytes(), Base64.NO_WRAP));

                        addDisposable(apiServer.updateDeviceInfo(String.valueOf(UserId),uid,strUid),new BaseObserver(baseView) {

                            @Override
                            public void onSuccess(Object bean) {
                                String objStr = bean.toString();
                                Log.e("updateDeviceInfo", objStr);

                                try {
                                    //读取已保存的UId列表
                                    String deviceListStr = (String) SPUtil.getInstance().getSharedPreference(Constants.User_uidList, "");
                                    Log.e("deviceListStr",deviceListStr);
                                    // Nothing stored yet, so a fresh list is started holding only
                                    // this UId.
                                    if (deviceListStr.length() == 0){
                                        uidList = new ArrayList<>();
                                        uidList.add(uid);

                                    }else{
                                        // Otherwise the stored JSON text is parsed back into a
                                        // list and the UId is appended only if no entry equals it,
                                        // so scanning the same device twice leaves the list
                                        // unchanged.
                                        uidList = new Gson().fromJson(deviceListStr,ArrayList.class);
                                        Log.e("uidList 未添加",String.valueOf(uidList));
                                        //列表中没有该UId时才添加
                                        boolean found = false;
                                        if (uidList != null && uidList.size() > 0) {
                                            for (int i = 0; i < uidList.size(); i++) {
                                                if (uid.equals(uidList.get(i))) {
                                                    found = true;
                                                    break;
                                                }
                                            }
                                        }
                                        if (!found) {
                                            uidList.add(uid);
                                        }
                                    }

                                    Log.e("uidList 已添加",String.valueOf(uidList));
                                    //将list转为字符串
                                    String deviceListString = listToString(uidList);
                                    Log.e("list转字符串 ",deviceListString);
                                    // The whole merged list is saved and sent, not just the new UId.
                                    SPUtil.getInstance().put(Constants.User_uidList, deviceListString);
                                    updateUidList(deviceListString);

                                    // Event 102 is posted only after the list is saved and its
                                    // upload started; an exception anywhere in this block skips it
                                    // and is just logged.
                                    EventBusUtil.sendEvent(new Event(102));
                                }catch (Exception e){
                                    Log.e("设备二维码扫描添加异常",String.valueOf(e));
                                }
                                Log.e("updateDeviceInfo",objStr);
                            }

                            @Override
                            public void onError(String msg) {
                                Log.e("##########onError", msg);
                            }
                        });

                    } else {
                        ToastUtil.showToast(R.string.QR_code_3);

                    }
                }
                Log.e("信息长度", String.valueOf(objStr.length()));
            }

            @Override
            public void onError(String msg) {
                Log.e("Error", msg);
            }
        });
    }
    /**
     * 已二维码绑定UId作为标记位
     */
    private void updateUidList(String deviceListStr) {
        // Uploads the full list string with the stored user id; nothing is sent while logged out,
        // and the reply is only logged.
        int UserId = ((int) SPUtil.getInstance().getSharedPreference(Constants.User_UserId, -1));
        if (UserId == -1){
            return;
        }
        String userId = "" + UserId;
        addDisposable(apiServer.updateUidList(deviceListStr,userId), new BaseObserver(baseView) {
            @Override
            public void onSuccess(Object bean) throws JSONException {
                String objStr = bean.toString();
                try {
                    Log.e( "设备历史记录 更新成功",objStr);
                }catch (Exception e){
                    ToastUtil.showToast(objStr);
                }
            }

            @Override
            public void onError(String msg) {
                Log.e("updateUidList onError",msg);
            }
        });
    }

    /**
     * list转字符串
     */
    public static String listToString(List<String> list) {
        // Builds the array text by hand: each non-null entry is wrapped in double quotes, entries
        // are joined by commas, and brackets are added last. For example entries 12 and 34 give
        // ["12","34"], while a null or empty list gives [].
        StringBuffer sb = new StringBuffer();
        String s = "";
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null && list.get(i) != "") {
                    s = String.valueOf(list.get(i));
                    if (i != list.size() - 1) {
                        sb.append("\"").append(s + "\"").append(",");
                    } else {
                        sb.append("\"").append(s + "\"");
                    }
                }
            }
        }
        //首尾加上方括号
        sb.insert(0,"[");
        sb.append("]");
        return sb.toString();
    }

}
