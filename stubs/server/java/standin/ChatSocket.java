// Stand-in for the chat server behind wss://shopservice.example/ws: one connection, answered as the app's chat reads it.
package standin;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Given to MockResponse.withWebSocketUpgrade, one per connection. Answers the frames MessageManager builds:
 * LOGIN and HEART are acknowledged with their own TYPE; anything else before LOGIN gets NOT_LOGIN;
 * MATCH_CUSTOMER gets a greeting in MESSAGE; a MESSAGE gets MESSAGE_DELIVERD_SERVER with its MESSAGE_ID and then
 * the customer service's reply as a MESSAGE from the target (FROM_TYPE CUSTOMER, FROM_ID the target), or
 * TARGET_NOT_ONLINE when it names no target. Receipts (MESSAGE_DELIVERD) and LOGOUT get no answer.
 */
public class ChatSocket extends WebSocketListener {
    private boolean loggedIn;

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        System.out.println("[standin] ws < " + text);
        try {
            JSONObject frame = new JSONObject(text);
            JSONObject data = frame.optJSONObject("DATA");
            if (data == null) {
                data = new JSONObject();
            }
            String type = frame.optString("TYPE");
            if (type.equals("LOGIN")) {
                loggedIn = true;
                send(webSocket, new JSONObject().put("TYPE", "LOGIN"));
            } else if (type.equals("LOGOUT")) {
                loggedIn = false;
            } else if (!loggedIn) {
                send(webSocket, new JSONObject().put("TYPE", "NOT_LOGIN"));
            } else if (type.equals("HEART")) {
                send(webSocket, new JSONObject().put("TYPE", "HEART"));
            } else if (type.equals("MATCH_CUSTOMER")) {
                send(webSocket, new JSONObject().put("TYPE", "MATCH_CUSTOMER").put("MESSAGE", "您好，请问有什么可以帮您？"));
            } else if (type.equals("MESSAGE")) {
                String messageId = data.optString("MESSAGE_ID");
                String target = data.optString("TARGET_ID");
                if (target.isEmpty()) {
                    send(webSocket, new JSONObject().put("TYPE", "TARGET_NOT_ONLINE").put("MESSAGE_ID", messageId));
                    return;
                }
                send(webSocket, new JSONObject().put("TYPE", "MESSAGE_DELIVERD_SERVER").put("MESSAGE_ID", messageId));
                String reply = data.optString("MESSAGE_TYPE").equals("TEXT")
                        ? "收到：" + data.optString("MESSAGE_DATA") : "已收到您发送的内容";
                JSONObject answer = new JSONObject()
                        .put("MESSAGE_ID", String.valueOf(Math.max(System.currentTimeMillis(), Long.parseLong(messageId) + 1)))
                        .put("MESSAGE_TYPE", "TEXT")
                        .put("MESSAGE_DATA", reply)
                        .put("FROM_TYPE", "CUSTOMER")
                        .put("FROM_ID", target);
                send(webSocket, new JSONObject().put("TYPE", "MESSAGE").put("DATA", answer));
            }
        } catch (JSONException | NumberFormatException e) {
            System.out.println("[standin] ws bad frame: " + e);
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        webSocket.close(1000, null);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        System.out.println("[standin] ws closed: " + t);
    }

    private void send(WebSocket webSocket, JSONObject frame) {
        System.out.println("[standin] ws > " + frame);
        webSocket.send(frame.toString());
    }
}
