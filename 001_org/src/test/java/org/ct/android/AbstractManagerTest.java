/*
 * Drives AbstractManager and its request thread against a local HTTP server. The server records
 * the request body and answers with the status and reply held in the fields. It can hold its
 * answer on a latch until the test releases it. Each test checks which result code reaches the
 * callback, and the first also checks the JSON the server received.
 */
package org.ct.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

@RunWith(RobolectricTestRunner.class)
public class AbstractManagerTest {

	static class LoginR extends BaseR {
		@AttrInject(name = "userId") private String userId = "u42";
		/**
		 * These two annotated fields, plus the requestType 7 passed by LoginManager, are what the
		 * server should find in the message.
		 */
		@AttrInject(name = "level") int level = 3;
	}

	static class LoginManager extends AbstractManager {
		private final String url;

		LoginManager(IHttpCallback callback, String url) {
			super(callback, 7);
			this.url = url;
		}

		@Override
		public BaseRp createResponse() {
			return new BaseRp();
		}

		@Override
		public String getConnUrl() {
			return url;
		}
	}

	static class Callback implements IHttpCallback {
		/**
		 * Stays null until a callback runs, so a null code shows that no callback was delivered.
		 */
		Integer code;
		Object data;
		String errorMsg;

		public void onSuccess(int result, Object data) {
			code = result;
			this.data = data;
		}

		public void onFailed(int code, String errorMsg) {
			this.code = code;
			this.errorMsg = errorMsg;
		}
	}

	private HttpServer server;
	private String url;
	/**
	 * Volatile because the server's handler thread writes or reads these while the test thread
	 * changes or checks them.
	 */
	private volatile String received;
	private volatile int status = 200;
	private volatile String reply = "{\"backCode\":0,\"backMessage\":\"登录成功\"}";
	/**
	 * A count of zero lets await return at once; only the destroy test swaps in a latch that holds
	 * the reply.
	 */
	private volatile CountDownLatch gate = new CountDownLatch(0);

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port, which is read back into url after start.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/login", exchange -> {
			received = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			try {
				gate.await(10, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			byte[] body = reply.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(status, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort() + "/login";
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private static void sendAndWait(AbstractManager manager) throws Exception {
		manager.sendRequest(RuntimeEnvironment.getApplication(), new LoginR());
		// Joining the request thread only means the callback has been posted; idling the main
		// looper is what runs it.
		manager.mThread.join(10000);
		assertFalse(manager.mThread.isAlive());
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void replyFillsTheResponse() throws Exception {
		Callback callback = new Callback();
		LoginManager manager = new LoginManager(callback, url);
		sendAndWait(manager);

		assertEquals(Integer.valueOf(IHttpCallback.RESULT_SUCCEED), callback.code);
		BaseRp response = (BaseRp) callback.data;
		assertEquals(0, response.getBackCode());
		assertEquals("登录成功", response.getBackMessage());
		JSONObject message = new JSONObject(received);
		assertEquals("u42", message.getString("userId"));
		assertEquals(3, message.getInt("level"));
		assertEquals(7, message.getInt("requestType"));
	}

	@Test
	public void errorStatusOrNonJsonBodyGivesResultFailed() throws Exception {
		status = 500;
		Callback callback = new Callback();
		LoginManager manager = new LoginManager(callback, url);
		sendAndWait(manager);
		assertEquals(Integer.valueOf(IHttpCallback.RESULT_FAILED), callback.code);

		status = 200;
		reply = "<html>busy</html>";
		callback = new Callback();
		manager = new LoginManager(callback, url);
		sendAndWait(manager);
		assertEquals(Integer.valueOf(IHttpCallback.RESULT_FAILED), callback.code);
	}

	/**
	 * Binding a ServerSocket and then closing it yields a port with no listener, so the connection
	 * is refused and reported as RESULT_NET_FAILED.
	 */
	@Test
	public void noServerGivesResultNetFailed() throws Exception {
		int closedPort;
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		Callback callback = new Callback();
		LoginManager manager = new LoginManager(callback, "http://127.0.0.1:" + closedPort + "/login");
		sendAndWait(manager);
		assertEquals(Integer.valueOf(IHttpCallback.RESULT_NET_FAILED), callback.code);
	}

	@Test
	public void destroyBeforeTheReplyDeliversNoCallback() throws Exception {
		CountDownLatch held = new CountDownLatch(1);
		// The server holds its reply until destroy has been called, so the result arrives after
		// cancellation.
		gate = held;
		Callback callback = new Callback();
		LoginManager manager = new LoginManager(callback, url);
		manager.sendRequest(RuntimeEnvironment.getApplication(), new LoginR());
		manager.destroy();
		held.countDown();
		manager.mThread.join(10000);
		shadowOf(Looper.getMainLooper()).idle();
		// No callback field was set, so the destroyed manager dropped the reply.
		assertNull(callback.code);
	}
}
