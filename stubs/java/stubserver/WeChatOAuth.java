// Stand-in for WeChat's OAuth service (part of stubs/): WeChat sign-in is a sign-in service and is
// not rebuilt. This answers the app's two calls after WeChat hands it a code, for the few users of seed.json.
package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * sns/oauth2/access_token (appid, secret, code, grant_type) gives an access token and the openid
 * of the user the code stands for; sns/userinfo (access_token, openid) gives that user's profile.
 * Served beside the backend on WX_API_URL; errors are answered as WeChat does, {"errcode", "errmsg"}.
 */
final class WeChatOAuth {
    private final JsonObject seed;
    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();

    private WeChatOAuth(JsonObject seed) {
        this.seed = seed;
    }

    static void addRoutes(StubServer server, JsonObject seed) {
        WeChatOAuth oauth = new WeChatOAuth(seed);
        server.route("sns/oauth2/access_token", oauth::accessToken);
        server.route("sns/userinfo", oauth::userInfo);
    }

    private Object accessToken(Map<String, String> q) {
        if (!seed.get("appid").getAsString().equals(q.get("appid"))) return error(40013, "invalid appid");
        if (!seed.get("secret").getAsString().equals(q.get("secret"))) return error(40125, "invalid appsecret");
        if (!"authorization_code".equals(q.get("grant_type"))) return error(40002, "invalid grant_type");
        String code = q.get("code");
        JsonObject user = code == null ? null : seed.getAsJsonObject("users").getAsJsonObject(code);
        if (user == null) return error(40029, "invalid code");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return Map.of("access_token", token, "expires_in", 7200, "refresh_token", "r" + token,
                "openid", user.get("openid").getAsString(), "scope", "snsapi_userinfo");
    }

    private Object userInfo(Map<String, String> q) {
        JsonObject user = tokens.get(String.valueOf(q.get("access_token")));
        if (user == null) return error(40001, "invalid credential, access_token is invalid");
        if (!user.get("openid").getAsString().equals(q.get("openid"))) return error(40003, "invalid openid");
        return user;
    }

    private static Map<String, Object> error(int code, String message) {
        return Map.of("errcode", code, "errmsg", message);
    }
}
