/*
 * Derives view names from the concrete controller's @RequestMapping path: for a subclass mapped to
 * "book", viewName("list") gives "book/list".
 */
package com.elnotia.base.controller;

import com.elnotia.base.entity.BaseEntity;

import java.io.Serializable;

import org.springframework.core.annotation.AnnotatedElementUtils;
import org.springframework.web.bind.annotation.RequestMapping;

public abstract class GenericController<T extends BaseEntity<ID>,ID extends Serializable> {
	
	/**
	 * 视图前缀,即子类@RequestMapping的路径
	 */
	protected String getViewPrefix(){
		// getClass() is the runtime subclass, so each controller reads its own mapping; only the
		// first path value is used.
		return AnnotatedElementUtils.findMergedAnnotation(getClass(), RequestMapping.class).value()[0];
	}
	
	protected String viewName(String suffix){
		return getViewPrefix() + "/" + suffix;
	}
}
