/*
 * Shared attribute names for values kept in the ServletContext and the HTTP session.
 */
package com.elnotia.base.util;

public class FkConstant {
	
	/**
	 * ServletContext中错误信息Map的属性名
	 */
	public static final String SECURITY_WEB_APPLICATION_BEAN = "securityWebApplicationBean";
	
	/**
	 * Session中按角色查询条件Map的属性名
	 */
	public static final String SEARCH_BY_ROLE = "searchByRole";
}
