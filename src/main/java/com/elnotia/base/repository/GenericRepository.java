/*
 * Combines JPA CRUD and paging with Specification queries. @NoRepositoryBean stops Spring Data
 * from creating a bean for this generic interface itself.
 */
package com.elnotia.base.repository;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface GenericRepository<T,ID> extends JpaRepository<T,ID>,JpaSpecificationExecutor<T> {
}
