/*
 * Service bean for Book that takes all its CRUD and search behaviour from GenericServiceImpl.
 */
package com.elnotia.example;

import com.elnotia.base.service.GenericServiceImpl;

import org.springframework.stereotype.Service;

@Service
public class BookService extends GenericServiceImpl<Book,Long> {
}
