package pushstub;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Stand-in for the push vendor's SDK (not served): registering hands the app this install's
 * device token through the callback, as the SDK's register callback would. The token is made
 * once per install and kept; nothing is sent anywhere.
 */
public class PushClient {

    public interface RegisterCallback {
        void onSuccess(String deviceToken);
    }

    public static void register(Context context, RegisterCallback callback) {
        SharedPreferences sp = context.getSharedPreferences("push_stub", Context.MODE_PRIVATE);
        String token = sp.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("device_token", token).apply();
        }
        String deviceToken = token;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(deviceToken));
    }
}
