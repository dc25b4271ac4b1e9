// Stand-in for the Pushe push service's B4A wrapper: the push's JSON text is the intent's extra "json".
package co.ronash.pushe.wrapper;

import android.content.Intent;

public class PusheWrapper {
    public static class PusheB4AUtil {
        public static String getPusheJsonMsg(Intent intent) {
            String json = intent.getStringExtra("json");
            return json == null ? "" : json;
        }
    }
}
