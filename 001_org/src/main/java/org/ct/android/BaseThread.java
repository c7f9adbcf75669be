/*
 * Thread with a volatile cancel flag, so a cancle() call from another thread is seen by
 * isCancle().
 */
package org.ct.android;

/**
 * <dt>类说明</dt> <dd>java线程基础类</dd>
 */
public class BaseThread extends Thread {

	/**
	 * 是否取消
	 */
	private volatile boolean cancle = false;
	
	/**
	 * 定义取消方法
	 */
	public void cancle(){
		cancle = true;
	}
	
	public boolean isCancle(){
		return cancle;
	}
}
