/*
 * Helpers that strip a prefix from request parameters and later put it back. Search fields such as
 * search_author can then be read into a filter map and echoed into the view model.
 */
package com.elnotia.base.web;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletRequest;

import org.springframework.web.util.WebUtils;

public class Servlets {
	
	/**
	 * 取得以prefix开头的请求参数,返回的Map中key已去掉prefix
	 */
	public static Map<String,Object> getParametersStartingWith(ServletRequest request,String prefix){
		return WebUtils.getParametersStartingWith(request, prefix);
	}
	
	/**
	 * 给每个key加上prefix,用于页面回显查询条件
	 */
	public static Map<String,Object> encodeParameterMapWith(Map<String,Object> params,String prefix){
		// Builds a new map, so the caller's map is left unchanged.
		Map<String,Object> result = new HashMap<String,Object>();
		for(Map.Entry<String,Object> entry : params.entrySet()){
			result.put(prefix + entry.getKey(), entry.getValue());
		}
		return result;
	}
}
