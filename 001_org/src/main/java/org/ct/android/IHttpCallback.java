package org.ct.android;

/**
 * <dt>类说明:网络请求的回调</dt>
 * <dd>实际作用的主要是 线程到管理器的连接，也就是线程调用IHttpCallback的方法</dd>
 */
public interface IHttpCallback {
	/**
	 * 成功
	 */
	public static final int RESULT_SUCCEED = 200;
	/**
	 * 失败
	 */
	public static final int RESULT_FAILED = 400;
	/**
	 * 网络失败
	 */
	public static final int RESULT_NET_FAILED = 401;
	
	/**
	 * 获取到服务器返回后相应,confer result中的成功为200,失败为400
	 * @param result 一般值为200,400,401等
	 * @param data 返回数据
	 */
	public void onSuccess(int result,Object data); 
	
	/**
	 * 请求失败，confer result中的成功为200,失败为400
	 * @param code 结果码
	 * @param errorMsg 错误信息
	 */
	public void onFailed(int code,String errorMsg);
}
