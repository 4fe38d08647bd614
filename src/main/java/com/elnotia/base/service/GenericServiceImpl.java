/*
 * Implements the service contract by delegating to the one GenericRepository injected for the
 * entity type. It converts one-based page numbers and builds equality filters as JPA criteria
 * predicates. Both save and update go through repository save, which inserts or merges depending
 * on whether the entity is new.
 */
package com.elnotia.base.service;

import com.elnotia.base.entity.BaseEntity;
import com.elnotia.base.repository.GenericRepository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.persistence.criteria.Predicate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.util.StringUtils;

public abstract class GenericServiceImpl<T extends BaseEntity<ID>,ID extends Serializable> implements GenericService<T,ID>{
	
	@Autowired
	protected GenericRepository<T,ID> genericRepository;
	
	@Override
	public Page<T> findAll(int pageIndex, int pageSize) {
		// Converts to Spring's zero-based page numbers, so pageIndex 1 becomes page 0. A pageIndex
		// of 0 gives -1, which PageRequest.of rejects with IllegalArgumentException.
		return genericRepository.findAll(PageRequest.of(pageIndex - 1, pageSize));
	}
	
	@Override
	public void save(T t) {
		genericRepository.save(t);
	}
	
	@Override
	public void update(T t) {
		genericRepository.save(t);
	}
	
	@Override
	public void delete(ID id) {
		genericRepository.deleteById(id);
	}
	
	@Override
	public T findOne(ID id) {
		// A missing id yields null rather than an exception.
		return genericRepository.findById(id).orElse(null);
	}
	
	@Override
	public Page<T> findPageBySearch(Pageable pageable, Map<String, Object> searchParams) {
		return genericRepository.findAll((root, query, builder) -> {
			List<Predicate> predicates = new ArrayList<Predicate>();
			for(Map.Entry<String,Object> entry : searchParams.entrySet()){
				// StringUtils.isEmpty treats null and "" as empty, so a blank form field adds no
				// condition. Every other entry becomes root.get(key) = value, which needs the key
				// to be an attribute of the entity.
				if(!StringUtils.isEmpty(entry.getValue())){
					predicates.add(builder.equal(root.get(entry.getKey()), entry.getValue()));
				}
			}
			// The predicates are ANDed together. For {author=x, title=""} only author = x remains.
			// An empty array gives an always-true conjunction, so the page then covers all rows.
			return builder.and(predicates.toArray(new Predicate[0]));
		}, pageable);
	}
}
