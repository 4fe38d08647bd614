/*
 * Result of an Ajax call, created only through the static factories. Jackson serializes it and
 * leaves null fields out, so a status-only result becomes {"status":"success"} with no message
 * key.
 */
package com.elnotia.base.bean;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Ajax请求的返回结果
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AjaxBean {
	
	private String status;
	
	private String message;
	
	public static AjaxBean getInstance(String status){
		return getInstance(status, null);
	}
	
	public static AjaxBean getInstance(String status,String message){
		AjaxBean ajaxBean = new AjaxBean();
		ajaxBean.status = status;
		ajaxBean.message = message;
		return ajaxBean;
	}
	
	public String getStatus() {
		return status;
	}
	
	public String getMessage() {
		return message;
	}
}
