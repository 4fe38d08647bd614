/*
 * Integration tests that load the MVC context from spring-mvc.xml and drive the Book controllers
 * through MockMvc. They check view names, model contents and JSON bodies. Each test saves rows
 * with author values no other test uses, so search totals such as 2 for searcher2 do not depend on
 * the order the tests run in.
 */
package com.elnotia.example;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.RequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("file:src/main/webapp/WEB-INF/spring-mvc.xml")
public class ControllersTest {

	@Autowired
	private WebApplicationContext context;

	@Autowired
	private BookService bookService;

	private MockMvc mvc;

	/**
	 * Success body with no message field, because Jackson drops the null message.
	 */
	private static final String SUCCESS = "{\"status\":\"success\"}";

	@Before
	public void setUp() {
		// Rebuilt before each test on the real web context, so requests pass through the
		// configured controllers and view resolver.
		mvc = MockMvcBuilders.webAppContextSetup(context).build();
	}

	private Map<String, Object> model(RequestBuilder request, String view) throws Exception {
		// Fails unless the view name matches, then returns the model. getModelAndView is null for
		// a JSON response, so use this helper only for view-returning requests.
		return mvc.perform(request).andExpect(view().name(view)).andReturn().getModelAndView().getModel();
	}

	private Long saved(String title, String author) {
		Book book = new Book();
		book.setTitle(title);
		book.setAuthor(author);
		bookService.save(book);
		// JPA assigns the generated id on the same instance when it persists a new entity, so the
		// id can be read back even though the service returns nothing.
		return book.getId();
	}

	@Test
	public void errorPage() throws Exception {
		// Checks both the logical view and the JSP path the view resolver maps it to.
		mvc.perform(get("/sys/error")).andExpect(view().name("common/error"))
				.andExpect(forwardedUrl("/WEB-INF/views/common/error.jsp"));
	}

	@Test
	public void listAndCommonPage() throws Exception {
		saved("l1", "lister");
		saved("l2", "lister");
		MockHttpSession session = new MockHttpSession();
		// The query page=1 comes back as page number 0, which shows that the list endpoint treats
		// its page parameter as one-based.
		Page<?> page = (Page<?>) model(get("/book?page=1&size=1").session(session), "book/list").get("page");
		assertEquals(0, page.getNumber());
		assertEquals(1, page.getSize());
		// assertSame shows that the common page view returns the exact Page object from the
		// earlier list request on the same session.
		assertSame(page, model(get("/book/page").session(session), "common/page").get("page"));
		page = (Page<?>) model(get("/book?size=0"), "book/list").get("page");
		// A size of 0 falls back to a page size of 10.
		assertEquals(10, page.getSize());
	}

	@Test
	public void newAndEditForms() throws Exception {
		Map<String, Object> model = model(get("/book/new"), "book/oper");
		// A new form is submitted with post and labelled 新增, unless a _fuc parameter supplies
		// another label.
		assertEquals("post", model.get("_method"));
		assertEquals("新增", model.get("_fuc"));
		assertEquals("Add", model(get("/book/new?_fuc=Add"), "book/oper").get("_fuc"));
		Long id = saved("e1", "editor");
		model = model(get("/book/edit/" + id), "book/oper");
		// Editing switches the form method to put and exposes the stored book as model attribute
		// t.
		assertEquals("put", model.get("_method"));
		assertEquals("修改", model.get("_fuc"));
		assertEquals("e1", ((Book) model.get("t")).getTitle());
		assertEquals("e1", ((Book) model(get("/book/" + id), "book/detail").get("t")).getTitle());
		// An unknown id still renders the detail view, with t absent or null.
		assertNull(model(get("/book/-1"), "book/detail").get("t"));
	}

	@Test
	public void saveUpdateDelete() throws Exception {
		// Without a method parameter the save answers with JSON. With method=save the next request
		// renders the common success view instead.
		mvc.perform(post("/book").param("title", "a1").param("author", "saver")).andExpect(content().string(SUCCESS));
		model(post("/book").param("method", "save").param("title", "a2").param("author", "saver"), "common/success");
		Long id = saved("u0", "updater");
		// Sends only id and title, then reads the changed title back through the service.
		mvc.perform(put("/book").param("id", id.toString()).param("title", "u1")).andExpect(content().string(SUCCESS));
		assertEquals("u1", bookService.findOne(id).getTitle());
		model(put("/book").param("method", "put").param("id", id.toString()).param("title", "u2"), "common/success");
		assertEquals("u2", bookService.findOne(id).getTitle());
		mvc.perform(delete("/book/" + id)).andExpect(content().string(SUCCESS));
		assertNull(bookService.findOne(id));
		// Deleting the same id a second time returns an error status with a message instead of
		// success.
		mvc.perform(delete("/book/" + id)).andExpect(content().string(containsString("\"status\":\"error\",\"message\"")));
		model(delete("/book/" + saved("d1", "deleter")).param("method", "delete"), "common/success");
	}

	@Test
	public void searches() throws Exception {
		saved("h1", "searcher2");
		saved("h2", "searcher2");
		saved("h3", "other");
		// search_-prefixed parameters form the filter. Both searcher2 rows are counted, so the
		// empty search_title adds no condition. With pageSize=1, two matches give two pages.
		Map<String, Object> model = model(get("/book/hisPage?search_author=searcher2&search_title=&page=0&pageSize=1"), "book/hisPage");
		assertEquals(2, ((Page<?>) model.get("pageHis")).getTotalElements());
		assertEquals(2, model.get("_totalPage"));
		assertEquals(1, model.get("_pageSize"));
		// Search values come back in the model under their prefixed names, so the form can be
		// refilled.
		assertEquals("searcher2", model.get("search_author"));
		assertEquals(2, ((Page<?>) model(get("/bookPage/hisPage?search_author=searcher2"), "bookPage/hisPage").get("pageHis")).getTotalElements());
		// bookPage also treats page=1 as the first page, number 0.
		assertEquals(0, ((Page<?>) model(get("/bookPage?page=1"), "bookPage/list").get("page")).getNumber());
		MockHttpSession session = new MockHttpSession();
		// The redirect target is relative, so it resolves next to /book/login.
		mvc.perform(get("/book/login?author=other").session(session)).andExpect(redirectedUrl("hisPageRole"));
		model = model(get("/book/hisPageRole?search_author=searcher2").session(session), "book/hisPageRole");
		// The session filter overrides search_author=searcher2, so only the single book by other,
		// h3, is returned.
		assertEquals("h3", ((Book) ((Page<?>) model.get("pageHis")).getContent().get(0)).getTitle());
		assertEquals(1, ((Page<?>) model.get("pageHis")).getTotalElements());
	}
}
