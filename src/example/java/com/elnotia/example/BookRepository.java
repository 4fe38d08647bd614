/*
 * Spring Data repository for Book, inheriting CRUD, paging and specification queries.
 */
package com.elnotia.example;

import com.elnotia.base.repository.GenericRepository;

public interface BookRepository extends GenericRepository<Book,Long> {
}
