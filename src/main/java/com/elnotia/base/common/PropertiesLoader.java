/*
 * Reads several classpath properties files as UTF-8 into one Properties object at construction
 * time. Paths are loaded in order, so a key in a later file overrides the same key from an earlier
 * one. Lookups of a missing key return an empty string.
 */
package com.elnotia.base.common;

import java.io.IOException;
import java.util.Properties;

import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.support.EncodedResource;
import org.springframework.core.io.support.PropertiesLoaderUtils;

/**
 * 按顺序读取classpath下的properties文件
 *
 */
public class PropertiesLoader {
	
	private final Properties properties = new Properties();
	
	public PropertiesLoader(String... resourcePaths){
		for(String path : resourcePaths){
			try{
				PropertiesLoaderUtils.fillProperties(properties, new EncodedResource(new ClassPathResource(path), "UTF-8"));
			}catch(IOException ex){
				// A missing or unreadable file aborts construction, so no loader exists with only
				// some of its files loaded.
				throw new IllegalStateException("cannot load " + path, ex);
			}
		}
	}
	
	/**
	 * 取值,没有该key时返回""
	 */
	public String getProperty(String key){
		return properties.getProperty(key, "");
	}
}
