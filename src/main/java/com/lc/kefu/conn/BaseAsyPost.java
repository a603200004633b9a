/*
 * Base for the chat HTTP requests. It parses each JSON reply, keeps the reply's message text in
 * TOAST, and passes the body to a subclass's parserData only when the reply signals success.
 */
package com.lc.kefu.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.AsyPostForm;
import com.fenrilio.helper.http.note.HttpServer;

import org.json.JSONObject;

@HttpServer(Conn.SERVICE)
public class BaseAsyPost<T> extends AsyPostForm<T> {
	public String phone_type_from = "Android";

	public BaseAsyPost(AsyCallBack<T> callBack) {
		super(callBack);
	}

	/**
	 * TOAST is assigned before the success check, so failed replies still expose their message
	 * text.
	 */
	@Override
	protected T parser(JSONObject jsonObject) {
		TOAST = jsonObject.optString("message");
		// code 为空时以 error 字段判断是否成功
		if ((jsonObject.optString("code").equals("") ? jsonObject.optString("error") : jsonObject.optString("code")).equals("0")) {
			return parserData(jsonObject);
		}
		return null;
	}

	/**
	 * Default yields null; subclasses override it to map the body to their model.
	 */
	protected T parserData(JSONObject jsonObject) {
		return null;
	}

}
