/*
 * Sends one JSON POST from a background thread and reports the outcome to an IHttpCallback on the
 * main thread of the given Context. run gathers every AttrInject field of the request object, from
 * its own class up through each superclass, into one JSON message. It copies matching keys of a
 * 200 reply into the response object through inject. Success and each caught failure go through
 * deliver, which drops the callback if isCancle() is true when it runs.
 */
package org.ct.android;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

/**
 * <dt>类说明:请求线程</dt>
 * <dd>把请求对象中标有AttrInject的字段组成JSON报文POST到连接地址，再按属性名把返回报文填入响应对象，
 * 结果通过IHttpCallback回调到c的主线程。被取消的线程不回调。</dd>
 */
public class ProtocolThread extends BaseThread {

	static final String TAG = "ProtocolThread";

	private Handler mHandler;
	private IHttpCallback mCallback;
	private String mUrl;
	private int mRequestType;
	private BaseR mRequest;
	private BaseRp mResponse;

	/**
	 * Binding the Handler to the Context's main looper makes deliver's callbacks run on that
	 * thread; the response passed in is filled in place and handed to onSuccess.
	 */
	public ProtocolThread(Context c, IHttpCallback callback, String url, int requestType, BaseR request, BaseRp response) {
		mHandler = new Handler(c.getMainLooper());
		mCallback = callback;
		mUrl = url;
		mRequestType = requestType;
		mRequest = request;
		mResponse = response;
	}

	@Override
	public void run() {
		HttpURLConnection conn = null;
		try {
			JSONObject message = new JSONObject();
			// Subclass fields are put before superclass ones, so on a shared AttrInject name the
			// superclass value wins; a null value leaves the key out.
			for (Class<?> cls = mRequest.getClass(); cls != null; cls = cls.getSuperclass()) {
				for (Field field : cls.getDeclaredFields()) {
					AttrInject attr = field.getAnnotation(AttrInject.class);
					if (attr != null) {
						field.setAccessible(true);
						message.put(attr.name(), field.get(mRequest));
					}
				}
			}
			// Put after the fields, so requestType carries the constructor's value even if an
			// annotated field uses that name.
			message.put("requestType", mRequestType);

			conn = (HttpURLConnection) new URL(mUrl).openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(message.toString().getBytes("UTF-8"));
			out.close();

			// Checked before reading because getInputStream throws IOException on error statuses,
			// which would be reported as RESULT_NET_FAILED; here a 500 gives RESULT_FAILED with
			// "HTTP 500".
			int status = conn.getResponseCode();
			if (status != HttpURLConnection.HTTP_OK) {
				failed(IHttpCallback.RESULT_FAILED, "HTTP " + status);
				return;
			}
			JSONObject reply = new JSONObject(read(conn.getInputStream()));
			for (Class<?> cls = mResponse.getClass(); cls != null; cls = cls.getSuperclass()) {
				for (Field field : cls.getDeclaredFields()) {
					AttrInject attr = field.getAnnotation(AttrInject.class);
					if (attr != null && reply.has(attr.name())) {
						field.setAccessible(true);
						inject(field, reply, attr.name());
					}
				}
			}
			deliver(new Runnable() {
				public void run() {
					mCallback.onSuccess(IHttpCallback.RESULT_SUCCEED, mResponse);
				}
			});
		} catch (IOException e) {
			// A refused connection lands here as RESULT_NET_FAILED; a non-JSON body or an
			// unconvertible value gives RESULT_FAILED below.
			failed(IHttpCallback.RESULT_NET_FAILED, e.toString());
		} catch (JSONException | IllegalAccessException e) {
			failed(IHttpCallback.RESULT_FAILED, e.toString());
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/**
	 * 按字段类型从返回报文中取值
	 */
	private void inject(Field field, JSONObject reply, String name) throws JSONException, IllegalAccessException {
		// Chooses the getter by the declared type, boxed or primitive, so getInt can coerce a
		// string "3"; other types get the raw value.
		Class<?> type = field.getType();
		if (type == int.class || type == Integer.class) {
			field.set(mResponse, reply.getInt(name));
		} else if (type == long.class || type == Long.class) {
			field.set(mResponse, reply.getLong(name));
		} else if (type == boolean.class || type == Boolean.class) {
			field.set(mResponse, reply.getBoolean(name));
		} else if (type == double.class || type == Double.class) {
			field.set(mResponse, reply.getDouble(name));
		} else if (type == String.class) {
			field.set(mResponse, reply.getString(name));
		} else {
			field.set(mResponse, reply.get(name));
		}
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		// Decoding once at the end keeps a UTF-8 character split across two reads intact.
		for (int n; (n = in.read(buffer)) != -1;) {
			body.write(buffer, 0, n);
		}
		in.close();
		return body.toString("UTF-8");
	}

	private void failed(final int code, final String errorMsg) {
		Log.w(TAG, mUrl + ": " + errorMsg);
		deliver(new Runnable() {
			public void run() {
				mCallback.onFailed(code, errorMsg);
			}
		});
	}

	/**
	 * 在主线程回调，线程已取消则不回调
	 */
	private void deliver(final Runnable callback) {
		// isCancle() is checked when the task runs, so a cancel during the request still
		// suppresses the callback.
		mHandler.post(new Runnable() {
			public void run() {
				if (!isCancle()) {
					callback.run();
				}
			}
		});
	}
}
