package com.elnotia.base.controller;

import org.apache.commons.collections.Predicate;

/**
 * 在Predicate的基础上定制一个接口标准</br>
 * 每个目标对象获取对应的Predicate检查规则集</br>
 *
 */
public interface PredicateDecorator extends Predicate{
	
	/**
	 * 获取条件检查规则集
	 */
	public Predicate[] getPredicates();

}
