package com.elnotia.example;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;

@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("file:src/main/webapp/WEB-INF/spring-mvc.xml")
public class BookServiceTest {

	@Autowired
	private BookService bookService;

	static Book book(String title, String author) {
		Book book = new Book();
		book.setTitle(title);
		book.setAuthor(author);
		return book;
	}

	@Test
	public void pagesCountFromOne() {
		bookService.save(book("p1", "pager"));
		bookService.save(book("p2", "pager"));
		Page<Book> first = bookService.findAll(1, 1);
		assertEquals(0, first.getNumber());
		assertEquals(1, first.getContent().size());
		assertTrue(first.getTotalElements() >= 2);
	}

	@Test
	public void searchSkipsBlankValues() {
		bookService.save(book("s1", "searcher"));
		bookService.save(book("s2", "searcher"));
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("author", "searcher");
		params.put("title", "");
		Page<Book> page = bookService.findPageBySearch(PageRequest.of(0, 10), params);
		assertEquals(2, page.getTotalElements());
		params.put("title", "s2");
		page = bookService.findPageBySearch(PageRequest.of(0, 10), params);
		assertEquals("s2", page.getContent().get(0).getTitle());
		assertEquals(1, page.getTotalElements());
	}

	@Test
	public void findOneOfMissingIdIsNull() {
		assertNull(bookService.findOne(-1L));
	}
}
