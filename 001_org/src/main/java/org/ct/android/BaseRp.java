/*
 * Response payload base holding a return code and a message. Each field is tagged with AttrInject,
 * which names its attribute as backCode or backMessage.
 */
package org.ct.android;

/**
 *  接口返回报文实体结构
 */
public class BaseRp {
	static final String TAG = "BaseRp";
	/**
	 * 返回码
	 */
	@AttrInject(name="backCode") private int backCode;
	public int getBackCode() {
		return backCode;
	}
	public void setBackCode(int backCode) {
		this.backCode = backCode;
	}
	public String getBackMessage() {
		return backMessage;
	}
	public void setBackMessage(String backMessage) {
		this.backMessage = backMessage;
	}
	/**
	 * 返回消息
	 */
	@AttrInject(name="backMessage") private String backMessage;
	

}
