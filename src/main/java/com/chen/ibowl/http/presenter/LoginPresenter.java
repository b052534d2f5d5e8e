/*
 * Handles e-mail and WeChat sign-in, plus account checks, against apiServer. Password login sends
 * an MD5 digest, strips the reply's outer characters and parses a UserBean with a Gson using
 * NullStringToEmptyAdapterFactory. WeChat login looks up the openid. A two-character reply leads
 * to addwxUser and then a second lookup; any other reply leads to updatewxUserinfo. Both paths end
 * in parseJSONWithJSONObject, which saves the user fields through SPUtil and posts event 103.
 */
package com.chen.ibowl.http.presenter;

import android.util.Base64;
import android.util.Log;

import com.chen.ibowl.app.Constants;
import com.chen.ibowl.eventbus.Event;
import com.chen.ibowl.eventbus.EventBusUtil;
import com.chen.ibowl.http.BaseObserver;
import com.chen.ibowl.http.BasePresenter;
import com.chen.ibowl.http.bean.UserBean;
import com.chen.ibowl.http.gson.NullStringToEmptyAdapterFactory;
import com.chen.ibowl.http.view.LoginView;
import com.chen.ibowl.utils.MD5Utils;
import com.chen.ibowl.utils.SPUtil;
import com.chen.ibowl.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter extends BasePresenter<LoginView> {

    public LoginPresenter(LoginView baseView) {
        super(baseView);
    }

    public void login(String emailStr, String pwStr) {
        // RegisterPresenter.register sends the same MD5Utils digest, so the two hashing calls
        // should stay in step.
        String pw = MD5Utils.encryptionMd5(pwStr);
        addDisposable(apiServer.login1(emailStr, pw), new BaseObserver(baseView) {
            @Override
            public void onSuccess(Object objStr) {
                String str = objStr.toString();
                try {
                    // Removes the first and last character of the reply. A reply shorter than two
                    // characters throws, and the catch toasts the raw reply.
                    String json = str.substring(1, str.length() - 1);
                    Log.e("osStr ", json);
                    //解决空值问题
                    Gson gson = new GsonBuilder()
                            .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                            .serializeNulls()
                            .create();
                    UserBean data = gson.fromJson(json, UserBean.class);
                    // When stripping leaves empty text, Gson returns null and the view gets no
                    // callback at all.
                    if (data != null) {
                        LoginPresenter.this.baseView.onLoginSuccess(data);
                    }
                } catch (Exception e) {
                    ToastUtil.showToast("Login Error : " + str);
                    Log.e("error ", String.valueOf(e));
                }
            }

            @Override
            public void onError(String msg) {
                Log.e("##########onError", msg);
            }
        });
    }

    public void wxLogin(String openid, String PersonMessage) {
        addDisposable(apiServer.wxUserinfo(openid), new BaseObserver(baseView) {
            @Override
            public void onSuccess(Object objStr) throws JSONException {
                String str = objStr.toString();
                Log.e("------获取到的个人信息------", PersonMessage);

                // PersonMessage is parsed outside the try. A bad JSON string or a missing key
                // throws JSONException out of onSuccess before either user call is made.
                JSONObject jsonObject = new JSONObject(PersonMessage);
                String nickname = jsonObject.getString("nickname");
                byte[] bytes = nickname.getBytes();
                // The nickname is sent Base64-encoded from its default-charset bytes. NO_WRAP
                // keeps line breaks out of the encoded value.
                nickname = new String(Base64.encode(bytes, Base64.NO_WRAP));
                String city = jsonObject.getString("city");
                String province = jsonObject.getString("province");
                String country = jsonObject.getString("country");
                String headimgurl = jsonObject.getString("headimgurl");
                // The value read from the openid field becomes the myUnionId argument of
                // updatewxUserinfo.
                String unionid = jsonObject.getString("openid");
                Log.e("------nickname------", nickname);
                // A reply of exactly two characters strips to nothing, so it is treated as no
                // existing user and a new one is added.
                if (str.length() == 2) {
                    Log.e("wxUserinfo", String.valueOf(str.length()));
                    addwxUser(nickname, openid, headimgurl, city, province, country);
                } else {
                    try {
                        String userJson = str.substring(1, str.length() - 1);
                        JSONObject jsonObject2 = new JSONObject(userJson);
                        String wx_userId = jsonObject2.getString("UserId");
                        // The update is only sent. Local storage is filled from this lookup reply
                        // by the next line, not from the update's response.
                        updatewxUserinfo(wx_userId, nickname, headimgurl, city, province, country, unionid);
                        parseJSONWithJSONObject(userJson);
                    } catch (Exception e) {
                        ToastUtil.showToast(str);
                    }
                    Log.e("wxUserinfo", str);
                }
            }

            @Override
            public void onError(String msg) {
                Log.e("##########onError", msg);
            }
        });
    }

    /**
     * Creates the WeChat user without reading the add response. On success it repeats the
     * wxUserinfo lookup for the same id and stores that reply through parseJSONWithJSONObject.
     */
    private void addwxUser(String nickname, String myUnionId, String wexin_icon, String city, String province, String country) {
        addDisposable(apiServer.addwxUser(nickname, myUnionId, wexin_icon, city, province, country), new BaseObserver(baseView) {
            @Override
            public void onSuccess(Object objStr) throws JSONException {
                LoginPresenter.this.addDisposable(LoginPresenter.this.apiServer.wxUserinfo(myUnionId), new BaseObserver(LoginPresenter.this.baseView) {
                    @Override
                    public void onSuccess(Object objStr) throws JSONException {
                        String str = objStr.toString();
                        try {
                            // A reply shorter than two characters makes substring throw, so the
                            // raw text is toasted and nothing is stored.
                            String userJson = str.substring(1, str.length() - 1);
                            parseJSONWithJSONObject(userJson);
                        } catch (Exception e) {
                            ToastUtil.showToast(str);
                        }
                        Log.e("wxUserinfo", str);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.e("##########onError", msg);
                    }
                });
            }

            @Override
            public void onError(String msg) {
                Log.e("##########onError", msg);
            }
        });
    }

    /**
     * wx_userId comes first here but is passed last to apiServer.updatewxUserinfo, so argument
     * positions differ between the two signatures.
     */
    private void updatewxUserinfo(String wx_userId, String nickname, String wexin_icon, String city, String province, String country, String myUnionId) {
        addDisposable(apiServer.updatewxUserinfo(nickname, wexin_icon, city, province, country, myUnionId, wx_userId), new BaseObserver(baseView) {
            @Override
            public void onSuccess(Object objStr) throws JSONException {
                String str = objStr.toString();
                try {
                    Log.e("微信用户信息更新成功", str);
                } catch (Exception e) {
                    ToastUtil.showToast(str);
                }
            }

            @Override
            public void onError(String msg) {
                Log.e("updatewxUserinfo onError", msg);
            }
        });
    }

    /**
     * Reads every field with getString before any write. A missing key or non-numeric UserId
     * throws and is printed, and then nothing is stored and event 103 is not posted.
     */
    private void parseJSONWithJSONObject(String jsonData) {
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            // Android's getString also turns a JSON number into text, so UserId may arrive as a
            // number or as numeric text.
            Integer UserId = Integer.valueOf(jsonObject.getString("UserId"));
            String UserEmail = jsonObject.getString("UserEmail");
            String nickName = jsonObject.getString("nickName");
            String avatarUrl = jsonObject.getString("avatarUrl");
            String city = jsonObject.getString("city");
            String province = jsonObject.getString("province");
            String country = jsonObject.getString("country");
            String telephone = jsonObject.getString("telephone");
            String language = jsonObject.getString("language");
            String uidList = jsonObject.getString("uidList");
            String Valid = jsonObject.getString("Valid");
            Integer valid;
            Log.e("Valid.length()", "" + Valid.length());
            // A four-character value ("null") is stored as 0
            if (Valid.length() == 4) {
                valid = 0;
            } else {
                // Any other value must be integer text such as "1"; otherwise Integer.valueOf
                // throws before any write.
                valid = Integer.valueOf(Valid);
            }
            SPUtil.getInstance().put(Constants.User_Valid, valid);
            SPUtil.getInstance().put(Constants.User_UserId, UserId);
            SPUtil.getInstance().put(Constants.User_UserEmail, UserEmail);
            SPUtil.getInstance().put(Constants.User_nickName, nickName);
            SPUtil.getInstance().put(Constants.User_avatarUrl, avatarUrl);
            SPUtil.getInstance().put(Constants.User_city, city);
            SPUtil.getInstance().put(Constants.User_province, province);
            SPUtil.getInstance().put(Constants.User_country, country);
            SPUtil.getInstance().put(Constants.User_telephone, telephone);
            SPUtil.getInstance().put(Constants.User_language, language);
            SPUtil.getInstance().put(Constants.User_uidList, uidList);
            // Posted only after every field is saved, so listeners can read the values from
            // SPUtil.
            EventBusUtil.sendEvent(new Event<>(103));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports an e-mail check through onCheckRegisterSuccess. A parsed user with type -1 gives
     * (null, -1), and type 2 gives (user, 1). Any other type gives no callback. A null bean or any
     * exception gives (null, 0).
     */
    public void isRegister(String email, int isRegisterType) {
        this.addDisposable(this.apiServer.checkIsRegister(email), new BaseObserver(this.baseView) {
            public void onSuccess(Object objStr) {
                String str = objStr.toString();
                try {
                    str = str.substring(1, str.length() - 1);
                    Gson gson = new Gson();
                    // A two-character reply strips to empty text. Gson returns null for it, and
                    // that is reported as 0.
                    UserBean mUserBean = gson.fromJson(str, UserBean.class);
                    if (mUserBean != null) {
                        Log.e("isRegister", "" + isRegisterType);
                        if (isRegisterType == -1) {
                            LoginPresenter.this.baseView.onCheckRegisterSuccess(null, isRegisterType, email);
                        } else if (isRegisterType == 2) {
                            LoginPresenter.this.baseView.onCheckRegisterSuccess(mUserBean, 1, email);
                        }
                    } else {
                        LoginPresenter.this.baseView.onCheckRegisterSuccess(null, 0, email);
                    }
                } catch (Exception e) {
                    LoginPresenter.this.baseView.onCheckRegisterSuccess(null, 0, email);
                }
            }

            public void onError(String msg) {
                Log.e("##########onError", msg);
            }
        });
    }

    /**
     * The e-mail is sent to apiServer.userPassword. The reply is only logged, and the view gets no
     * callback.
     */
    public void forgetPw(String emailStr) {
        this.addDisposable(this.apiServer.userPassword(emailStr), new BaseObserver(this.baseView) {
            public void onSuccess(Object objStr) {
                String str = objStr.toString();
                Log.e("forgetPw : ", str);
            }

            public void onError(String msg) {
                Log.e("##########onError", msg);
            }
        });
    }
}
