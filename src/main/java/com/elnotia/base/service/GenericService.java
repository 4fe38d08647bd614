/*
 * Service contract for CRUD and paged queries on one entity type. findAll counts pages from 1,
 * whereas findPageBySearch takes a ready-made Pageable as it is.
 */
package com.elnotia.base.service;

import java.io.Serializable;
import java.util.Map;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface GenericService<T,ID extends Serializable> {
	
	/**
	 * 分页查询,pageIndex从1开始
	 */
	public Page<T> findAll(int pageIndex,int pageSize);
	
	public void save(T t);
	
	public void update(T t);
	
	public void delete(ID id);
	
	public T findOne(ID id);
	
	/**
	 * 按字段相等条件分页查询,值为空的条件不参与
	 */
	public Page<T> findPageBySearch(Pageable pageable,Map<String,Object> searchParams);
}
