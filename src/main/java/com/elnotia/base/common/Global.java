/*
 * Static configuration access: values come from the two property files given to PropertiesLoader
 * and are cached per key, and the int getters each parse a single key.
 */
package com.elnotia.base.common;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * 全局配置类
 *
 */
public class Global {
	
	/**
	 * 已读取的配置值缓存
	 */
	private static Map<String,String> map = Maps.newConcurrentMap();
	
	private static PropertiesLoader propertiesLoader = new PropertiesLoader(
			"config/resources.properties","config/signature.properties");

	
	public static String getConfig(String key){
		String value = map.get(key);
		// Only a cache miss consults the loader; after that, the stored value is returned without
		// asking the loader again.
		if (value == null){
			value = propertiesLoader.getProperty(key);
			map.put(key, value);
		}
		return value;
	}
	
	public static int getPageSize(){
		String pageSize = getConfig("page.pageSize");
		// An empty value gives 0 here but -1 in the other getters; "20" parses to 20, and a
		// non-numeric value throws NumberFormatException.
		if(!"".equals(pageSize)){
			return Integer.parseInt(pageSize);
		}else{
			return 0;
		}
		
	}
	
	public static int getSize(){
		String size = getConfig("size");
		if(!"".equals(size)){
			return Integer.parseInt(size);
		}else{
			return -1;
		}
		
	}
	
	public static int getPcStart(){
		String pcStart = getConfig("pc.start");
		if(!"".equals(pcStart)){
			return Integer.parseInt(pcStart);
		}else{
			return -1;
		}
		
	}
	
	public static int getFixStart(){
		String fixStart = getConfig("fix.start");
		if(!"".equals(fixStart)){
			return Integer.parseInt(fixStart);
		}else{
			return -1;
		}
		
	}


	
}
