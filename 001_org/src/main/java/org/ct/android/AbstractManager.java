package org.ct.android;

import android.content.Context;

/**
 * <dt>类说明:抽象的网络连接管理。</dt>
 * <dd>实现前端类和请求线程之间的连接。每一个请求都有一个该类的扩展与其对应。</dd>
 * <dd>这里定义了 请求数据对象、响应数据对象、连接URL、回调以及请求端类型的抽象和默认定义</dd>
 * <dt>使用的设计模式：</dt>
 * <dd>模版模式</dd>
 */
public abstract class AbstractManager {

	static final String TAG = "AbstractManager";
	/**
	 * 线程工作单元
	 */
	protected BaseThread mThread;
	/**
	 * 回调方法
	 */
	private IHttpCallback mCallback;
	/**
	 * 请求类型
	 */
	private int mRequestType;

	public AbstractManager(IHttpCallback callback, int requestType) {
		mCallback = callback;
		mRequestType = requestType;
	}

	/**
	 * 取消线程
	 */
	private  void cancle(){
		if(mThread != null){
			mThread.cancle();
		}
	}
	
	/**
	 * 创建响应对象
	 * @return 响应对象
	 */
	public abstract BaseRp createResponse();
	
	/**
	 * 获取连接地址
	 * @return 连接地址
	 */
	public abstract String getConnUrl();
	
	/**
	 * 取消线程
	 */
	public void destroy(){
		// Does nothing when no request was ever sent, because mThread is still null.
		cancle();
	}

	/**
	 * 发送请求
	 * @param c 上下文
	 * @param request 请求对象
	 */
	public void sendRequest(Context c,BaseR request) {
		
		//取消上次的线程，然后创建新线程
		cancle();
		// The previous thread is only flagged as cancelled, so it may still finish. At most one
		// thread is current per manager.
		mThread = new ProtocolThread(c, mCallback, getConnUrl(), mRequestType, request, createResponse());
		mThread.start();
		
	}
}
