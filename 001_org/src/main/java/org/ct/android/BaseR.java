/*
 * Empty request payload base that holds only a log tag.
 */
package org.ct.android;

/**
 *  接口请求报文实体结构
 */
public class BaseR {
	static final String TAG = "BaseR";
	

}
