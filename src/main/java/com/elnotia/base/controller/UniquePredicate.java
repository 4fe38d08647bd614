/*
 * Stateful predicate that accepts each distinct value only once, judged by equals and hashCode.
 */
package com.elnotia.base.controller;

import org.apache.commons.collections.Predicate;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * 唯一性验证
 * @see org.apache.commons.collections.Predicate
 *
 */
public final class UniquePredicate implements Predicate,Serializable{
	
	private static final long serialVersionUID = -3319417438027438040L;
	
	/**
	 * 存储判断不相同的数据
	 */
	private final Set iSet = new HashSet();
	
	public static Predicate getInstance(){
		return new UniquePredicate();
	}
	
	public boolean evaluate(Object object){
		// Set.add is false on a repeat, so "a" then "a" gives true, then false. getInstance always
		// returns a fresh instance.
		return iSet.add(object);
	}
}
